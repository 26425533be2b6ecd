// Stand-in for the Calldorado SDK's reading of an AppLovin network response (unnamed in this project): the stand-in response tells nothing, so every field stays null.
package unnamed;

import com.applovin.mediation.MaxNetworkResponseInfo;

public class NetworkResponseData {
    public Error error;
    public LoadState loadState;
    public MediatedNetwork mediatedNetwork;
    public Object credentials;
    public Boolean isBidding;
    public Long latencyMillis;

    public NetworkResponseData(MaxNetworkResponseInfo info) {
    }

    public static class Error {
        public Integer code;
        public String message;
        public Integer networkErrorCode;
        public String networkErrorMessage;
        public Long requestLatencyMillis;
        public String adLoadFailureInfo;
    }

    public enum LoadState {
    }

    public static class MediatedNetwork {
        public String name;
        public String adapterClassName;
        public String adapterVersion;
        public String sdkVersion;
    }
}

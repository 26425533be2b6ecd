// Stand-in for the Calldorado SDK's ad event (unnamed in this project): carries nothing, since no event is sent.
package unnamed;

public class AdEvent {
    public AdEvent(String provider, String action, String first, String second, String adUnit, String third, int profileHash) {
    }
}

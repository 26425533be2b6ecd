// Stand-in for the Calldorado SDK's ad event, under the second name the project gives it (unnamed in this project).
package unnamed;

public class AdTrackingEvent extends AdEvent {
    public AdTrackingEvent(String provider, String action, String first, String second, String adUnit, String third, int profileHash) {
        super(provider, action, first, second, adUnit, third, profileHash);
    }
}

// Stand-in for the Calldorado SDK's ad unit info (unnamed in this project): the platform the project reads.
package unnamed;

public class AdUnitInfo {
    public String adPlatform;
}

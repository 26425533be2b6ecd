// Stand-in for the Calldorado SDK's ad logger (unnamed in this project): logs nothing.
package unnamed;

public class AdLogger {
    public static void c(String message) {
    }
}

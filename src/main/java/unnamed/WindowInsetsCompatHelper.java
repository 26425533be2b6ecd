/*
 * Gathers thin static wrappers around the platform's WindowInsetsController, WindowInsetsAnimation
 * and WindowInsets.Builder calls, each forwarding its arguments unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {
    /**
     * setSystemBarsAppearance takes the new values, then a mask, and only bits in the mask change.
     * So this turns on light status bars and leaves navigation bar appearance alone.
     */
    public static void setLightStatusBars(WindowInsetsController window){
        window.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
    /**
     * With the same mask and a value of 0, only the light status bar bit is cleared.
     */
    public static void clearLightStatusBars(WindowInsetsController window){
        window.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper){
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
    public static WindowInsetsAnimation createInsetsAnimation(int types, Interpolator interpolator, long durationMillis){
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }
    public static void noOp(){}
    public static void setInsets(WindowInsets.Builder builder, int types, Insets insets){
        builder.setInsets(types, insets);
    }
    public static void clearLightAppearance(WindowInsetsController controller){
        controller.setSystemBarsAppearance(0, 0);
    }
    /**
     * Bars the app has hidden can then be shown for a while by a swipe from the screen edge.
     */
    public static void setTransientBarsBySwipe(WindowInsetsController controller){
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
    /**
     * Only the light navigation bar bit is set, and status bar appearance stays as it was.
     */
    public static void setLightNavigationBars(WindowInsetsController controller){
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
    public static void clearLightNavigationBars(WindowInsetsController controller){
        controller.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}

/*
 * Keeps a Lottie BaseLayer's visible flag in step with its in-out animation by listening for value
 * changes. It reaches the layer's inOutAnimation, visible and lottieDrawable fields by name
 * through PrivateAccess.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    /**
     * Visible only when the in-out animation's value is exactly 1.0, so a value of 0.99 hides the
     * layer.
     */
    @Override
    public final void onValueChanged() {
        BaseLayer layer = this.layer;
        boolean visible = ((FloatKeyframeAnimation) PrivateAccess.get(BaseLayer.class, "inOutAnimation", layer)).getFloatValue() == 1.0f;
        // Only a change of state writes the field and invalidates the drawable, so a value of 1.0
        // followed by another 1.0 triggers no redraw.
        if (visible != (boolean) PrivateAccess.get(BaseLayer.class, "visible", layer)) {
            PrivateAccess.set(BaseLayer.class, "visible", layer, visible);
            ((LottieDrawable) PrivateAccess.get(BaseLayer.class, "lottieDrawable", layer)).invalidateSelf();
        }
    }
}

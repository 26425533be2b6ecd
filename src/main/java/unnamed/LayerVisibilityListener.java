package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    /**
     * Visible only when r.l() returns exactly 1.0, so a value of 0.99 hides the layer.
     */
    @Override
    public final void a() {
        BaseLayer layer = this.layer;
        boolean visible;
        if (layer.r.l() == 1.0f) {
            visible = true;
        } else {
            visible = false;
        }
        // Invalidates only on a change, so repeated updates with the same value cause no redraw.
        if (visible != layer.x) {
            layer.x = visible;
            layer.o.invalidateSelf();
        }
    }
}

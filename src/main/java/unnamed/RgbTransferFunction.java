/*
 * Exposes one transfer function of an android.graphics.ColorSpace.Rgb as a Compose DoubleFunction.
 * Mode 0 applies the OETF, and any other mode applies the EOTF.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbTransferFunction implements DoubleFunction {
    public final int mode;
    public final ColorSpace colorSpace;

    public RgbTransferFunction(ColorSpace space, int mode) {
        this.mode = mode;
        this.colorSpace = space;
    }

    @Override
    public final double invoke(double value) {
        int mode = this.mode;
        ColorSpace colorSpace = this.colorSpace;
        switch (mode) {
            case 0:
                // colorSpace must be a ColorSpace.Rgb or the cast fails on each invoke. The
                // function is fetched from the space on every call.
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(value);
            default:
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(value);
        }
    }
}

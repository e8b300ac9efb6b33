package color.space;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

/**
 * Kind 0 runs encode and then RangesKt.coerceIn with min and max. Any other kind runs that helper on the
 * input before decode.
 */
public final class CurveAdapter implements DoubleFunction {
    public final int kind;
    public final Rgb model;

    public CurveAdapter(Rgb transferCurves, int kind) {
        this.kind = kind;
        this.model = transferCurves;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.kind) {
            case 0: {
                Rgb transferCurves = this.model;
                return RangesKt.coerceIn(transferCurves.getOetfOrig$ui_graphics_release().invoke(d), transferCurves.getMinValue(0), transferCurves.getMaxValue(0));
            }
            default: {
                Rgb transferCurves = this.model;
                return transferCurves.getEotfOrig$ui_graphics_release().invoke(RangesKt.coerceIn(d, transferCurves.getMinValue(0), transferCurves.getMaxValue(0)));
            }
        }
    }
}

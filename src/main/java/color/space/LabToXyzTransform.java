/*
 * Defines a three-component color space whose conversions to and from XYZ run through two 3x3
 * matrices with a per-channel cubic step between them. From XYZ, toColor applies FORWARD_MATRIX,
 * then a cube root on each channel, then BACKWARD_MATRIX. toXy and toZ reverse this: they apply
 * BACKWARD_INVERSE, cube each channel, then apply FORWARD_INVERSE. Component 0 ranges over [0, 1]
 * and the other two over [-0.5, 0.5].
 */
package color.space;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.Adaptation;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.util.MathHelpersKt;

public final class LabToXyzTransform extends ColorSpace {
    /**
     * Multiplies the fixed matrix by a Bradford chromatic adaptation between the two given
     * white-point XYZ triples. The adaptation is the right-hand factor, so it acts on a color
     * first and the fixed matrix second.
     */
    public static final float[] FORWARD_MATRIX = ColorSpaceKt.mul3x3(
            new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f},
            ColorSpaceKt.chromaticAdaptation(Adaptation.Companion.getBradford().getTransform$ui_graphics_release(), new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f})
    );
    public static final float[] BACKWARD_MATRIX = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
    /**
     * Both inverses are computed once when the class loads. toXy and toZ read only the inverses,
     * and toColor reads only the two original matrices.
     */
    public static final float[] FORWARD_INVERSE = ColorSpaceKt.inverse3x3(FORWARD_MATRIX);
    public static final float[] BACKWARD_INVERSE = ColorSpaceKt.inverse3x3(BACKWARD_MATRIX);

    public LabToXyzTransform(String str, long j, int i) {
        super(str, j, i);
    }

    @Override
    public final float getMaxValue(int i) {
        // Component 0 spans [0, 1] and the other two span [-0.5, 0.5], matching getMinValue and the
        // clamps below.
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float getMinValue(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final long toXy$ui_graphics_release(float f, float f2, float f3) {
        // Clamps to the ranges that getMinValue and getMaxValue report. For example, (1.2, 0.7,
        // -0.9) becomes (1.0, 0.5, -0.5), so out-of-range input converts as the nearest edge
        // value.
        float fClamp = f < 0.0f ? 0.0f : f;
        if (fClamp > 1.0f) {
            fClamp = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        // Output k is m[k]*a + m[k+3]*b + m[k+6]*c, so each array holds its matrix column by
        // column.
        float[] fArr = BACKWARD_INVERSE;
        float f4 = ((fArr[3] * f2) + (fArr[0] * fClamp) + (fArr[6] * f3));
        float f5 = ((fArr[4] * f2) + (fArr[1] * fClamp) + (fArr[7] * f3));
        float f6 = ((fArr[5] * f2) + (fClamp * fArr[2]) + (fArr[8] * f3));
        // Cubing undoes the cube root that toColor takes between the two matrices.
        float f7 = f4 * f4 * f4;
        float f8 = f5 * f5 * f5;
        float f9 = f6 * f6 * f6;
        float[] fArr2 = FORWARD_INVERSE;
        float f10 = (f7 * fArr2[0]) + (f8 * fArr2[3]) + (fArr2[6] * f9);
        // The first result's raw float bits go into the high 32 bits and the second result's into
        // the low 32. The mask keeps a negative int from sign-extending over the high half.
        return (Float.floatToRawIntBits((f7 * fArr2[1]) + (f8 * fArr2[4]) + (f9 * fArr2[7])) & 4294967295L) | (((long) Float.floatToRawIntBits(f10)) << 32);
    }

    @Override
    public final float toZ$ui_graphics_release(float f, float f2, float f3) {
        float fClamp = f < 0.0f ? 0.0f : f;
        if (fClamp > 1.0f) {
            fClamp = 1.0f;
        }
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        if (f3 < -0.5f) {
            f3 = -0.5f;
        }
        if (f3 > 0.5f) {
            f3 = 0.5f;
        }
        float[] fArr = BACKWARD_INVERSE;
        float f4 = ((fArr[3] * f2) + (fArr[0] * fClamp) + (fArr[6] * f3));
        float f5 = ((fArr[4] * f2) + (fArr[1] * fClamp) + (fArr[7] * f3));
        float f6 = ((fArr[5] * f2) + (fClamp * fArr[2]) + (fArr[8] * f3));
        float[] fArr2 = FORWARD_INVERSE;
        // Same path as toXy, but this returns only the third output, which the packed
        // form leaves out.
        return (f6 * f6 * f6 * fArr2[8]) + ((f5 * f5 * f5 * fArr2[5]) + (f4 * f4 * f4 * fArr2[2]));
    }

    @Override
    public final long toColor(float fClamp, float f, float f2, float f3, ColorSpace colorTransform) {
        // Unlike toXy, these three inputs are not clamped. ColorKt.Color receives the three
        // results, with f3 and colorTransform passed on unchanged.
        float[] fArr = FORWARD_MATRIX;
        float f4 = (fArr[3] * f) + (fArr[0] * fClamp);
        float f5 = (fArr[6] * f2) + f4;
        float f6 = (fArr[4] * f) + (fArr[1] * fClamp);
        float f7 = (fArr[7] * f2) + f6;
        float f8 = (fArr[5] * f) + (fClamp * fArr[2]);
        float f9 = (fArr[8] * f2) + f8;
        // fastCbrt takes the cube root of each channel between the two matrix steps.
        float fT = MathHelpersKt.fastCbrt(f5);
        float fT2 = MathHelpersKt.fastCbrt(f7);
        float fT3 = MathHelpersKt.fastCbrt(f9);
        float[] fArr2 = BACKWARD_MATRIX;
        return ColorKt.Color((fArr2[0] * fT) + (fArr2[3] * fT2) + (fT3 * fArr2[6]), (fArr2[1] * fT) + (fArr2[4] * fT2) + (fT3 * fArr2[7]), (fArr2[2] * fT) + (fArr2[5] * fT2) + (fT3 * fArr2[8]), f3, colorTransform);
    }
}

package color.space;

/**
 * Mirrors CurveAdapter with the kinds swapped. Here kind 0 runs i0.c_2.v on the input before
 * decode, and other kinds apply it after encode. Inputs must be Numbers.
 */
public final class ModelFunction extends r2.i_2 implements q2.c_2 {
    public final int kind;
    public final TransferCurves model;

    public ModelFunction(TransferCurves transferCurves, int i) {
        super(1);
        this.kind = i;
        this.model = transferCurves;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0: {
                double dV = i0.c_2.v(((Number) obj).doubleValue(), this.model.min, this.model.max);
                TransferCurves transferCurves = this.model;
                return Double.valueOf(transferCurves.decode.evaluate(dV));
            }
            default: {
                double doubleValue = ((Number) obj).doubleValue();
                TransferCurves transferCurves = this.model;
                return Double.valueOf(i0.c_2.v(transferCurves.encode.evaluate(doubleValue), transferCurves.min, transferCurves.max));
            }
        }
    }
}

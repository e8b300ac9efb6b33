package color.space;

/**
 * Kind 0 runs encode and then i0.c_2.v with min and max. Any other kind runs that helper on the
 * input before decode.
 */
public final class CurveAdapter implements Curve {
    public final int kind;
    public final TransferCurves model;

    public CurveAdapter(TransferCurves transferCurves, int i) {
        this.kind = i;
        this.model = transferCurves;
    }

    @Override // color.space.Curve
    public final double evaluate(double d) {
        switch (this.kind) {
            case 0: {
                TransferCurves transferCurves = this.model;
                return i0.c_2.v(transferCurves.encode.evaluate(d), transferCurves.min, transferCurves.max);
            }
            default: {
                TransferCurves transferCurves = this.model;
                return transferCurves.decode.evaluate(i0.c_2.v(d, transferCurves.min, transferCurves.max));
            }
        }
    }
}

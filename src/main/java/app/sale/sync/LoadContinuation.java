package app.sale.sync;

import data.Loader;

public final class LoadContinuation extends j2.c_2 {
    public Object result;
    public int stateBits;
    public final Loader loader;

    public LoadContinuation(Loader loader, h2.d_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object n(Object resumed) {
        // Sets only the sign bit, then calls loader.load with null and this object.
        this.result = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return loader.load(null, this);
    }
}

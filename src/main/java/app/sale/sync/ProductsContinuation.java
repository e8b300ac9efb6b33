package app.sale.sync;

import kotlinx.serialization.KSerializer;

/**
 * Keeps serializer and request for LoadSource.process across suspensions. n sets label's sign bit
 * to mark a resumption.
 */
public final class ProductsContinuation extends j2.c_2 {
    public final LoadSource owner;
    public int label;
    public Object result;
    public KSerializer serializer;
    public Q2.p_2 request;
    public ProductsContinuation(LoadSource owner, j2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}

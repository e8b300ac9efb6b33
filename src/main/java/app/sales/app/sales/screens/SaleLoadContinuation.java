package app.sales.screens;

import app.ticketprint.AbstractTicketDecoder;

public final class SaleLoadContinuation extends j2.c_2 {
    public Object result;
    public int label;

    public SaleLoadContinuation(h2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters invokeSuspendable with this continuation so it resumes from the stored result
        // and label.
        return AbstractTicketDecoder.invokeSuspendable(null, this);
    }
}

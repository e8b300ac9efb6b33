/*
 * Continuation that keeps submitDraft's draft, customer and repository across a suspension. On
 * resume, invokeSuspend stores the resumed value in result, sets the sign bit of stateBits and
 * re-enters submitDraft with a null argument and this object, passing back whatever it returns.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Customer;

public final class CustomerDraftContinuation extends ContinuationImpl {
    public Draft draft;
    public Customer customer;
    public OfflineSalesRepository service;
    public Object result;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public CustomerDraftContinuation(OfflineSalesRepository syncContext, ContinuationImpl completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.result = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.submitDraft(null, this);
    }
}

/*
 * Continuation for computeQuote that holds a name, customer, ref and invoice list across a
 * suspension. On resume, invokeSuspend stores the resumed value in result, sets the sign bit of
 * stateBits and re-enters computeQuote with four null arguments and this object, returning that
 * call's result.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Customer;

public final class CustomerSyncContinuation extends ContinuationImpl {
    public OfflineSalesRepository service;
    public String name;
    public Customer customer;
    public String ref;
    public ArrayList invoices;
    public Object result;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public CustomerSyncContinuation(OfflineSalesRepository syncContext, ContinuationImpl completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.result = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.computeQuote(null, null, null, null, this);
    }
}

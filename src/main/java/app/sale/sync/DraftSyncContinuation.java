/*
 * Continuation for saveDraft that keeps the draft across a suspension. On resume it records the
 * resumed value, sets the sign bit of stateBits and calls saveDraft again with a null draft and
 * itself.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.OfflineSalesRepository;

public final class DraftSyncContinuation extends ContinuationImpl {
    public Draft draft;
    public Object result;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public DraftSyncContinuation(OfflineSalesRepository syncContext, ContinuationImpl completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.result = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.saveDraft(null, this);
    }
}

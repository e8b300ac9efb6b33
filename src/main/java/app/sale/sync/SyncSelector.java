/*
 * Selection steps that combine a server result with the list of local operation views, each run
 * through invoke with three arguments. invoke creates a new instance of the same mode, stores the
 * first two arguments in items and source, and calls invokeSuspend immediately, so the result
 * comes back without suspending. Modes 0 and 1 filter the local list by operation kind, accepting
 * an optional "ventas." prefix, and sort the survivors with an OpComparator whose index depends on
 * the mode; mode 2 passes the list unchanged into an OfflineStore.
 */
package app.sale.sync;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mx.lanvinix.ventas.model.LoadRequests;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.Payment;

// Mode 0 picks pending load operations, mode 1 merges payment operations with server payments,
// mode 2 wraps the offline data together with its operations.
public final class SyncSelector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    /**
     * Holds the local operation list in modes 0 and 2, but the server payment list in mode 1.
     */
    public List items;
    /**
     * Server-side value in modes 0 and 2 (LoadRequests, then OfflineData), but the local operation
     * list in mode 1.
     */
    public Object source;

    /**
     * argCount goes to SuspendLambda as the lambda's arity; invoke always passes 3.
     */
    public SyncSelector(int argCount, Continuation completion, int mode) {
        super(argCount, completion);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Any mode other than 0 or 1 takes the OfflineData path.
        switch (mode) {
            case 0:
                LoadRequests items = (LoadRequests) p1;
                List list = (List) p2;
                Continuation completion = (Continuation) p3;
                SyncSelector continuation = new SyncSelector(3, completion, 0);
                continuation.source = items;
                continuation.items = list;
                return continuation.invokeSuspend(Unit.INSTANCE);
            case 1:
                List items2 = (List) p1;
                List local = (List) p2;
                Continuation completion2 = (Continuation) p3;
                SyncSelector continuation2 = new SyncSelector(3, completion2, 1);
                // Mode 1 stores its arguments the other way round from modes 0 and 2: the first
                // list, the server payments, goes to items.
                continuation2.items = items2;
                continuation2.source = local;
                return continuation2.invokeSuspend(Unit.INSTANCE);
            default:
                OfflineData data = (OfflineData) p1;
                List cache = (List) p2;
                Continuation completion3 = (Continuation) p3;
                SyncSelector continuation3 = new SyncSelector(3, completion3, 2);
                continuation3.source = data;
                continuation3.items = cache;
                return continuation3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p) {
        switch (mode) {
            case 0: {
                ResultKt.throwOnFailure(p);
                LoadRequests server = (LoadRequests) source;
                Iterable local = items;
                ArrayList loads = new ArrayList();
                for (Object element : local) {
                    // Kind "ventas.load" or "load" selects load operations; all others are
                    // ignored.
                    if (StringsKt.removePrefix(((OpView) element).entity.kind, "ventas.").equals("load")) {
                        // Synced loads are dropped outright, with no check against the server
                        // requests, unlike orders and payments.
                        if (!Intrinsics.areEqual(((OpView) element).entity.status, "synced")) {
                            loads.add(element);
                        }
                    }
                }
                List items2 = CollectionsKt.sortedWith(loads, new OpComparator(1));
                // The Pair holds the sorted pending loads first and the server LoadRequests
                // second, unchanged.
                return new Pair(items2, server);
            }
            case 1: {
                ResultKt.throwOnFailure(p);
                Iterable payments = (List) this.items;
                Iterable ops = (List) this.source;
                // A null server payment list becomes an empty list so the loops below still run. ops
                // has no such guard and must not be null.
                if (payments == null) {
                    payments = CollectionsKt.emptyList();
                }
                ArrayList paymentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
                for (Object element : payments) {
                    Payment payment = (Payment) element;
                    paymentIds.add(payment.clientUid);
                }
                // A set of server clientUid values turns each local lookup below into a hash
                // check.
                Set knownIds = CollectionsKt.toSet((Iterable) paymentIds);
                ArrayList pending = new ArrayList();
                for (Object element : ops) {
                    if (StringsKt.removePrefix(((OpView) element).entity.kind, "ventas.").equals("payment")) {
                        // A synced payment is still kept while its id is missing from the server
                        // payments' clientUid values. A local entry is dropped only once the server
                        // list shows it.
                        if (!Intrinsics.areEqual(((OpView) element).entity.status, "synced") || !knownIds.contains(((OpView) element).entity.clientUid)) {
                            pending.add(element);
                        }
                    }
                }
                // Kept local payments are sorted with OpComparator(3); server payments keep their
                // received order.
                Iterable sorted = CollectionsKt.sortedWith(pending, new OpComparator(3));
                ArrayList localOps = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (Object element : sorted) {
                    localOps.add(new LocalOp((OpView) element));
                }
                ArrayList remoteOps = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
                for (Object element : payments) {
                    Payment payment = (Payment) element;
                    remoteOps.add(new RemoteOp(payment));
                }
                // Local entries come first; e.g. one unsynced local payment plus two server
                // payments yields three items with the LocalOp at the head.
                return CollectionsKt.plus(localOps, (Iterable) remoteOps);
            }
            default: {
                ResultKt.throwOnFailure(p);
                OfflineData data = (OfflineData) source;
                // Null OfflineData yields null instead of an OfflineStore; the operation list is
                // attached as given, without filtering.
                OfflineStore offlineStore = data != null ? new OfflineStore(data, items) : null;
                return offlineStore;
            }
        }
    }
}

/*
 * Builds the order list for one customer by merging locally queued order operations with orders
 * returned by the server. invoke receives the server orders, the local operation views and a
 * completion, copies both lists into a fresh instance and runs invokeSuspend at once, so nothing
 * suspends. invokeSuspend keeps the relevant local entries, sorts them, wraps each as a LocalOp
 * and appends one RemoteOp per server order.
 */
package app.sale.sync;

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

import mx.lanvinix.ventas.model.Order;

public final class OrderSyncSelector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String customerRef;
    public List orders;
    public List entries;

    public OrderSyncSelector(String customerRef, Continuation completion) {
        super(3, completion);
        this.customerRef = customerRef;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List orders = (List) p1;
        List local = (List) p2;
        Continuation completion = (Continuation) p3;
        // Each call builds its own instance, so the orders and entries set here never touch the
        // instance invoke was called on.
        OrderSyncSelector continuation = new OrderSyncSelector(customerRef, completion);
        continuation.orders = orders;
        continuation.entries = local;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        ResultKt.throwOnFailure(p);
        Iterable source = this.orders;
        Iterable local = this.entries;
        // Server clientUid values are gathered into a set so each local entry's membership test
        // below is a hash lookup rather than a scan of the server list.
        ArrayList orderIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Order order : (Iterable<Order>) source) {
            orderIds.add(order.clientUid);
        }
        Set knownIds = CollectionsKt.toSet((Iterable) orderIds);
        ArrayList ordersCopy = new ArrayList();
        for (Object element : local) {
            // The "ventas." prefix is stripped first, so both "ventas.order" and "order" match;
            // any other kind is skipped.
            if (StringsKt.removePrefix(((OpView) element).entity.kind, "ventas.").equals("order")) {
                // Orders must also match customerRef on scope by Intrinsics.areEqual. Entries for other
                // customers are left out even when unsynced.
                if (Intrinsics.areEqual(((OpView) element).entity.scope, customerRef)) {
                    // A synced order is kept until its id appears among the server orders' clientUid
                    // values.
                    if (!Intrinsics.areEqual(((OpView) element).entity.status, "synced") || !knownIds.contains(((OpView) element).entity.clientUid)) {
                        ordersCopy.add(element);
                    }
                }
            }
        }
        // Only the kept local entries are ordered, by OpComparator(2); server orders keep the
        // order they arrived in.
        Iterable ops = CollectionsKt.sortedWith(ordersCopy, new OpComparator(2));
        ArrayList localOps = new ArrayList(CollectionsKt.collectionSizeOrDefault(ops, 10));
        for (Object element : ops) {
            localOps.add(new LocalOp((OpView) element));
        }
        ArrayList remoteOps = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Order order : (Iterable<Order>) source) {
            remoteOps.add(new RemoteOp(order));
        }
        // Local entries come first, then server orders; e.g. two pending local orders and three
        // server orders give five items with the two LocalOps at the head.
        return CollectionsKt.plus(localOps, (Iterable) remoteOps);
    }
}

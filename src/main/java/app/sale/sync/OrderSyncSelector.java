package app.sale.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mx.lanvinix.ventas.model.Order;

public final class OrderSyncSelector extends j2.i_2 implements q2.f {
    public final String customerRef;
    public List orders;
    public List entries;

    public OrderSyncSelector(String customerRef, h2.d_2 completion) {
        super(3, completion);
        this.customerRef = customerRef;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        List orders = (List) p1;
        List local = (List) p2;
        h2.d_2 completion = (h2.d_2) p3;
        OrderSyncSelector continuation = new OrderSyncSelector(customerRef, completion);
        continuation.orders = orders;
        continuation.entries = local;
        return continuation.n(d2.z_2.a);
    }

    @Override
    public final Object n(Object p) {
        d2.a_2.e(p);
        // Unlike SyncSelector mode 1, a null orders list is not replaced, so both lists must be
        // non-null.
        Iterable source = this.orders;
        Iterable local = this.entries;
        ArrayList orderIds = new ArrayList(e2.n_2.h0(source, 10));
        for (Order order : (Iterable<Order>) source) {
            orderIds.add(order.localId);
        }
        Set knownIds = e2.l_2.J0((Iterable) orderIds);
        ArrayList ordersCopy = new ArrayList();
        for (Object element : local) {
            if (z2.h_2.V0(((OpView) element).entity.kind, "ventas.").equals("order")) {
                // Orders must also match customerRef on scope by r2.h_2.a. Entries for other
                // customers are left out even when unsynced.
                if (r2.h_2.a(((OpView) element).entity.scope, customerRef)) {
                    // A synced order is kept until its id appears among the server orders' localId
                    // values.
                    if (!r2.h_2.a(((OpView) element).entity.status, "synced") || !knownIds.contains(((OpView) element).entity.id)) {
                        ordersCopy.add(element);
                    }
                }
            }
        }
        Iterable ops = e2.l_2.C0(ordersCopy, new OpComparator(2));
        ArrayList localOps = new ArrayList(e2.n_2.h0(ops, 10));
        for (Object element : ops) {
            localOps.add(new LocalOp((OpView) element));
        }
        ArrayList remoteOps = new ArrayList(e2.n_2.h0(source, 10));
        for (Order order : (Iterable<Order>) source) {
            remoteOps.add(new RemoteOp(order));
        }
        // Local entries come first, then one RemoteOp per server order.
        return e2.l_2.z0(localOps, (Iterable) remoteOps);
    }
}

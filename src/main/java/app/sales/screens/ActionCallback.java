package app.sales.screens;

import F.Y0_2;

import app.sync.AppDependencies;
import app.sync.OutboxEntity;
import app.sale.sync.Routes;

import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.model.Customer;

/**
 * A no-argument callback picked by kind. Kind 0 hands a CacheClearer for the deps and outbox entry
 * to C2.A_2.o along with the host scope. The other kinds navigate host to an order route.
 */
public final class ActionCallback implements q2.a_2 {
    public final int kind;
    public final Object host;
    public final Object item;
    public final Object draft;

    public ActionCallback(Object host, Object item, Object draft, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.draft = draft;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                C2.A_2.o((H2.c_2) this.host, null, new CacheClearer((AppDependencies) this.item, (OutboxEntity) this.draft, null), 3);
                return d2.z_2.a;
            case 1:
                // Kind 1 takes the mode from the draft state and the customer id, with no draft
                // id. The default kind takes item as the mode and uses the draft's id with no
                // customer, so the last route argument differs (4 here, 2 below).
                l1.E_2.m((l1.E_2) this.host, Routes.orderRoute((String) ((Y0_2) this.draft).getValue(), ((Customer) this.item).id, null, 4), null, 6);
                return d2.z_2.a;
            default:
                l1.E_2.m((l1.E_2) this.host, Routes.orderRoute((String) this.item, null, ((Draft) this.draft).id, 2), null, 6);
                return d2.z_2.a;
        }
    }
}

/*
 * Turns a kind and three untyped captures into a zero-argument action that either starts a
 * coroutine or calls navigate on a NavController, returning Unit in every branch. The captures are
 * cast only inside invoke, so one of the wrong type fails with ClassCastException when the action
 * runs, not when it is built.
 */
package app.sales.screens;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import app.sync.AppDependencies;
import app.sync.OutboxEntity;
import app.sale.sync.Routes;

import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.model.Customer;

/**
 * A no-argument callback picked by kind. Kind 0 launches a CacheClearer for the deps and outbox
 * entry in the host scope. The other kinds navigate host to an order route.
 */
public final class ActionCallback implements Function0 {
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
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch((CoroutineScope) this.host, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheClearer((AppDependencies) this.item, (OutboxEntity) this.draft));
                return Unit.INSTANCE;
            // Reads the draft State when invoked rather than when built, so navigation uses the
            // string it holds at that moment, with the Customer id in the second orderRoute slot.
            case 1:
                ((NavController) this.host).navigate(Routes.orderRoute((String) ((State) this.draft).getValue(), ((Customer) this.item).id, null, 4), (NavOptions) null, (Navigator.Extras) null);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here: item is the route string itself and draft
            // is a Draft whose id fills the third slot.
            default:
                ((NavController) this.host).navigate(Routes.orderRoute((String) this.item, null, ((Draft) this.draft).id, 2), (NavOptions) null, (Navigator.Extras) null);
                return Unit.INSTANCE;
        }
    }
}

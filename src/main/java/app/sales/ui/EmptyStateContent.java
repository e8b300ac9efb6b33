package app.sales.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;

/**
 * The fixed one-line notices of the sales lists, each a lazy-list item: empty lists, hints and
 * section labels. ComposeLambdas wraps them once; TicketSheetContent uses provisionalTicket as is.
 */
public enum EmptyStateContent implements Function3 {
    forYouNote("Facturas con saldo pendiente: elige la que vas a cobrar.", false),
    noWarehouseLoads("Tu ruta no tiene un almacén asignado en Odoo.", false),
    estimatedTotalHint("Total calculado en el teléfono: Odoo lo confirma al recibir la venta.", false),
    noRouteCustomers("No hay clientes de tu ruta que coincidan con la búsqueda.", false),
    emptyProductsLoads("No hay productos que coincidan con la búsqueda.", false),
    noWholesalePrice("Este producto no tiene precios por cantidad: se vende a un solo precio.", false),
    saleModeLabel("¿Cómo vas a vender?", true),
    draftsHint("Borradores guardados en este teléfono", true),
    noLoadRequests("Aún no tienes solicitudes de carga.", false),
    provisionalTicket("Ticket provisional: Odoo todavía no confirma esta operación.", false);

    /** The notice. */
    public final String text;
    /** Shown as a section title rather than as a hint. */
    public final boolean title;

    EmptyStateContent(String text, boolean title) {
        this.text = text;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.title) {
            AppComponents.SectionTitle(this.text, null, 0L, composer, 0, 6);
        } else {
            AppComponents.HintText(this.text, 0L, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}

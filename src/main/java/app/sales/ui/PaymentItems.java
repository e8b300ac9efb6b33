/*
 * Composes single pieces of a payment form against a shared PaymentViewModel, with index choosing
 * the piece. 0 is a toggle card, 1 a row of cash denomination buttons, 2 a numeric keypad for
 * totalCents, 3 a clear button, and any other value a notes text field. Each branch skips when the
 * flags and composer allow. Otherwise it builds each callback inside its own replace group, caches
 * it in the composer's remembered slot, and rebuilds it only when the view model instance changes
 * or, for buttons, the denomination changes. The cached callbacks are then handed to AppComponents
 * calls.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.cache.SeriesChipAction;
import sales.ticket.CfdiConstants;
import mx.lanvinix.ventas.model.Customer;

// Elementos del formulario de cobro; index elige cuál se compone.
public final class PaymentItems implements Function3 {
    public final int index;
    public final PaymentViewModel viewModel;

    public PaymentItems(PaymentViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    /**
     * p1 is never read. p2 must be a Composer and p3 a Number of changed flags. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // This is the marker rememberedValue returns for a slot not yet written. Each branch
        // compares it by identity to detect first composition.
        Object empty = Composer.Companion.getEmpty();
        PaymentViewModel vm = this.viewModel;

        switch (i) {
            case 0: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The toggle is on exactly when selectedInvoiceId holds 0.
                    boolean isFreeAdvance = vm.selectedInvoiceId.getIntValue() == 0;

                    // Caching the InvoiceTotalUpdater per vm keeps the same onClick instance
                    // across recompositions. ToggleCard therefore sees an unchanged callback
                    // unless the view model itself is replaced.
                    composer.startReplaceGroup(1171935234);
                    boolean vmChanged = composer.changedInstance(vm);
                    Object existing = composer.rememberedValue();
                    if (vmChanged || existing == empty) {
                        existing = new InvoiceTotalUpdater(vm, 1);
                        composer.updateRememberedValue(existing);
                    }
                    Function0 onClick = (Function0) existing;
                    composer.endReplaceGroup();

                    String description;
                    // The description depends only on whether the invoice list is empty.
                    if (vm.getInvoices().isEmpty()) {
                        description = "El cliente no tiene facturas abiertas pendientes.";
                    } else {
                        description = "Sin factura: queda a favor del cliente";
                    }
                    AppComponents.ToggleCard(isFreeAdvance, onClick, "Anticipo libre", description, false, null, composer, 384, 48);
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row measure policy spaces its children 8 apart and aligns them to the
                    // top.
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.ComposeCalls.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int key = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();

                    Modifier mod = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(constructor);
                    else composer.useNode();

                    app.compose.ComposeCalls.set(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.compose.ComposeCalls.set(composer, ctx, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        app.compose.ComposeCalls.setKeyHash(composer, key, setKeyHash);
                    }
                    app.compose.ComposeCalls.set(composer, mod, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Each loop iteration opens a group with the same key inside this one, so
                    // cached actions are matched to denominations by iteration order.
                    composer.startReplaceGroup(1171956072);

                    // Un botón por denominación para sumar efectivo rápidamente.
                    Iterator itr = CfdiConstants.CASH_DENOMINATIONS.iterator();
                    while (itr.hasNext()) {
                        int denomination = ((Number) itr.next()).intValue();
                        // Example: a denomination of 50 gives the label "+$50".
                        String label = "+$" + denomination;

                        composer.startReplaceGroup(-62775943);
                        boolean vmChanged = composer.changedInstance(vm);
                        boolean denomChanged = composer.changed(denomination);
                        Object existing = composer.rememberedValue();

                        // | binds tighter than ||, so both the changedInstance(vm) and changed(denomination) calls
                        // always run. The action is rebuilt when either reports a change or the
                        // slot is empty.
                        if (vmChanged | denomChanged || existing == empty) {
                            // The action captures both denomination and vm, which is why a change
                            // in either rebuilds it.
                            existing = new SeriesChipAction(denomination, 1, vm);
                            composer.updateRememberedValue(existing);
                        }
                        Function0 btnAction = (Function0) existing;
                        composer.endReplaceGroup();
                        // Every button gets weight 1 with fill, so the buttons share the row's
                        // width equally, whatever the number of denominations.
                        AppComponents.AppButton(label, btnAction, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), ButtonStyle.Outline, null, false, false, composer, 3072, 112);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading totalCents during composition ties this branch to that state, so the
                    // keypad is recomposed with the new value whenever it changes.
                    long totalCents = vm.totalCents.getLongValue();

                    composer.startReplaceGroup(-1904640582);
                    boolean vmChanged = composer.changedInstance(vm);
                    Object existing = composer.rememberedValue();
                    if (vmChanged || existing == empty) {
                        existing = new PaymentFormHandler(vm, 1);
                        composer.updateRememberedValue(existing);
                    }
                    Function1 onAction = (Function1) existing;
                    composer.endReplaceGroup();

                    // The title is "Saldo total" only while a customer is selected; otherwise null
                    // is passed.
                    Customer customer = vm.getSelectedCustomer();

                    String title;
                    if (customer != null) {
                        title = "Saldo total";
                    } else {
                        title = null;
                    }

                    // The outer startReplaceGroup/endReplaceGroup pair surrounds the optional onClear block, so it runs
                    // whether or not a customer is selected.
                    composer.startReplaceGroup(-1904637279);

                    // Without a selected customer, onClear stays null and no clear callback is
                    // built or remembered.
                    Function0 onClear = null;
                    if (vm.getSelectedCustomer() != null) {
                        composer.startReplaceGroup(-1904636515);
                        boolean vmChanged2 = composer.changedInstance(vm);
                        Object existing2 = composer.rememberedValue();
                        if (vmChanged2 || existing2 == empty) {
                            existing2 = new InvoiceTotalUpdater(vm, 2);
                            composer.updateRememberedValue(existing2);
                        }
                        onClear = (Function0) existing2;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();

                    AppComponents.NumericKeypad(totalCents, onAction, title, onClear, composer, 0);
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1904634023);
                    boolean vmChanged = composer.changedInstance(vm);
                    Object existing = composer.rememberedValue();
                    if (vmChanged || existing == empty) {
                        existing = new InvoiceTotalUpdater(vm, 3);
                        composer.updateRememberedValue(existing);
                    }
                    Function0 clearAction = (Function0) existing;
                    composer.endReplaceGroup();

                    // hasValue is true only for a strictly positive total, so a total of 0 gives
                    // false.
                    boolean hasValue = vm.totalCents.getLongValue() > 0L;
                    AppComponents.AppButton("Limpiar", clearAction, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ButtonStyle.Outline, null, hasValue, false, composer, 3462, 80);
                }
                break;
            }
            default: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String noteText = (String) vm.notes.getValue();

                    composer.startReplaceGroup(-1904612519);
                    boolean vmChanged = composer.changedInstance(vm);
                    Object existing = composer.rememberedValue();
                    if (vmChanged || existing == empty) {
                        // This Function1 takes one argument from the text field and is cached per
                        // vm, like the other callbacks.
                        existing = new PaymentFormHandler(vm, 4);
                        composer.updateRememberedValue(existing);
                    }
                    Function1 onAction = (Function1) existing;
                    composer.endReplaceGroup();

                    AppComponents.LabeledTextField("Notas", noteText, onAction, "Opcional", null, 0, false, false, composer, 12585990, 112);
                }
                break;
            }
        }
        return unit;
    }
}

package app.sales.ui;

import java.util.Iterator;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.cache.SeriesChipAction;
import sales.ticket.CfdiConstants;
import mx.lanvinix.ventas.model.Customer;

// Elementos del formulario de cobro; index elige cuál se compone.
public final class PaymentItems implements q2.f {
    /**
     * 0 is the free-advance toggle, 1 the cash buttons, 2 the keypad, 3 the clear button, and any
     * other value the notes field.
     */
    public final int index;
    public final DraftViewModel viewModel;

    public PaymentItems(DraftViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int i = this.index;
        d2.z_2 unit = d2.z_2.a;
        F.X_2 empty = F.l_2.a;
        DraftViewModel vm = this.viewModel;

        switch (i) {
            case 0: {
                F.p_2 composer = (F.p_2) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The free advance counts as selected when selectedInvoiceIndex holds 0.
                    boolean isFreeAdvance = vm.selectedInvoiceIndex.h() == 0;

                    composer.Q(1171935234);
                    boolean vmChanged = composer.h(vm);
                    Object existing = composer.G();
                    if (vmChanged || existing == empty) {
                        existing = new InvoiceTotalUpdater(vm, 1);
                        composer.a0(existing);
                    }
                    q2.a_2 onClick = (q2.a_2) existing;
                    composer.p(false);

                    String description;
                    // The description tells apart a customer without open invoices from one whose
                    // payment will stay as credit.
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
                F.p_2 composer = (F.p_2) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    r.X_2 policy = r.W_2.b(new r.f(8), R.b_2.m, composer, 6);
                    int key = composer.P_3;
                    F.o0_2 ctx = composer.m();

                    R.o_2 mod = R.a_2.c(composer, R.l_2.a);
                    q0.i_2 constructor = q0.j_2.b;
                    composer.U();

                    if (composer.O) composer.l(constructor);
                    else composer.d0();

                    F.d_2.R(composer, policy, q0.j_2.f);
                    F.d_2.R(composer, ctx, q0.j_2.e);

                    q0.h_2 setKeyHash = q0.j_2.g;
                    if (composer.O || !r2.h_2.a(composer.G(), key)) {
                        A.m_2.u(key, composer, key, setKeyHash);
                    }
                    F.d_2.R(composer, mod, q0.j_2.d);
                    composer.Q(1171956072);

                    // Un botón por denominación para sumar efectivo rápidamente.
                    Iterator itr = CfdiConstants.CASH_DENOMINATIONS.iterator();
                    while (itr.hasNext()) {
                        int denomination = ((Number) itr.next()).intValue();
                        String label = "+$" + denomination;

                        composer.Q(-62775943);
                        boolean vmChanged = composer.h(vm);
                        boolean denomChanged = composer.d(denomination);
                        Object existing = composer.G();

                        // | binds tighter than ||, so both the h(vm) and d(denomination) calls
                        // always run. The action is rebuilt when either reports a change or the
                        // slot is empty.
                        if (vmChanged | denomChanged || existing == empty) {
                            existing = new SeriesChipAction(denomination, 1, vm);
                            composer.a0(existing);
                        }
                        q2.a_2 btnAction = (q2.a_2) existing;
                        composer.p(false);
                        AppComponents.AppButton(label, btnAction, r.Y_2.a(1.0F), ButtonStyle.Outline, null, false, false, composer, 3072, 112);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                break;
            }
            case 2: {
                F.p_2 composer = (F.p_2) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The total is a long count of cents, and it is passed to the keypad
                    // unchanged.
                    long totalCents = vm.totalCents.h();

                    composer.Q(-1904640582);
                    boolean vmChanged = composer.h(vm);
                    Object existing = composer.G();
                    if (vmChanged || existing == empty) {
                        existing = new PaymentFormHandler(vm, 1);
                        composer.a0(existing);
                    }
                    q2.c_2 onAction = (q2.c_2) existing;
                    composer.p(false);

                    Customer customer = vm.getSelectedCustomer();

                    String title;
                    // The "Saldo total" title and onClear are both set only when a customer is
                    // selected. Without one, both are passed as null.
                    if (customer != null) {
                        title = "Saldo total";
                    } else {
                        title = null;
                    }

                    // The outer Q/p(false) pair surrounds the optional onClear block, so it runs
                    // whether or not a customer is selected.
                    composer.Q(-1904637279);

                    q2.a_2 onClear = null;
                    if (vm.getSelectedCustomer() != null) {
                        composer.Q(-1904636515);
                        boolean vmChanged2 = composer.h(vm);
                        Object existing2 = composer.G();
                        if (vmChanged2 || existing2 == empty) {
                            existing2 = new InvoiceTotalUpdater(vm, 2);
                            composer.a0(existing2);
                        }
                        onClear = (q2.a_2) existing2;
                        composer.p(false);
                    }
                    composer.p(false);

                    AppComponents.NumericKeypad(totalCents, onAction, title, onClear, composer, 0);
                }
                break;
            }
            case 3: {
                F.p_2 composer = (F.p_2) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1904634023);
                    boolean vmChanged = composer.h(vm);
                    Object existing = composer.G();
                    if (vmChanged || existing == empty) {
                        existing = new InvoiceTotalUpdater(vm, 3);
                        composer.a0(existing);
                    }
                    q2.a_2 clearAction = (q2.a_2) existing;
                    composer.p(false);

                    // hasValue is true only for a total above 0 cents.
                    boolean hasValue = vm.totalCents.h() > 0L;
                    AppComponents.AppButton("Limpiar", clearAction, androidx.compose.foundation.layout.b_2.a, ButtonStyle.Outline, null, hasValue, false, composer, 3462, 80);
                }
                break;
            }
            default: {
                F.p_2 composer = (F.p_2) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // notes must hold a String, or the cast fails.
                    String noteText = (String) vm.notes.getValue();

                    composer.Q(-1904612519);
                    boolean vmChanged = composer.h(vm);
                    Object existing = composer.G();
                    if (vmChanged || existing == empty) {
                        existing = new PaymentFormHandler(vm, 4);
                        composer.a0(existing);
                    }
                    q2.c_2 onAction = (q2.c_2) existing;
                    composer.p(false);

                    AppComponents.LabeledTextField("Notas", noteText, onAction, "Opcional", null, 0, false, false, composer, 12585990, 112);
                }
                break;
            }
        }
        return unit;
    }
}

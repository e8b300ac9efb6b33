package app.cache;

import app.actions.SwitchClickHandler;
import app.dialogs.ActionLambda;
import app.sales.ui.DraftViewModel2;
import app.sales.ui.ResetStateAction;
import app.theme.ColorPalette;

import java.util.List;

import mx.lanvinix.ventas.model.Invoice;

/**
 * Contenido según kind: 0 botón "Enviar ahora" del aviso offline, 1 importe de la factura,
 * cualquier otro valor aviso de existencia insuficiente.
 */
public final class SendActionsContent implements q2.e_2 {
    /**
     * Selects the branch in d: 0 draws the send button from an OfflineInfo, 1 draws an Invoice
     * total, and any other value draws the stock dialog from a DraftViewModel2.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because each branch casts it without a check. A mismatch
     * throws ClassCastException.
     */
    public final Object state;
    public final ColorPalette theme;

    public SendActionsContent(Object obj, ColorPalette color, int i) {
        this.kind = i;
        this.state = obj;
        this.theme = color;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                F.p_2 composer = (F.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                OfflineInfo info = (OfflineInfo) state;
                // When the low two bits of the flags equal 2 and composer.x() holds, composer.L()
                // runs and nothing is drawn.
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else if (!info.sending && info.onSendNow != null) {
                    // The 12 is used both as the shape argument and as the first padding argument
                    // below.
                    float f1 = 12;
                    v.d_2 shape = v.e_2.a(f1);
                    R.o_2 clipped = I1.f.n(R.l_2.a, shape);
                    R.o_2 onSendNow = androidx.compose.foundation.a_2.a(theme.surface, clipped);
                    composer.Q(-486234037);
                    boolean changed = composer.f(info);
                    Object rememberedValue = composer.G();
                    // The handler is rebuilt only when composer.f(info) reports a change or the
                    // slot holds F.l_2.a. Because OfflineInfo equality includes onSendNow, a new
                    // callback counts as a change.
                    if (changed || rememberedValue == F.l_2.a) {
                        rememberedValue = new SwitchClickHandler(2, info);
                        composer.a0(rememberedValue);
                    }
                    composer.p(false);
                    R.o_2 clickable = androidx.compose.foundation.a_2.d(onSendNow, false, null, (q2.a_2) rememberedValue, 7);
                    R.o_2 padding2 = androidx.compose.foundation.layout.b_2.f(clickable, f1, 10);
                    long j = theme.header;
                    E0.u_2 fontWeight = E0.u_2.k;
                    C.D_2.b("Enviar ahora", padding2, j, i0.c_2.I(15), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);
                }
                return d2.z_2.a;
            }
            case 1: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Draws the invoice total at size 19 in the palette's error colour.
                    AppComponents.AmountText(((Invoice) state).total, i0.c_2.I(19), theme.error, composer, 0x30, 0);
                }
                return d2.z_2.a;
            }
            default: {
                F.p_2 composer = (F.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                DraftViewModel2 state = (DraftViewModel2) this.state;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else if (!((List) state.status.getValue()).isEmpty()) {
                    composer.Q(-633280031);
                    boolean changed = composer.h(state);
                    Object rememberedValue = composer.G();
                    F.X_2 empty = F.l_2.a;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ResetStateAction(state, 1);
                        composer.a0(rememberedValue);
                    }
                    q2.a_2 action0 = (q2.a_2) rememberedValue;
                    composer.p(false);
                    composer.Q(-633277992);
                    boolean changedInstance = composer.h(state);
                    ColorPalette theme = this.theme;
                    // The second slot keys on both state and theme because ActionLambda captures
                    // both.
                    boolean changed2 = changedInstance | composer.f(theme);
                    Object rememberedValue2 = composer.G();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionLambda(state, 5, theme);
                        composer.a0(rememberedValue2);
                    }
                    q2.c_2 action2 = (q2.c_2) rememberedValue2;
                    composer.p(false);
                    // Both remembered actions must be read before this call. Each Q block is
                    // closed by its own composer.p(false).
                    AppComponents.TitledDialog(
                            "Sin existencia suficiente en tu almacén",
                            action0,
                            action2,
                            composer, 6);
                }
                return d2.z_2.a;
            }
        }
    }
}

/*
 * Draws one of three small composable pieces depending on kind, casting state to the type that
 * branch needs. kind 0 takes an OfflineInfo, kind 1 an Invoice, and any other kind a
 * LoadRequestViewModel. Each branch first checks the changed flags and skips the whole group when
 * they allow it and the composer is skipping. Click handlers live in remembered slots inside
 * replace groups and are rebuilt only when their inputs change, so recomposition reuses the same
 * handler instances.
 */
package app.cache;

import app.actions.SwitchClickHandler;
import app.handlers.ActionLambda;
import app.sales.ui.LoadRequestViewModel;
import app.sales.ui.ResetStateAction;
import app.theme.ColorPalette;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import mx.lanvinix.ventas.model.Invoice;

/**
 * Contenido según kind: 0 botón "Enviar ahora" del aviso offline, 1 importe de la factura,
 * cualquier otro valor aviso de existencia insuficiente.
 */
public final class SendActionsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in d: 0 draws the send button from an OfflineInfo, 1 draws an Invoice
     * total, and any other value draws the stock dialog from a LoadRequestViewModel.
     */
    public final int kind;
    /**
     * Its type must match kind. A mismatched object fails with ClassCastException only when invoke
     * runs that branch.
     */
    public final Object state;
    /**
     * Supplies the surface, header and danger colors, and is captured by the stock dialog's second
     * action.
     */
    public final ColorPalette theme;

    public SendActionsContent(Object state, ColorPalette color, int kind) {
        this.kind = kind;
        this.state = state;
        this.theme = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                OfflineInfo info = (OfflineInfo) state;
                // When the low two bits of the flags equal 2 and composer.getSkipping() holds, composer.skipToGroupEnd()
                // runs and nothing is drawn.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (!info.sending && info.onSendNow != null) {
                    float f1 = 12;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeCalls.roundedCornerShape(f1);
                    Modifier clipped = ClipKt.clip(Modifier.Companion, shape);
                    // Despite its name, this is only the clipped surface background; clickable and
                    // padding are layered on top of it next.
                    Modifier onSendNow = ComposeCalls.background(clipped, theme.surface);
                    composer.startReplaceGroup(-486234037);
                    boolean changed = composer.changed(info);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt only when composer.changed(info) reports a change or the
                    // slot is empty. Because OfflineInfo equality includes onSendNow, a new
                    // callback counts as a change.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The handler captures this info instance. The changed check above keeps
                        // it from holding an older state.
                        rememberedValue = new SwitchClickHandler(2, info);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    Modifier clickable = ComposeCalls.clickable(onSendNow, true, null, (Function0) rememberedValue);
                    // Padding comes after clickable, so the padded area around the text also
                    // reacts to taps.
                    Modifier padding2 = ComposeCalls.padding(clickable, f1, 10);
                    long j = theme.header;
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    ComposeCalls.text("Enviar ahora", padding2, j, TextUnitKt.getSp(15), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, 131024, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows the invoice total at 19 sp in the danger color; this branch keeps no
                    // remembered state.
                    AppComponents.AmountText(((Invoice) state).total, TextUnitKt.getSp(19), theme.danger, composer, 0x30, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                LoadRequestViewModel state = (LoadRequestViewModel) this.state;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (!((List) state.status.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-633280031);
                    // changedInstance compares by reference, so a new view model instance rebuilds
                    // ResetStateAction even if it would compare equal.
                    boolean changed = composer.changedInstance(state);
                    Object rememberedValue = composer.rememberedValue();
                    // The empty marker is read once and reused for both remembered checks.
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ResetStateAction(state, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-633277992);
                    boolean changedInstance = composer.changedInstance(state);
                    ColorPalette theme = this.theme;
                    // The second action depends on both the view model and the palette, so a
                    // change in either rebuilds it. The non-short-circuit | ensures both changed
                    // checks always run and consume their slots.
                    boolean changed2 = changedInstance | composer.changed(theme);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionLambda(state, 5, theme);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 action2 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    // Both remembered actions must be read before this call. Each startReplaceGroup block is
                    // closed by its own composer.endReplaceGroup().
                    AppComponents.TitledDialog(
                            "Sin existencia suficiente en tu almacén",
                            action0,
                            action2,
                            composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

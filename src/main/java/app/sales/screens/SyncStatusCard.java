package app.sales.screens;

import app.cache.AppComponents;
import app.cache.BadgeTone;
import app.cache.ButtonStyle;
import app.sync.Formatting;
import app.sync.OutboxEntity;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

import java.util.ArrayList;

/**
 * Card body for one outbox entry: a header with status icon, title, detail line, status label and
 * optional amount. The error message and action buttons appear only when hasError is set.
 */
public final class SyncStatusCard implements q2.f {
    public final boolean hasError;
    public final OutboxEntity item;
    public final ColorPalette colors;
    public final boolean isSynced;
    public final q2.a_2 onFix;

    public final q2.a_2 onRetry;

    public final q2.a_2 onDelete;

    public SyncStatusCard(boolean hasError, OutboxEntity outboxEntity, ColorPalette colorPalette, boolean isSynced, q2.a_2 onFix, q2.a_2 onRetry, q2.a_2 onDelete) {
        this.hasError = hasError;
        this.item = outboxEntity;
        this.colors = colorPalette;
        this.isSynced = isSynced;
        this.onFix = onFix;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object flags) {
        r.t_2 columnScope = (r.t_2) scope;
        F.p_2 composer = (F.p_2) composerArg;
        int changedFlags = ((Number) flags).intValue();
        r2.h_2.f(columnScope, "$this$NrCard");
        if ((changedFlags & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // Header row: status icon next to the text column
            R.f verticalAlignment = R.b_2.n;
            r.X_2 rowPolicy = r.W_2.b(new r.f(12), verticalAlignment, composer, 54);
            int rowKeyHash = composer.P_3;
            F.o0_2 rowLocals = composer.m();
            R.l_2 modifier = R.l_2.a;
            R.o_2 rowModifier = R.a_2.c(composer, modifier);
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            F.d_2.R(composer, rowPolicy, setMeasurePolicy);
            q0.h_2 setLocals = q0.j_2.e;
            F.d_2.R(composer, rowLocals, setLocals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !r2.h_2.a(composer.G(), rowKeyHash)) {
                A.m_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            F.d_2.R(composer, rowModifier, setModifier);
            boolean hasError = this.hasError;
            boolean isSynced = this.isSynced;
            // hasError wins over isSynced: with both true the card still shows the alert icon and
            // Danger tone. The label colour below uses the same precedence.
            AppComponents.StatusIcon(hasError ? IconType.TriangleAlert : isSynced ? IconType.CircleCheck : IconType.Clock,
                    hasError ? BadgeTone.Danger : isSynced ? BadgeTone.Success : BadgeTone.Warning, 0.0F, composer, 0);
            R.o_2 weightModifier = r.Y_2.a(1.0F);
            // Also reused as the top padding of the error message further down.
            float spacing = 2;
            r.s_2 columnPolicy = r.q_2.a(new r.f(spacing), R.b_2.p, composer, 6);
            int columnKeyHash = composer.P_3;
            F.o0_2 columnLocals = composer.m();
            R.o_2 columnModifier = R.a_2.c(composer, weightModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            F.d_2.R(composer, columnPolicy, setMeasurePolicy);
            F.d_2.R(composer, columnLocals, setLocals);
            if (composer.O || !r2.h_2.a(composer.G(), columnKeyHash)) {
                A.m_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            F.d_2.R(composer, columnModifier, setModifier);
            String[] parts = new String[2];
            OutboxEntity item = this.item;
            AppComponents.CardTitle(item.title, null, 1, composer, 384, 2);
            parts[0] = item.detail;
            parts[1] = Formatting.format(item.timestamp);
            // Empty parts are dropped so the separator never dangles: detail "" and timestamp
            // "10:30" give "10:30", not " · 10:30".
            Iterable iterable = e2.m_2.V(parts);
            ArrayList list = new ArrayList<>();
            for (Object part : iterable) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            AppComponents.SecondaryText(e2.l_2.u0(list, " \u00b7 ", null, null, null, 62), null, 0L, 2, composer, 3072, 6);
            // Anything other than the known states counts as still pending
            String label;
            // A switch on a String throws NullPointerException when item.status is null, so status
            // must be set. The label text comes from status, while its colour comes from hasError
            // and isSynced.
            switch (item.status) {
                case "sending":
                    label = "Enviando\u2026";
                    break;
                case "conflict":
                    label = "No se pudo enviar";
                    break;
                case "synced":
                    label = "Enviado";
                    break;
                default:
                    label = "Pendiente de enviar";
                    break;
            }
            ColorPalette palette = this.colors;
            C.D_2.b(label, null, hasError ? palette.danger : isSynced ? palette.success : palette.warning, i0.c_2.I(14), E0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199680, 0, 131026);
            composer.p(true);
            Number total = item.total;
            composer.Q(-269041244);
            // The amount is omitted only when total is null; zero still renders.
            if (total != null) {
                AppComponents.AmountText(total.doubleValue(), 0L, 0L, composer, 0, 6);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-731506008);
            if (hasError) {
                C.D_2.b(item.errorMessage,
                        androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.a, 0.0F, spacing,
                        0.0F, 0.0F, 13), palette.danger, ((ThemeSpec) composer.k(BrandStyleKt.LocalThemeSpec)).typography.l, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 48, 0, 131056);
                // Action buttons row shown only for failed entries
                r.X_2 actionsPolicy = r.W_2.b(new r.f(8), R.b_2.m, composer, 6);
                int actionsKeyHash = composer.P_3;
                F.o0_2 actionsLocals = composer.m();
                R.o_2 actionsModifier = R.a_2.c(composer, modifier);
                q0.i_2 actionsNodeFactory = q0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(actionsNodeFactory);
                } else {
                    composer.d0();
                }
                F.d_2.R(composer, actionsPolicy, q0.j_2.f);
                F.d_2.R(composer, actionsLocals, q0.j_2.e);
                q0.h_2 actionsSetKeyHash = q0.j_2.g;
                if (composer.O || !r2.h_2.a(composer.G(), actionsKeyHash)) {
                    A.m_2.u(actionsKeyHash, composer, actionsKeyHash, actionsSetKeyHash);
                }
                F.d_2.R(composer, actionsModifier, q0.j_2.d);
                composer.Q(-269032985);
                ButtonStyle outline = ButtonStyle.Outline;
                q2.a_2 onFix = this.onFix;
                // The Fix button appears only when a handler is supplied; Retry and Delete are
                // always present for failed entries.
                if (onFix != null) {
                    // Each button has weight 1, so two or three buttons split the row width
                    // equally.
                    AppComponents.AppButton("Corregir", onFix, r.Y_2.a(1.0F), outline, null, false, false, composer, 3078, 112);
                }
                composer.p(false);
                R.o_2 retryModifier = r.Y_2.a(1.0F);
                AppComponents.AppButton("Reintentar", onRetry, retryModifier, outline, null, false, false, composer, 3078, 112);
                R.o_2 deleteModifier = r.Y_2.a(1.0F);
                AppComponents.AppButton("Eliminar", onDelete, deleteModifier, ButtonStyle.Danger, null, false, false, composer, 3078, 112);
                composer.p(true);
            }
            composer.p(false);
            r.b_2.b(composer, androidx.compose.foundation.layout.b_2.a(modifier, 0));
        }
        return d2.z_2.a;
    }
}

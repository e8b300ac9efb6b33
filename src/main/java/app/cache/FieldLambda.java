/*
 * Stores the arguments of an AppComponents.SelectableCard call and re-issues it when invoked with
 * a Composer. Unlike the replays that keep flag fields, its changed flags come from a fixed
 * literal.
 */
package app.cache;

import app.theme.IconType;

public final class FieldLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final IconType icon;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean error;

    public FieldLambda(String label, IconType icon, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean error, int i) {
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.modifier = modifier;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Because a literal goes to updateChangedFlags, every replay reports the same flags no
        // matter how the card was built.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3127);
        AppComponents.SelectableCard(label, icon, enabled, readOnly, onClick, modifier, error, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}

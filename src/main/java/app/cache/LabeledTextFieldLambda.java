/*
 * Calls AppComponents.LabeledTextField again with the ten values captured at construction, passing
 * the composer it is given. The changed argument it receives is read but not used.
 */
package app.cache;

import app.theme.IconType;

public final class LabeledTextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onClick;
    public final String label;
    public final IconType icon;
    public final int maxLines;
    public final boolean enabled;
    public final boolean loading;
    /**
     * flagsA and flagsB are the changed and default masks to forward, kept exactly as captured.
     */
    public final int flagsA;
    public final int flagsB;

    public LabeledTextFieldLambda(String title, String subtitle, kotlin.jvm.functions.Function1 onClick, String label, IconType icon, int maxLines, boolean enabled, boolean loading, int flagsA, int flagsB) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.label = label;
        this.icon = icon;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.loading = loading;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before updateChangedFlags. flagsB is passed on unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        // Every argument comes from the fields, so each call draws the same field with the same
        // title, text, icon and flags.
        AppComponents.LabeledTextField(title, subtitle, onClick, label, icon, maxLines, enabled, loading, composer, i, flagsB);
        return kotlin.Unit.INSTANCE;
    }
}

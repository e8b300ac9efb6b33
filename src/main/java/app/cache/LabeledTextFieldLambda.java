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
    public final int flagsA;
    public final int flagsB;

    public LabeledTextFieldLambda(String str, String str2, kotlin.jvm.functions.Function1 onClick, String str3, IconType iconType, int i, boolean z, boolean z2, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = onClick;
        this.label = str3;
        this.icon = iconType;
        this.maxLines = i;
        this.enabled = z;
        this.loading = z2;
        this.flagsA = i2;
        this.flagsB = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of flagsA is set before updateChangedFlags. flagsB is passed on unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        AppComponents.LabeledTextField(title, subtitle, onClick, label, icon, maxLines, enabled, loading, composer, i, flagsB);
        return kotlin.Unit.INSTANCE;
    }
}

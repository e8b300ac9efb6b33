/*
 * Stores the arguments of an AppComponents.ShortcutCard call and replays it with a Composer,
 * setting bit 0 of flags before updateChangedFlags. Only one flag value is passed, unlike the
 * two-flag replays in this package.
 */
package app.cache;

import app.theme.IconType;

public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final IconType icon;
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed flags captured at construction; the low bit is forced on at replay, so for example 4
     * becomes 5.
     */
    public final int flags;

    /**
     * icon receives an IconType and color a packed long.
     */
    public TextLambda(String title, String subtitle, IconType icon, long color, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // modifier is forwarded as stored, so the caller's modifier chain reaches ShortcutCard
        // unchanged.
        AppComponents.ShortcutCard(title, subtitle, icon, color, onClick, modifier, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}

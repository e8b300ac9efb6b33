/*
 * Replays one of three composable calls chosen by kind: TitleRow for kind 0, IconLabel for kind 1,
 * and Compose's AndroidView for any other kind. The untyped slots owner, text and extra hold
 * different types per kind and are cast only inside invoke. A slot filled with the wrong type
 * therefore fails with ClassCastException when invoke runs, not at construction. Every branch sets
 * the low bit of flags before updateChangedFlags and passes index through as the last argument.
 */
package app.cache;

import app.theme.IconType;

public final class IconRowLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object owner;
    public final Object text;
    public final Object extra;
    public final int flags;
    public final int index;

    /**
     * Typed constructor that always yields kind 1. text becomes the label, the BadgeTone goes into
     * extra and the IconType into owner, matching the casts in the kind 1 branch.
     */
    public IconRowLambda(String text, BadgeTone badgeTone, IconType iconType, int flags, int index) {
        this.kind = 1;
        this.text = text;
        this.extra = badgeTone;
        this.owner = iconType;
        this.flags = flags;
        this.index = index;
    }

    /**
     * Field types must match kind. Kind 0 needs an IconType owner plus two Strings, kind 1 matches
     * the constructor above, and other kinds (AndroidView) need a factory Function1 owner, a Modifier text and an update Function1 extra.
     */
    public IconRowLambda(Object owner, Object text, Object extra, int flags, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.extra = extra;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        // Example: an instance from the five-argument constructor has kind 1, so it always takes
        // the IconLabel branch.
        switch (kind) {
            case 0: {
                IconType iconType = (IconType) owner;
                String text = (String) this.text;
                String str = (String) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

                ((Number) value).intValue();
                // Sets the lowest flag bit before updateChangedFlags. index is passed through unchanged.
                AppComponents.TitleRow(iconType, text, str, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String str = (String) this.text;
                BadgeTone badgeTone = (BadgeTone) extra;
                // owner stays an Object here and is cast to IconType only in the IconLabel call.
                Object iconType = owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

                ((Number) value).intValue();
                AppComponents.IconLabel(str, badgeTone, (IconType) iconType, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any kind other than 0 or 1, for example 2 or -1, so every such instance
            // must carry the AndroidView slot types.
            default: {
                kotlin.jvm.functions.Function1 holder = (kotlin.jvm.functions.Function1) owner;
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) extra;
                Object item = this.text;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

                ((Number) value).intValue();
                // Example: flags 0 becomes 1 before updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The item in text is the view's Modifier.
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(holder, (androidx.compose.ui.Modifier) item, action, composer, changedFlags, index);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

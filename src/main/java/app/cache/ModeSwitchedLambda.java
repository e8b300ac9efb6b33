package app.cache;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.theme.BrandStyleKt;
import app.theme.ThemeSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of BrandStyleKt.ProvideBrandTheme: runs it again with the captured arguments. */
public final class ModeSwitchedLambda implements Function2 {
    public final ThemeSpec theme;
    public final ComposableLambda content;
    public final int changed;

    public ModeSwitchedLambda(ThemeSpec theme, ComposableLambda content, int changed) {
        this.theme = theme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        ((Number) changedInt).intValue();
        // Bit 1 is forced on in the captured flags before they go through updateChangedFlags.
        BrandStyleKt.ProvideBrandTheme(this.theme, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

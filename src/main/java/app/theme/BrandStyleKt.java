/*
 * Exposes the active ThemeSpec through a static composition local and installs one around
 * composable content. ProvideBrandTheme builds a base text style from the theme, then hands the
 * palette, that style and the caller's content to a remembered lambda inside a
 * CompositionLocalProvider. Readers of brandLocal that have no provider above them get the default
 * brand at standard density.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import app.cache.ModeSwitchedLambda;
import app.compose.ComposeCalls;

import app.sales.screens.SalesDialogContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Provides the current {@link ThemeSpec} to composable content.
 */
public abstract class BrandStyleKt {
    /**
     * Composition local holding the current {@link ThemeSpec}.
     */
    public static final ProvidableCompositionLocal brandLocal;

    static {
        // The factory runs only when brandLocal is read with no provider above it.
        Function0 factory = () -> new ThemeSpec(BrandCatalog.defaultBrand, DensityPresets.standardDensity);
        brandLocal = CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    /**
     * Installs the theme in {@link #brandLocal} and runs the content with the brand's colors and a
     * text style in the brand's ink color, font and the density's body size.
     */
    public static final void ProvideBrandTheme(final ThemeSpec theme, final ComposableLambda content, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(740073586);
        // Each parameter has two flag bits: for theme, 4 means changed and 2 means unchanged; for
        // content, 32 and 16. Flags the caller already set are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changedInstance(content) ? 32 : 16);
        }
        // Skip only when bit 0 is clear and both parameters are known to be unchanged. For
        // example, 2 | 16 gives 18, and 18 & 19 == 18, so the group skips. A changed theme gives 4
        // | 16 = 20, and 20 & 19 = 16, so the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BrandSpec brand = theme.brand;
            ColorPalette colors = brand.colors;
            FontFamily font = brand.font;
            long ink = colors.ink;
            long bodySize = theme.density.body;
            TextStyle provideAppTextStyle = ComposeCalls.textStyle(ink, bodySize, font);
            CompositionLocalKt.CompositionLocalProvider(brandLocal.provides(theme), (Function2) ComposableLambdaKt.rememberComposableLambda(-1972943950, true, new SalesDialogContent(colors, provideAppTextStyle, content, 2), composer, 54), composer, 56);
        }
        // A non-null scope means the group can restart. The block registered here captures the
        // same theme, content and changed value for that restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ModeSwitchedLambda block = new ModeSwitchedLambda(theme, content, changed);
            scope.updateScope(block);
        }
    }
}

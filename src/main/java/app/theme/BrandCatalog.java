package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import app.compose.ComposeCalls;

/**
 * The shipped default brand.
 */
public abstract class BrandCatalog {
    /** The default brand with its palette and font family; it has no logo. */
    public static final BrandSpec defaultBrand;

    static {
        // The palette takes 37 positional colors in ColorPalette constructor order, so an inserted
        // or dropped value silently shifts every later role. ComposeCalls.white() fills onPrimary,
        // onSecondary, surface and onStrong, and header and strong share one literal. The literals
        // are long because they exceed Integer.MAX_VALUE.
        defaultBrand = new BrandSpec("nedi", "ACME", "Odoo en tu bolsillo, con o sin se\u00f1al", "N",
                new ColorPalette(
                        ColorKt.Color(4281027202L), ComposeCalls.white(), ColorKt.Color(4293324280L), ColorKt.Color(4280038240L),
                        ColorKt.Color(4290007817L), ComposeCalls.white(), ColorKt.Color(4294765531L), ColorKt.Color(4286199558L),
                        ColorKt.Color(4279705914L),
                        ColorKt.Color(4294112504L), ColorKt.Color(4290364118L), ColorKt.Color(4280693327L), ColorKt.Color(4294096971L),
                        ColorKt.Color(4287553710L), ColorKt.Color(4294178038L), ComposeCalls.white(), ColorKt.Color(4293257195L),
                        ColorKt.Color(4292402403L), ColorKt.Color(4289310908L), ColorKt.Color(4293717746L),
                        ColorKt.Color(4279638562L), ColorKt.Color(4282073680L), ColorKt.Color(4284113522L), ColorKt.Color(4279705914L),
                        ComposeCalls.white(), ColorKt.Color(4279526703L), ColorKt.Color(4293063399L), ColorKt.Color(4287257088L),
                        ColorKt.Color(4294964182L), ColorKt.Color(4293444202L), ColorKt.Color(4289995544L), ColorKt.Color(4294831338L),
                        ColorKt.Color(4293436316L), ColorKt.Color(4280246189L), ColorKt.Color(4293324537L),
                        ColorKt.Color(4291415508L), ColorKt.Color(4283060315L)
                ),
                FontWeights.weightVariations, null);
    }
}

package app.theme;

import app.graphics.AppColor;

import graphics.ColorConversions;

/**
 * The shipped default brand.
 */
public abstract class BrandCatalog {
    /** The default brand with its palette and font family; it has no logo. */
    public static final BrandSpec defaultBrand;

    static {
        // The palette takes 37 positional colors in ColorPalette constructor order, so an inserted
        // or dropped value silently shifts every later role. AppColor.White fills onPrimary,
        // onSecondary, surface and onStrong, and header and strong share one literal. The literals
        // are long because they exceed Integer.MAX_VALUE.
        defaultBrand = new BrandSpec("nedi", "ACME", "Odoo en tu bolsillo, con o sin se\u00f1al", "N",
                new ColorPalette(
                        ColorConversions.fromArgb(4281027202L), AppColor.White, ColorConversions.fromArgb(4293324280L), ColorConversions.fromArgb(4280038240L),
                        ColorConversions.fromArgb(4290007817L), AppColor.White, ColorConversions.fromArgb(4294765531L), ColorConversions.fromArgb(4286199558L),
                        ColorConversions.fromArgb(4279705914L),
                        ColorConversions.fromArgb(4294112504L), ColorConversions.fromArgb(4290364118L), ColorConversions.fromArgb(4280693327L), ColorConversions.fromArgb(4294096971L),
                        ColorConversions.fromArgb(4287553710L), ColorConversions.fromArgb(4294178038L), AppColor.White, ColorConversions.fromArgb(4293257195L),
                        ColorConversions.fromArgb(4292402403L), ColorConversions.fromArgb(4289310908L), ColorConversions.fromArgb(4293717746L),
                        ColorConversions.fromArgb(4279638562L), ColorConversions.fromArgb(4282073680L), ColorConversions.fromArgb(4284113522L), ColorConversions.fromArgb(4279705914L),
                        AppColor.White, ColorConversions.fromArgb(4279526703L), ColorConversions.fromArgb(4293063399L), ColorConversions.fromArgb(4287257088L),
                        ColorConversions.fromArgb(4294964182L), ColorConversions.fromArgb(4293444202L), ColorConversions.fromArgb(4289995544L), ColorConversions.fromArgb(4294831338L),
                        ColorConversions.fromArgb(4293436316L), ColorConversions.fromArgb(4280246189L), ColorConversions.fromArgb(4293324537L),
                        ColorConversions.fromArgb(4291415508L), ColorConversions.fromArgb(4283060315L)
                ),
                FontWeights.weightVariations, null);
    }
}

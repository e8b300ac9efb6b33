/*
 * Immutable record of one brand's identity strings, color palette, typeface and optional logo,
 * with field-by-field equality, hashing and a printed form. BrandCatalog builds the shipped
 * instance, and ThemeSpec pairs one with a Density.
 */
package app.theme;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Value object describing one brand.
 */
public final class BrandSpec {
    /** The brand's stable key. */
    public final String brandId;
    /** The product name. */
    public final String appName;
    /** The brand's tagline. */
    public final String tagline;
    /** A short fallback mark. */
    public final String monogram;
    /** The brand's color palette. */
    public final ColorPalette colors;
    /** The brand's typeface. */
    public final FontFamily font;
    /** The logo resource id; may be null. */
    public final Integer logo;

    /**
     * Only brandId, tagline and font are null-checked; a null brandId fails with a message naming
     * the parameter id. appName, monogram, colors and logo are stored as given, with no check.
     */
    public BrandSpec(String brandId, String appName, String tagline, String monogram, ColorPalette colors, FontFamily font, Integer logo) {
        Intrinsics.checkNotNullParameter(brandId, "id");
        Intrinsics.checkNotNullParameter(tagline, "tagline");
        Intrinsics.checkNotNullParameter(font, "font");
        this.brandId = brandId;
        this.appName = appName;
        this.tagline = tagline;
        this.monogram = monogram;
        this.colors = colors;
        this.font = font;
        this.logo = logo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrandSpec)) return false;
        BrandSpec that = (BrandSpec) other;
        // Intrinsics.areEqual treats two nulls as equal, so the unchecked fields compare without
        // failing. colors defers to ColorPalette.equals and logo to Integer.equals.
        if (!Intrinsics.areEqual(this.brandId, that.brandId)) return false;
        if (!Intrinsics.areEqual(this.appName, that.appName)) return false;
        if (!Intrinsics.areEqual(this.tagline, that.tagline)) return false;
        if (!Intrinsics.areEqual(this.monogram, that.monogram)) return false;
        if (!Intrinsics.areEqual(this.colors, that.colors)) return false;
        if (!Intrinsics.areEqual(this.font, that.font)) return false;
        if (!Intrinsics.areEqual(this.logo, that.logo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold in field order. It starts from brandId, then for each of
        // appName, tagline, monogram, colors, font and logo it multiplies by 31 and adds that
        // field's hash. A null appName, tagline, monogram or logo counts as 0.
        return (this.logo == null ? 0 : this.logo.hashCode()) + ((this.font.hashCode() + ((this.colors.hashCode() + ((((this.brandId.hashCode() * 31) + Objects.hashCode(this.appName)) * 31 + Objects.hashCode(this.tagline)) * 31 + Objects.hashCode(this.monogram)) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
                // The printed label is NrBrand and brandId appears as id, so searches in logs must
                // use those names.
                StringBuilder sb = new StringBuilder("NrBrand(id=").append(this.brandId).append(", appName=").append(this.appName).append(", tagline=");
                sb.append(this.tagline).append(", monogram=").append(this.monogram).append(", colors=");
                sb.append(this.colors);
                sb.append(", font=");
                sb.append(this.font);
                sb.append(", logo=");
                sb.append(this.logo);
                sb.append(")");
            return sb.toString();
    }
}

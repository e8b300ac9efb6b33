/*
 * Pairs a BrandSpec with a Density; it is the value ProvideBrandTheme installs and the value
 * brandLocal falls back to. Both parts are required, and the constructor throws if either is null.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;

/**
 * A brand paired with a density preset.
 */
public final class ThemeSpec {
    /** The brand: colors and typeface. */
    public final BrandSpec brand;

    /** The spacing-and-type density preset. */
    public final Density density;

    public ThemeSpec(BrandSpec brand, Density density) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(density, "density");
        this.brand = brand;
        this.density = density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeSpec)) return false;
        ThemeSpec that = (ThemeSpec) other;
        if (!Intrinsics.areEqual(this.brand, that.brand)) return false;
        if (!Intrinsics.areEqual(this.density, that.density)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // brand's hash times 31, plus density's hash. Equality and hashing both delegate to the
        // two parts.
        return this.density.hashCode() + (this.brand.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Printed as NrThemeSpec, with the NrBrand and NrDensity forms nested inside.
        return "NrThemeSpec(brand=" + this.brand + ", density=" + this.density + ")";
    }
}

/*
 * Bundles the sizes of one density preset: nine float dimensions for touch targets, radii and
 * spacing, and seven long text sizes. DensityPresets builds the standard and field presets from
 * it, ThemeSpec carries one, and ProvideBrandTheme reads body as the base font size. equals,
 * hashCode and toString all walk the fields in declaration order; dimensions go through the
 * ComposeCalls dp helpers and text sizes through the sp helpers.
 */
package app.theme;

import app.compose.ComposeCalls;

/**
 * A density preset: touch targets, corner radii, spacing and type sizes.
 */
public final class Density {
    /** The preset name. */
    public final String name;
    /**
     * touch through pad hold dp values as plain floats. In the standard preset touch is 48 and cta
     * is 52; the field preset raises them to 56 and 64.
     */
    public final float touch;
    public final float cta;
    public final float stepper;
    public final float modeButton;
    public final float tile;
    public final float radius;
    public final float radiusLg;
    public final float gap;
    public final float pad;
    /**
     * body through amountXl hold packed text sizes made by TextUnitKt.getSp, which is why they are
     * long rather than float. body is 16 sp in the standard preset and 18 sp in the field preset.
     */
    public final long body;
    public final long small;
    public final long label;
    public final long cardTitle;
    public final long title;
    public final long amount;
    public final long amountXl;

    /**
     * Values are stored as given. Nothing checks that sizes are positive or that larger roles
     * exceed smaller ones.
     */
    public Density(String name, float touch, float cta, float stepper, float modeButton, float tile,
                   float radius, float radiusLg, float gap, float pad, long body, long small,
                   long label, long cardTitle, long title, long amount, long amountXl) {
        this.name = name;
        this.touch = touch;
        this.cta = cta;
        this.stepper = stepper;
        this.modeButton = modeButton;
        this.tile = tile;
        this.radius = radius;
        this.radiusLg = radiusLg;
        this.gap = gap;
        this.pad = pad;
        this.body = body;
        this.small = small;
        this.label = label;
        this.cardTitle = cardTitle;
        this.title = title;
        this.amount = amount;
        this.amountXl = amountXl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null. name is compared first, then the nine dimensions with
        // dpEquals, then the seven text sizes with spEquals; the && chain stops at the first
        // difference.
        if (other instanceof Density) {
            Density that = (Density) other;
            return this.name.equals(that.name) && ComposeCalls.dpEquals(this.touch, that.touch) && ComposeCalls.dpEquals(this.cta, that.cta) && ComposeCalls.dpEquals(this.stepper, that.stepper) && ComposeCalls.dpEquals(this.modeButton, that.modeButton) && ComposeCalls.dpEquals(this.tile, that.tile) && ComposeCalls.dpEquals(this.radius, that.radius) && ComposeCalls.dpEquals(this.radiusLg, that.radiusLg) && ComposeCalls.dpEquals(this.gap, that.gap) && ComposeCalls.dpEquals(this.pad, that.pad) && ComposeCalls.spEquals(this.body, that.body) && ComposeCalls.spEquals(this.small, that.small) && ComposeCalls.spEquals(this.label, that.label) && ComposeCalls.spEquals(this.cardTitle, that.cardTitle) && ComposeCalls.spEquals(this.title, that.title) && ComposeCalls.spEquals(this.amount, that.amount) && ComposeCalls.spEquals(this.amountXl, that.amountXl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fold starts from name's hash times 31, and types holds the 31 multiplier for the
        // remaining steps. amountXl is added after the final multiplication, so its hash enters
        // unscaled.
        int result = this.name.hashCode() * 31;
        int types = 31;
        // Each step adds the next field's hash to the running value and multiplies by 31. Any
        // field added to equals must be folded in here.
        return Long.hashCode(this.amountXl) + (((((((((((((((result + Float.hashCode(this.touch)) * types + Float.hashCode(this.cta)) * types + Float.hashCode(this.stepper)) * types + Float.hashCode(this.modeButton)) * types + Float.hashCode(this.tile)) * types + Float.hashCode(this.radius)) * types + Float.hashCode(this.radiusLg)) * types + Float.hashCode(this.gap)) * types + Float.hashCode(this.pad)) * types + Long.hashCode(this.body)) * types + Long.hashCode(this.small)) * types + Long.hashCode(this.label)) * types + Long.hashCode(this.cardTitle)) * types + Long.hashCode(this.title)) * types + Long.hashCode(this.amount)) * types;
    }

    @Override
    public final String toString() {
                // All sixteen sizes are formatted before the builder starts: the nine dimensions
                // through dpToString and the seven text sizes through spToString. name is appended
                // as it is.
                String s;
                String s2;
                String s3;
                String s4;
                String s5;
                String s6;
                String s7;
                String s8;
                String s9;
                String s10;
                String s11;
                String s12;
                String s13;
                String s14;
                String s15;
                String s16;
                s = ComposeCalls.dpToString(this.touch);
                s2 = ComposeCalls.dpToString(this.cta);
                s3 = ComposeCalls.dpToString(this.stepper);
                s4 = ComposeCalls.dpToString(this.modeButton);
                s5 = ComposeCalls.dpToString(this.tile);
                s6 = ComposeCalls.dpToString(this.radius);
                s7 = ComposeCalls.dpToString(this.radiusLg);
                s8 = ComposeCalls.dpToString(this.gap);
                s9 = ComposeCalls.dpToString(this.pad);
                s10 = ComposeCalls.spToString(this.body);
                s11 = ComposeCalls.spToString(this.small);
                s12 = ComposeCalls.spToString(this.label);
                s13 = ComposeCalls.spToString(this.cardTitle);
                s14 = ComposeCalls.spToString(this.title);
                s15 = ComposeCalls.spToString(this.amount);
                s16 = ComposeCalls.spToString(this.amountXl);
                // The printed label is NrDensity, followed by each field in declaration order.
                StringBuilder sb = new StringBuilder("NrDensity(name=").append(this.name).append(", touch=").append(s).append(", cta=");
                sb.append(s2).append(", stepper=").append(s3).append(", modeButton=");
                sb.append(s4).append(", tile=").append(s5).append(", radius=");
                sb.append(s6).append(", radiusLg=").append(s7).append(", gap=");
                sb.append(s8).append(", pad=").append(s9).append(", body=");
                sb.append(s10).append(", small=").append(s11).append(", label=");
                sb.append(s12).append(", cardTitle=").append(s13).append(", title=");
                sb.append(s14).append(", amount=").append(s15).append(", amountXl=");
            return sb.append(s16).append(")").toString();
    }
}

package app.theme;

import text.TextBuilder;

import unit.Dp;

import unit.TextUnit;

import unit.TextUnitType;

import util.ValueHelpers;

/**
 * A density preset: touch targets, corner radii, spacing and type sizes.
 */
public final class Density {
    /** The preset name. */
    public final String name;
    /**
     * The nine values touch through pad are dp floats handled by Dp helpers. The seven values body
     * through amountXl are packed text units stored as long and handled by TextUnit helpers.
     * Neither group is range-checked.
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
    public final long body;
    public final long small;
    public final long label;
    public final long cardTitle;
    public final long title;
    public final long amount;
    public final long amountXl;

    /**
     * Nothing is validated. name must not be null, because equals and hashCode call methods on it
     * directly.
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
        if (other instanceof Density) {
            Density that = (Density) other;
            // name is compared first, then the dp sizes with Dp.equalsImpl, then the text sizes
            // with TextUnit.equalsImpl. The chain stops at the first field that differs.
            return this.name.equals(that.name) && Dp.equalsImpl(this.touch, that.touch) && Dp.equalsImpl(this.cta, that.cta) && Dp.equalsImpl(this.stepper, that.stepper) && Dp.equalsImpl(this.modeButton, that.modeButton) && Dp.equalsImpl(this.tile, that.tile) && Dp.equalsImpl(this.radius, that.radius) && Dp.equalsImpl(this.radiusLg, that.radiusLg) && Dp.equalsImpl(this.gap, that.gap) && Dp.equalsImpl(this.pad, that.pad) && TextUnit.equalsImpl(this.body, that.body) && TextUnit.equalsImpl(this.small, that.small) && TextUnit.equalsImpl(this.label, that.label) && TextUnit.equalsImpl(this.cardTitle, that.cardTitle) && TextUnit.equalsImpl(this.title, that.title) && TextUnit.equalsImpl(this.amount, that.amount) && TextUnit.equalsImpl(this.amountXl, that.amountXl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The seed is name's hash times 31. The nine dp floats are folded in next, then the text
        // sizes from body to amount, and amountXl's hash is added last.
        int result = this.name.hashCode() * 31;
        TextUnitType[] types = TextUnit.TextUnitTypes;
        // The helpers take their arguments in different orders. mixFloatHash takes the field first
        // and the running value second, while mixLongHash takes the running value first and the
        // field last. Any field added to equals must be folded in here.
        return Long.hashCode(this.amountXl) + ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixFloatHash(this.pad, ValueHelpers.mixFloatHash(this.gap, ValueHelpers.mixFloatHash(this.radiusLg, ValueHelpers.mixFloatHash(this.radius, ValueHelpers.mixFloatHash(this.tile, ValueHelpers.mixFloatHash(this.modeButton, ValueHelpers.mixFloatHash(this.stepper, ValueHelpers.mixFloatHash(this.cta, ValueHelpers.mixFloatHash(this.touch, result, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31, this.body), 31, this.small), 31, this.label), 31, this.cardTitle), 31, this.title), 31, this.amount);
    }

    @Override
    public final String toString() {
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
                s = Dp.toStringImpl(this.touch);
                s2 = Dp.toStringImpl(this.cta);
                s3 = Dp.toStringImpl(this.stepper);
                s4 = Dp.toStringImpl(this.modeButton);
                s5 = Dp.toStringImpl(this.tile);
                s6 = Dp.toStringImpl(this.radius);
                s7 = Dp.toStringImpl(this.radiusLg);
                s8 = Dp.toStringImpl(this.gap);
                s9 = Dp.toStringImpl(this.pad);
                s10 = TextUnit.toStringImpl(this.body);
                s11 = TextUnit.toStringImpl(this.small);
                s12 = TextUnit.toStringImpl(this.label);
                s13 = TextUnit.toStringImpl(this.cardTitle);
                s14 = TextUnit.toStringImpl(this.title);
                s15 = TextUnit.toStringImpl(this.amount);
                s16 = TextUnit.toStringImpl(this.amountXl);
                // Values alternate with labels, and each label names the field whose value follows
                // it. The chain therefore has to stay in field order, from name through amountXl.
                StringBuilder sb = TextBuilder.startBuilder("NrDensity(name=", this.name, ", touch=", s, ", cta=");
                TextBuilder.appendFields(sb, s2, ", stepper=", s3, ", modeButton=");
                TextBuilder.appendFields(sb, s4, ", tile=", s5, ", radius=");
                TextBuilder.appendFields(sb, s6, ", radiusLg=", s7, ", gap=");
                TextBuilder.appendFields(sb, s8, ", pad=", s9, ", body=");
                TextBuilder.appendFields(sb, s10, ", small=", s11, ", label=");
                TextBuilder.appendFields(sb, s12, ", cardTitle=", s13, ", title=");
                TextBuilder.appendFields(sb, s14, ", amount=", s15, ", amountXl=");
            return ValueHelpers.finishBuilder(sb, s16, ")");
    }
}

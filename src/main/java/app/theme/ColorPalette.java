package app.theme;

import app.graphics.AppColor;

import text.TextBuilder;

import util.ValueHelpers;

/**
 * The brand color palette; every value is a packed color.
 */
public final class ColorPalette {
    /**
     * The declaration order of these fields is the order used by the constructor, equals, hashCode
     * and toString. A new color has to be added to all five in the same position, and to every
     * palette built elsewhere.
     */
    public final long primary;
    public final long onPrimary;
    public final long primarySoft;
    public final long onPrimarySoft;
    public final long secondary;
    public final long onSecondary;
    public final long secondarySoft;
    public final long onSecondarySoft;
    public final long header;
    public final long onHeader;
    public final long onHeaderMuted;
    public final long headerChip;
    public final long headerAccent;
    public final long headerPositive;
    public final long background;
    public final long surface;
    public final long surfaceMuted;
    public final long border;
    public final long borderStrong;
    public final long divider;
    public final long ink;
    public final long inkSoft;
    public final long inkMuted;
    public final long strong;
    public final long onStrong;
    public final long success;
    public final long successSoft;
    public final long warning;
    public final long warningSoft;
    public final long warningBorder;
    public final long danger;
    public final long dangerSoft;
    public final long dangerBorder;
    public final long info;
    public final long infoSoft;
    public final long disabled;
    public final long onDisabled;

    /**
     * All 37 parameters are plain longs with no per-role type, so swapping two arguments still
     * compiles and only shows as a wrong color on screen. No value is range-checked or validated
     * here.
     */
    public ColorPalette(long primary, long onPrimary, long primarySoft, long onPrimarySoft,
                        long secondary, long onSecondary, long secondarySoft, long onSecondarySoft,
                        long header, long onHeader, long onHeaderMuted, long headerChip,
                        long headerAccent, long headerPositive, long background, long surface,
                        long surfaceMuted, long border, long borderStrong, long divider,
                        long ink, long inkSoft, long inkMuted, long strong, long onStrong,
                        long success, long successSoft, long warning, long warningSoft,
                        long warningBorder, long danger, long dangerSoft, long dangerBorder,
                        long info, long infoSoft, long disabled, long onDisabled) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primarySoft = primarySoft;
        this.onPrimarySoft = onPrimarySoft;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondarySoft = secondarySoft;
        this.onSecondarySoft = onSecondarySoft;
        this.header = header;
        this.onHeader = onHeader;
        this.onHeaderMuted = onHeaderMuted;
        this.headerChip = headerChip;
        this.headerAccent = headerAccent;
        this.headerPositive = headerPositive;
        this.background = background;
        this.surface = surface;
        this.surfaceMuted = surfaceMuted;
        this.border = border;
        this.borderStrong = borderStrong;
        this.divider = divider;
        this.ink = ink;
        this.inkSoft = inkSoft;
        this.inkMuted = inkMuted;
        this.strong = strong;
        this.onStrong = onStrong;
        this.success = success;
        this.successSoft = successSoft;
        this.warning = warning;
        this.warningSoft = warningSoft;
        this.warningBorder = warningBorder;
        this.danger = danger;
        this.dangerSoft = dangerSoft;
        this.dangerBorder = dangerBorder;
        this.info = info;
        this.infoSoft = infoSoft;
        this.disabled = disabled;
        this.onDisabled = onDisabled;
    }

    /**
     * Each color is compared with AppColor.equalsImpl rather than ==, so the color type's own
     * equality rule applies. The checks follow field order and return false at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorPalette)) return false;
        ColorPalette that = (ColorPalette) other;
        if (!AppColor.equalsImpl(this.primary, that.primary)) return false;
        if (!AppColor.equalsImpl(this.onPrimary, that.onPrimary)) return false;
        if (!AppColor.equalsImpl(this.primarySoft, that.primarySoft)) return false;
        if (!AppColor.equalsImpl(this.onPrimarySoft, that.onPrimarySoft)) return false;
        if (!AppColor.equalsImpl(this.secondary, that.secondary)) return false;
        if (!AppColor.equalsImpl(this.onSecondary, that.onSecondary)) return false;
        if (!AppColor.equalsImpl(this.secondarySoft, that.secondarySoft)) return false;
        if (!AppColor.equalsImpl(this.onSecondarySoft, that.onSecondarySoft)) return false;
        if (!AppColor.equalsImpl(this.header, that.header)) return false;
        if (!AppColor.equalsImpl(this.onHeader, that.onHeader)) return false;
        if (!AppColor.equalsImpl(this.onHeaderMuted, that.onHeaderMuted)) return false;
        if (!AppColor.equalsImpl(this.headerChip, that.headerChip)) return false;
        if (!AppColor.equalsImpl(this.headerAccent, that.headerAccent)) return false;
        if (!AppColor.equalsImpl(this.headerPositive, that.headerPositive)) return false;
        if (!AppColor.equalsImpl(this.background, that.background)) return false;
        if (!AppColor.equalsImpl(this.surface, that.surface)) return false;
        if (!AppColor.equalsImpl(this.surfaceMuted, that.surfaceMuted)) return false;
        if (!AppColor.equalsImpl(this.border, that.border)) return false;
        if (!AppColor.equalsImpl(this.borderStrong, that.borderStrong)) return false;
        if (!AppColor.equalsImpl(this.divider, that.divider)) return false;
        if (!AppColor.equalsImpl(this.ink, that.ink)) return false;
        if (!AppColor.equalsImpl(this.inkSoft, that.inkSoft)) return false;
        if (!AppColor.equalsImpl(this.inkMuted, that.inkMuted)) return false;
        if (!AppColor.equalsImpl(this.strong, that.strong)) return false;
        if (!AppColor.equalsImpl(this.onStrong, that.onStrong)) return false;
        if (!AppColor.equalsImpl(this.success, that.success)) return false;
        if (!AppColor.equalsImpl(this.successSoft, that.successSoft)) return false;
        if (!AppColor.equalsImpl(this.warning, that.warning)) return false;
        if (!AppColor.equalsImpl(this.warningSoft, that.warningSoft)) return false;
        if (!AppColor.equalsImpl(this.warningBorder, that.warningBorder)) return false;
        if (!AppColor.equalsImpl(this.danger, that.danger)) return false;
        if (!AppColor.equalsImpl(this.dangerSoft, that.dangerSoft)) return false;
        if (!AppColor.equalsImpl(this.dangerBorder, that.dangerBorder)) return false;
        if (!AppColor.equalsImpl(this.info, that.info)) return false;
        if (!AppColor.equalsImpl(this.infoSoft, that.infoSoft)) return false;
        if (!AppColor.equalsImpl(this.disabled, that.disabled)) return false;
        if (!AppColor.equalsImpl(this.onDisabled, that.onDisabled)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashSeed = AppColor.hashSeed;
        // The fold starts from Long.hashCode(primary) times 31. Each mixLongHash call takes the
        // running value, 31 and the next field, from onPrimary through disabled in declaration
        // order. Long.hashCode(onDisabled) is added last, outside the fold. Reordering these steps
        // changes every hash but not equality. Every field compared in equals must appear here
        // exactly once.
        return Long.hashCode(this.onDisabled) + ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(
                ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(
                ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(
                ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(
                ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(
                ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(
                ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(ValueHelpers.mixLongHash(
                Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.primarySoft), 31, this.onPrimarySoft), 31, this.secondary), 31, this.onSecondary),
                31, this.secondarySoft), 31, this.onSecondarySoft), 31, this.header), 31, this.onHeader), 31, this.onHeaderMuted),
                31, this.headerChip), 31, this.headerAccent), 31, this.headerPositive), 31, this.background), 31, this.surface),
                31, this.surfaceMuted), 31, this.border), 31, this.borderStrong), 31, this.divider), 31, this.ink),
                31, this.inkSoft), 31, this.inkMuted), 31, this.strong), 31, this.onStrong), 31, this.success),
                31, this.successSoft), 31, this.warning), 31, this.warningSoft), 31, this.warningBorder), 31, this.danger),
                31, this.dangerSoft), 31, this.dangerBorder), 31, this.info), 31, this.infoSoft), 31, this.disabled);
    }

    /**
     * Every color is formatted through AppColor.toStringImpl instead of being printed as a raw
     * long. All 37 strings are built before any appending starts.
     */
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
                String s17;
                String s18;
                String s19;
                String s20;
                String s21;
                String s22;
                String s23;
                String s24;
                String s25;
                String s26;
                String s27;
                String s28;
                String s29;
                String s30;
                String s31;
                String s32;
                String s33;
                String s34;
                s = AppColor.toStringImpl(this.primary);
                s2 = AppColor.toStringImpl(this.onPrimary);
                s3 = AppColor.toStringImpl(this.primarySoft);
                s4 = AppColor.toStringImpl(this.onPrimarySoft);
                s5 = AppColor.toStringImpl(this.secondary);
                s6 = AppColor.toStringImpl(this.onSecondary);
                s7 = AppColor.toStringImpl(this.secondarySoft);
                s8 = AppColor.toStringImpl(this.onSecondarySoft);
                s9 = AppColor.toStringImpl(this.header);
                s10 = AppColor.toStringImpl(this.onHeader);
                s11 = AppColor.toStringImpl(this.onHeaderMuted);
                s12 = AppColor.toStringImpl(this.headerChip);
                s13 = AppColor.toStringImpl(this.headerAccent);
                s14 = AppColor.toStringImpl(this.headerPositive);
                s15 = AppColor.toStringImpl(this.background);
                s16 = AppColor.toStringImpl(this.surface);
                s17 = AppColor.toStringImpl(this.surfaceMuted);
                s18 = AppColor.toStringImpl(this.border);
                s19 = AppColor.toStringImpl(this.borderStrong);
                s20 = AppColor.toStringImpl(this.divider);
                s21 = AppColor.toStringImpl(this.ink);
                s22 = AppColor.toStringImpl(this.inkSoft);
                s23 = AppColor.toStringImpl(this.inkMuted);
                s24 = AppColor.toStringImpl(this.strong);
                s25 = AppColor.toStringImpl(this.onStrong);
                s26 = AppColor.toStringImpl(this.success);
                s27 = AppColor.toStringImpl(this.successSoft);
                s28 = AppColor.toStringImpl(this.warning);
                s29 = AppColor.toStringImpl(this.warningSoft);
                s30 = AppColor.toStringImpl(this.warningBorder);
                s31 = AppColor.toStringImpl(this.danger);
                s32 = AppColor.toStringImpl(this.dangerSoft);
                s33 = AppColor.toStringImpl(this.dangerBorder);
                s34 = AppColor.toStringImpl(this.info);
                String s35 = AppColor.toStringImpl(this.infoSoft);
                String s36 = AppColor.toStringImpl(this.disabled);
                String s37 = AppColor.toStringImpl(this.onDisabled);
                // The arguments alternate value and label. Each label string ends with the name of
                // the field whose value comes next, so the chain must move in step with the field
                // order. For example, after s3 comes ", onPrimarySoft=" and then s4.
                StringBuilder sb = TextBuilder.startBuilder("NrColors(primary=", s, ", onPrimary=", s2, ", primarySoft=");
                TextBuilder.appendFields(sb, s3, ", onPrimarySoft=", s4, ", secondary=");
                TextBuilder.appendFields(sb, s5, ", onSecondary=", s6, ", secondarySoft=");
                TextBuilder.appendFields(sb, s7, ", onSecondarySoft=", s8, ", header=");
                TextBuilder.appendFields(sb, s9, ", onHeader=", s10, ", onHeaderMuted=");
                TextBuilder.appendFields(sb, s11, ", headerChip=", s12, ", headerAccent=");
                TextBuilder.appendFields(sb, s13, ", headerPositive=", s14, ", background=");
                TextBuilder.appendFields(sb, s15, ", surface=", s16, ", surfaceMuted=");
                TextBuilder.appendFields(sb, s17, ", border=", s18, ", borderStrong=");
                TextBuilder.appendFields(sb, s19, ", divider=", s20, ", ink=");
                TextBuilder.appendFields(sb, s21, ", inkSoft=", s22, ", inkMuted=");
                TextBuilder.appendFields(sb, s23, ", strong=", s24, ", onStrong=");
                TextBuilder.appendFields(sb, s25, ", success=", s26, ", successSoft=");
                TextBuilder.appendFields(sb, s27, ", warning=", s28, ", warningSoft=");
                TextBuilder.appendFields(sb, s29, ", warningBorder=", s30, ", danger=");
                TextBuilder.appendFields(sb, s31, ", dangerSoft=", s32, ", dangerBorder=");
                TextBuilder.appendFields(sb, s33, ", info=", s34, ", infoSoft=");
                TextBuilder.appendFields(sb, s35, ", disabled=", s36, ", onDisabled=");
            // The last value, onDisabled, is passed here together with the closing parenthesis
            // rather than through appendFields.
            return ValueHelpers.finishBuilder(sb, s37, ")");
    }
}

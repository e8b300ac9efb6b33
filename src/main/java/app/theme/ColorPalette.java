/*
 * Holds a brand's 37 color roles as raw long values, with value-style equality, hashing and a
 * printed form. Colors go in by position through the constructor and are read straight from the
 * public fields. They are compared and formatted through ComposeCalls helpers and hashed with
 * Long.hashCode. Every member walks the fields in the same declaration order. A new role therefore
 * has to be added to the fields, the constructor, equals, hashCode and toString together, or equal
 * palettes may hash or print differently.
 */
package app.theme;

import app.compose.ComposeCalls;

/**
 * The brand color palette; every value is a packed color.
 */
public final class ColorPalette {
    /**
     * In BrandCatalog's default brand, onPrimary and onSecondary both receive
     * ComposeCalls.white(), while the other six roles of this group get their own literals.
     */
    public final long primary;
    public final long onPrimary;
    public final long primarySoft;
    public final long onPrimarySoft;
    public final long secondary;
    public final long onSecondary;
    public final long secondarySoft;
    public final long onSecondarySoft;
    /**
     * The default brand passes the same literal for header and strong, so editing one of them
     * there without the other makes two colors that now match differ.
     */
    public final long header;
    public final long onHeader;
    public final long onHeaderMuted;
    public final long headerChip;
    public final long headerAccent;
    public final long headerPositive;
    /**
     * Of background through divider, surface is one of the four roles that the default brand fills
     * with ComposeCalls.white().
     */
    public final long background;
    public final long surface;
    public final long surfaceMuted;
    public final long border;
    public final long borderStrong;
    public final long divider;
    /**
     * ProvideBrandTheme reads ink as the color of the base text style, so it sets the text color
     * for content under the theme that uses that style.
     */
    public final long ink;
    public final long inkSoft;
    public final long inkMuted;
    public final long strong;
    public final long onStrong;
    /**
     * The status roles run from success through infoSoft. warning and danger each carry a border
     * role, while success and info have only a base and a soft variant.
     */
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
    /**
     * disabled and onDisabled close the list; onDisabled is the term that hashCode adds outside
     * its fold.
     */
    public final long disabled;
    public final long onDisabled;

    /**
     * All 37 parameters are long, so the compiler cannot catch two swapped colors: only position
     * decides which role a value fills. No value is checked or converted.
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
        // The assignments run in parameter order. Every field is final, so a palette cannot change
        // after construction and one instance can back several themes.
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
     * Each color is compared with ComposeCalls.colorEquals rather than ==, so the color type's own
     * equality rule applies. The checks follow field order and return false at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity check returns true at once, without comparing the 37 colors.
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ColorPalette)) return false;
        ColorPalette that = (ColorPalette) other;
        // Because primary is checked first, palettes that differ in primary are told apart after
        // one call, while palettes that differ only in onDisabled need all 37 calls.
        if (!ComposeCalls.colorEquals(this.primary, that.primary)) return false;
        if (!ComposeCalls.colorEquals(this.onPrimary, that.onPrimary)) return false;
        if (!ComposeCalls.colorEquals(this.primarySoft, that.primarySoft)) return false;
        if (!ComposeCalls.colorEquals(this.onPrimarySoft, that.onPrimarySoft)) return false;
        if (!ComposeCalls.colorEquals(this.secondary, that.secondary)) return false;
        if (!ComposeCalls.colorEquals(this.onSecondary, that.onSecondary)) return false;
        if (!ComposeCalls.colorEquals(this.secondarySoft, that.secondarySoft)) return false;
        if (!ComposeCalls.colorEquals(this.onSecondarySoft, that.onSecondarySoft)) return false;
        if (!ComposeCalls.colorEquals(this.header, that.header)) return false;
        if (!ComposeCalls.colorEquals(this.onHeader, that.onHeader)) return false;
        if (!ComposeCalls.colorEquals(this.onHeaderMuted, that.onHeaderMuted)) return false;
        if (!ComposeCalls.colorEquals(this.headerChip, that.headerChip)) return false;
        if (!ComposeCalls.colorEquals(this.headerAccent, that.headerAccent)) return false;
        if (!ComposeCalls.colorEquals(this.headerPositive, that.headerPositive)) return false;
        if (!ComposeCalls.colorEquals(this.background, that.background)) return false;
        if (!ComposeCalls.colorEquals(this.surface, that.surface)) return false;
        if (!ComposeCalls.colorEquals(this.surfaceMuted, that.surfaceMuted)) return false;
        if (!ComposeCalls.colorEquals(this.border, that.border)) return false;
        if (!ComposeCalls.colorEquals(this.borderStrong, that.borderStrong)) return false;
        if (!ComposeCalls.colorEquals(this.divider, that.divider)) return false;
        if (!ComposeCalls.colorEquals(this.ink, that.ink)) return false;
        if (!ComposeCalls.colorEquals(this.inkSoft, that.inkSoft)) return false;
        if (!ComposeCalls.colorEquals(this.inkMuted, that.inkMuted)) return false;
        if (!ComposeCalls.colorEquals(this.strong, that.strong)) return false;
        if (!ComposeCalls.colorEquals(this.onStrong, that.onStrong)) return false;
        if (!ComposeCalls.colorEquals(this.success, that.success)) return false;
        if (!ComposeCalls.colorEquals(this.successSoft, that.successSoft)) return false;
        if (!ComposeCalls.colorEquals(this.warning, that.warning)) return false;
        if (!ComposeCalls.colorEquals(this.warningSoft, that.warningSoft)) return false;
        if (!ComposeCalls.colorEquals(this.warningBorder, that.warningBorder)) return false;
        if (!ComposeCalls.colorEquals(this.danger, that.danger)) return false;
        if (!ComposeCalls.colorEquals(this.dangerSoft, that.dangerSoft)) return false;
        if (!ComposeCalls.colorEquals(this.dangerBorder, that.dangerBorder)) return false;
        if (!ComposeCalls.colorEquals(this.info, that.info)) return false;
        if (!ComposeCalls.colorEquals(this.infoSoft, that.infoSoft)) return false;
        if (!ComposeCalls.colorEquals(this.disabled, that.disabled)) return false;
        if (!ComposeCalls.colorEquals(this.onDisabled, that.onDisabled)) return false;
        // This line is reached only when all 37 colors match.
        return true;
    }

    @Override
    public final int hashCode() {
        // hashSeed is the 31 multiplier. Long.hashCode XORs a long's high and low 32 bits, so 5L
        // hashes to 5, and a value whose only set bit is bit 32 hashes to 1. As a worked step, if
        // primary hashes to 1 and onPrimary to 2, the fold starts at 1 * 31 + 2 = 33. Products
        // wrap silently on int overflow.
        int hashSeed = 31;
        // The fold starts from Long.hashCode(primary) times 31. Each step takes the
        // running value, 31 and the next field, from onPrimary through disabled in declaration
        // order. Long.hashCode(onDisabled) is added last, outside the fold. Reordering these steps
        // changes every hash but not equality. Every field compared in equals must appear here
        // exactly once.
        return Long.hashCode(this.onDisabled) + (((((
                (((((
                (((((
                (((((
                (((((
                (((((
                (((((
                Long.hashCode(this.primary) * hashSeed + Long.hashCode(this.onPrimary)) * hashSeed + Long.hashCode(this.primarySoft)) * hashSeed + Long.hashCode(this.onPrimarySoft)) * hashSeed + Long.hashCode(this.secondary)) * hashSeed + Long.hashCode(this.onSecondary)) * hashSeed
                + Long.hashCode(this.secondarySoft)) * hashSeed + Long.hashCode(this.onSecondarySoft)) * hashSeed + Long.hashCode(this.header)) * hashSeed + Long.hashCode(this.onHeader)) * hashSeed + Long.hashCode(this.onHeaderMuted)) * hashSeed
                + Long.hashCode(this.headerChip)) * hashSeed + Long.hashCode(this.headerAccent)) * hashSeed + Long.hashCode(this.headerPositive)) * hashSeed + Long.hashCode(this.background)) * hashSeed + Long.hashCode(this.surface)) * hashSeed
                + Long.hashCode(this.surfaceMuted)) * hashSeed + Long.hashCode(this.border)) * hashSeed + Long.hashCode(this.borderStrong)) * hashSeed + Long.hashCode(this.divider)) * hashSeed + Long.hashCode(this.ink)) * hashSeed
                + Long.hashCode(this.inkSoft)) * hashSeed + Long.hashCode(this.inkMuted)) * hashSeed + Long.hashCode(this.strong)) * hashSeed + Long.hashCode(this.onStrong)) * hashSeed + Long.hashCode(this.success)) * hashSeed
                + Long.hashCode(this.successSoft)) * hashSeed + Long.hashCode(this.warning)) * hashSeed + Long.hashCode(this.warningSoft)) * hashSeed + Long.hashCode(this.warningBorder)) * hashSeed + Long.hashCode(this.danger)) * hashSeed
                + Long.hashCode(this.dangerSoft)) * hashSeed + Long.hashCode(this.dangerBorder)) * hashSeed + Long.hashCode(this.info)) * hashSeed + Long.hashCode(this.infoSoft)) * hashSeed + Long.hashCode(this.disabled)) * hashSeed;
    }

    /**
     * Every color is formatted through ComposeCalls.colorToString instead of being printed as a raw
     * long. All 37 strings are built before any appending starts.
     */
    @Override
    public final String toString() {
                // One string is computed per field, in declaration order. The locals s through s34
                // are declared here; s35 to s37 are declared where they are assigned.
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
                // Each value is rendered by ComposeCalls.colorToString from the raw long, so the
                // output shows whatever that helper produces rather than the decimal long.
                s = ComposeCalls.colorToString(this.primary);
                s2 = ComposeCalls.colorToString(this.onPrimary);
                s3 = ComposeCalls.colorToString(this.primarySoft);
                s4 = ComposeCalls.colorToString(this.onPrimarySoft);
                s5 = ComposeCalls.colorToString(this.secondary);
                s6 = ComposeCalls.colorToString(this.onSecondary);
                s7 = ComposeCalls.colorToString(this.secondarySoft);
                s8 = ComposeCalls.colorToString(this.onSecondarySoft);
                s9 = ComposeCalls.colorToString(this.header);
                s10 = ComposeCalls.colorToString(this.onHeader);
                s11 = ComposeCalls.colorToString(this.onHeaderMuted);
                s12 = ComposeCalls.colorToString(this.headerChip);
                s13 = ComposeCalls.colorToString(this.headerAccent);
                s14 = ComposeCalls.colorToString(this.headerPositive);
                s15 = ComposeCalls.colorToString(this.background);
                s16 = ComposeCalls.colorToString(this.surface);
                s17 = ComposeCalls.colorToString(this.surfaceMuted);
                s18 = ComposeCalls.colorToString(this.border);
                s19 = ComposeCalls.colorToString(this.borderStrong);
                s20 = ComposeCalls.colorToString(this.divider);
                s21 = ComposeCalls.colorToString(this.ink);
                s22 = ComposeCalls.colorToString(this.inkSoft);
                s23 = ComposeCalls.colorToString(this.inkMuted);
                s24 = ComposeCalls.colorToString(this.strong);
                s25 = ComposeCalls.colorToString(this.onStrong);
                s26 = ComposeCalls.colorToString(this.success);
                s27 = ComposeCalls.colorToString(this.successSoft);
                s28 = ComposeCalls.colorToString(this.warning);
                s29 = ComposeCalls.colorToString(this.warningSoft);
                s30 = ComposeCalls.colorToString(this.warningBorder);
                s31 = ComposeCalls.colorToString(this.danger);
                s32 = ComposeCalls.colorToString(this.dangerSoft);
                s33 = ComposeCalls.colorToString(this.dangerBorder);
                s34 = ComposeCalls.colorToString(this.info);
                // The last three strings follow the same field order and feed the final appends of
                // the chain below.
                String s35 = ComposeCalls.colorToString(this.infoSoft);
                String s36 = ComposeCalls.colorToString(this.disabled);
                String s37 = ComposeCalls.colorToString(this.onDisabled);
                // The printed label is NrColors, not the class name. Each line of appends writes
                // one or two values and the label of the next field, so a label and its value sit
                // on neighbouring lines of this chain.
                StringBuilder sb = new StringBuilder("NrColors(primary=").append(s).append(", onPrimary=").append(s2).append(", primarySoft=");
                sb.append(s3).append(", onPrimarySoft=").append(s4).append(", secondary=");
                sb.append(s5).append(", onSecondary=").append(s6).append(", secondarySoft=");
                sb.append(s7).append(", onSecondarySoft=").append(s8).append(", header=");
                sb.append(s9).append(", onHeader=").append(s10).append(", onHeaderMuted=");
                sb.append(s11).append(", headerChip=").append(s12).append(", headerAccent=");
                sb.append(s13).append(", headerPositive=").append(s14).append(", background=");
                sb.append(s15).append(", surface=").append(s16).append(", surfaceMuted=");
                sb.append(s17).append(", border=").append(s18).append(", borderStrong=");
                sb.append(s19).append(", divider=").append(s20).append(", ink=");
                sb.append(s21).append(", inkSoft=").append(s22).append(", inkMuted=");
                sb.append(s23).append(", strong=").append(s24).append(", onStrong=");
                sb.append(s25).append(", success=").append(s26).append(", successSoft=");
                sb.append(s27).append(", warning=").append(s28).append(", warningSoft=");
                sb.append(s29).append(", warningBorder=").append(s30).append(", danger=");
                sb.append(s31).append(", dangerSoft=").append(s32).append(", dangerBorder=");
                sb.append(s33).append(", info=").append(s34).append(", infoSoft=");
                sb.append(s35).append(", disabled=").append(s36).append(", onDisabled=");
            // The last value, onDisabled, is appended with the closing parenthesis.
            return sb.append(s37).append(")").toString();
    }
}

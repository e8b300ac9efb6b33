/*
 * Maps a mode string to its texts. Only the exact string "presale" gives PRESALE, and any other
 * non-null string gives SALE.
 */
package sales.ticket;

import kotlin.jvm.internal.Intrinsics;

public final class SaleModes {
    public static ModeText forMode(String str) {
        Intrinsics.checkNotNullParameter(str, "mode");
        return str.equals("presale") ? ModeText.PRESALE : ModeText.SALE;
    }
}

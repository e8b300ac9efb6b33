/*
 * Builds a new US-symbol DecimalFormat on each call, for Formatting's per-thread caches: kind 0
 * always shows two decimals with grouping (1234.5 gives 1,234.50), and any other kind shows up to
 * three optional decimals (1,234.5).
 */
package app.sync;

import java.text.DecimalFormat;
import java.util.function.Supplier;

public final class DecimalFormatSupplier implements Supplier {
    public final int kind;

    public DecimalFormatSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DecimalFormat("#,##0.00", Formatting.usSymbols);
            default:
                return new DecimalFormat("#,##0.###", Formatting.usSymbols);
        }
    }
}

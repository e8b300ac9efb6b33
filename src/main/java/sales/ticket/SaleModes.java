package sales.ticket;

public final class SaleModes {
    public static ModeText forMode(String str) {
        r2.h_2.f(str, "mode");
        // Only the exact string "presale" selects PRESALE. Any other string, including "Presale",
        // falls back to SALE.
        return str.equals("presale") ? ModeText.PRESALE : ModeText.SALE;
    }
}

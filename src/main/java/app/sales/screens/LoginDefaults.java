package app.sales.screens;

/**
 * Has no fields. All instances are equal, share one constant hash and print the same fixed text.
 */
public final class LoginDefaults {
    /** Server the sign-in starts from when there is no earlier sign-in. */
    public final String url;
    /** Database the sign-in starts from when there is no earlier sign-in. */
    public final String db;

    public LoginDefaults() {
        this.url = "https://erp.example";
        this.db = "salesdb";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginDefaults)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + 1227416791;
    }

    public final String toString() {
        return "LoginDefaults(url=https://erp.example, db=salesdb, subtitle=Preventa, venta a bordo y cobranza, fixed=true)";
    }
}

/*
 * Holds one product line of a cart as an immutable value: product id, name, code, unit of measure,
 * unit price, an available amount, a storable flag and the quantity. Changes go through the static
 * copy, which rebuilds a line with some of the numbers replaced. equals, hashCode and toString
 * cover all eight fields.
 */
package app.sales.ui;

import kotlin.jvm.internal.Intrinsics;


public final class CartLine {
    public final String name;
    public final String code;
    public final String uom;
    public final double priceUnit;
    public final double available;
    public final boolean storable;
    public final double qty;
    public final int productId;

    /**
     * Arguments come in a different order than the fields: the three doubles first (unit price,
     * available, quantity), then id, name, code and uom, with the storable flag last. The three
     * strings must be non-null.
     */
    public CartLine(double jetPrecioUnitario, double jetCantidadUtilizada, double jetCantidadAFacturar, int productId, String name, String code, String uom, boolean jetTrackPartidas) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(uom, "uom");
        this.productId = productId;
        this.name = name;
        this.code = code;
        this.uom = uom;
        this.priceUnit = jetPrecioUnitario;
        this.available = jetCantidadUtilizada;
        this.storable = jetTrackPartidas;
        this.qty = jetCantidadAFacturar;
    }

    /**
     * The mask i picks which of d, d2 and d3 are ignored: bit 16 keeps priceUnit, bit 32 keeps
     * available and bit 128 keeps qty, while a clear bit takes the passed value. For example, i =
     * 144 (16 + 128) returns the same line with only available set to d2. Id, name, code, uom and
     * storable always come from cartLine.
     */
    public static CartLine copy(CartLine cartLine, double d, double d2, double d3, int i) {
        int i2 = cartLine.productId;
        String name = cartLine.name;
        String code = cartLine.code;
        String uom = cartLine.uom;
        if ((i & 16) != 0) {
            d = cartLine.priceUnit;
        }
        double priceUnit = d;

        if ((i & 32) != 0) {
            d2 = cartLine.available;
        }
        double available = d2;

        boolean storable = cartLine.storable;
        if ((i & 128) != 0) {
            d3 = cartLine.qty;
        }
        double qty = d3;


        cartLine.getClass();

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(uom, "uom");

        return new CartLine(priceUnit, available, qty, i2, name, code, uom, storable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartLine)) {
            return false;
        }
        CartLine other = (CartLine) obj;
        if (this.productId != other.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uom, other.uom)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.priceUnit, other.priceUnit) != 0) {
            return false;
        }
        if (Double.compare(this.available, other.available) != 0) {
            return false;
        }
        if (this.storable != other.storable) {
            return false;
        }
        if (Double.compare(this.qty, other.qty) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.productId);
        // The running multiply-by-31 hash folds in id, name, code, uom, priceUnit, available and
        // storable. The qty hash is added after the final multiply rather than folded in first.
        return Double.hashCode(this.qty) + ((((((hashCode * 31 + this.name.hashCode()) * 31 + this.code.hashCode()) * 31 + this.uom.hashCode()) * 31 + Double.hashCode(this.priceUnit)) * 31 + Double.hashCode(this.available)) * 31 + Boolean.hashCode(this.storable)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CartLine(productId=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code).append(", uom=").append(this.uom).append(", priceUnit=");
        sb.append(this.priceUnit);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", isStorable=");
        sb.append(this.storable);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(')');
        return sb.toString();
    }
}

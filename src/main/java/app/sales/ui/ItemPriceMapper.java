/*
 * Refreshes a cart line from a product map keyed by product id, taking the product's current price
 * and available stock.
 */
package app.sales.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.function.UnaryOperator;

import mx.lanvinix.ventas.model.Product;

public final class ItemPriceMapper implements UnaryOperator {
    public final Object productsById;

    public ItemPriceMapper(Map productsById) {
        this.productsById = productsById;
    }

    @Override
    public final Object apply(Object obj) {
        CartLine l = (CartLine) obj;
        Intrinsics.checkNotNullParameter(l, "l");
        Integer productId = l.productId;
        Map map = (Map) this.productsById;
        Product product = (Product) map.get(productId);
        if (product != null) {
            return CartLine.copy(l, product.price, product.available, 0.0d, 207);
        }
        // A line whose productId has no entry in the map is returned as the same object.
        return l;
    }
}

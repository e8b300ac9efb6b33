/*
 * Records a stepper value for one product in a LoadRequestViewModel. It stores a summary line
 * under the product's id, adds the id to the order list once, and saves the quantity.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

import mx.lanvinix.ventas.SummaryLine;
import mx.lanvinix.ventas.model.Product;

public final class ProductSummaryUpdater implements Function1 {
    public final Product product;
    public final LoadRequestViewModel summary;

    public ProductSummaryUpdater(LoadRequestViewModel summary, Product product) {
        this.summary = summary;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        double quantity = ((Number) obj).doubleValue();
        LoadRequestViewModel viewModel = summary;
        Map linesById = viewModel.linesById;
        Product product = this.product;
        int productId = product.id;
        // put replaces any earlier line stored for the same id.
        linesById.put(productId, new SummaryLine(product.id, 136, product.name, product.code, product.uom, product.isStorable));
        ArrayList lineOrder = viewModel.lineOrder;
        if (!lineOrder.contains(productId)) {
            lineOrder.add(productId);
        }
        // Negative values are clamped to 0: -2 is stored as 0.0, while 3.5 stays 3.5.
        viewModel.lineQuantities.put(productId, Math.max(0.0, quantity));
        return Unit.INSTANCE;
    }
}

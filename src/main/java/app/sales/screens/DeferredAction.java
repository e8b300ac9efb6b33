package app.sales.screens;

import app.sale.sync.Routes;
import app.sales.ui.DraftViewModel;
import app.sync.OutboxEntity;
import core.UnitValue;
import functions.Action0;
import functions.ActionCallback;
import handlers.CartItemHandler;
import http.FrameConnection;
import http.FrameReader;
import ioutil.Closeables;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Invoice;
import mx.lanvinix.ventas.model.Product;
import numbers.MathUtils;
import runtime.CallbackHolder;

import java.io.IOException;

/**
 * Runs one deferred action chosen by kind. The types held in first and second depend on the kind.
 */
public final class DeferredAction implements Action0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 5 reads frames. The reader goes in first and the connection in second, the reverse of
     * the argument order.
     */
    public DeferredAction(final FrameConnection outFrameLog, final FrameReader unscaledZoomLevel) {
        this.kind = 5;
        this.second = outFrameLog;
        this.first = unscaledZoomLevel;
    }

    @Override // functions.Action0
    public final Object run() {
        switch (this.kind) {
            case 0:
                ((CallbackHolder) this.second).setValue((OutboxEntity) this.first);
                return UnitValue.INSTANCE;
            case 1: {
                DraftViewModel viewModel = (DraftViewModel) this.first;
                Invoice invoice = (Invoice) this.second;
                int invoiceId = invoice.id;
                viewModel.selectedInvoice.setIntValue(invoiceId);
                // Stores the amount due in cents, rounded rather than truncated. In double, 12.34
                // * 100 is 1233.9999999999998, and rounding gives 1234.
                viewModel.setAmountCents(MathUtils.roundToInt(invoice.amountDue * 100));
                return UnitValue.INSTANCE;
            }
            case 2:
                CartItemHandler.handle((CartItemHandler) this.first, Routes.collectionRoute(((Customer) this.second).id, null, 2), null, 6);
                return UnitValue.INSTANCE;
            case 3:
                ((ActionCallback) this.first).create((Customer) this.second);
                return UnitValue.INSTANCE;
            case 4:
                ((ActionCallback) this.first).create((Product) this.second);
                return UnitValue.INSTANCE;
            // Any kind other than 0 to 4 runs the frame-reading loop.
            default: {
                FrameConnection connection = (FrameConnection) this.second;
                FrameReader source = (FrameReader) this.first;
                // Each exit closes the connection with its own code pair and then closes the
                // reader. Throwables other than IOException are rethrown after that cleanup.
                try {
                    // The first frame is read in preface mode. Later frames are read until
                    // nextFrame returns false.
                    if (!source.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (source.nextFrame(false, this));
                } catch (IOException e) {
                    connection.close(2, 2, e);
                    Closeables.closeQuietly(source);
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    connection.close(3, 3, null);
                    Closeables.closeQuietly(source);
                    throw th;
                }
                connection.close(1, 9, null);
                Closeables.closeQuietly(source);
                return UnitValue.INSTANCE;
            }
        }
    }
}

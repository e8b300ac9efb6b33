/*
 * Packs one of several small UI actions into a single no-argument callback. The kind chosen at
 * construction picks the branch that invoke runs. first and second carry that branch's two inputs
 * and are cast back to their real types only when invoke runs. The branches set a state to an
 * outbox entry, select an invoice for payment, open a customer's collection route, hand a customer
 * or product to a callback, or run an HTTP/2 reader loop, and each returns Unit.
 */
package app.sales.screens;

import app.sale.sync.Routes;
import app.sales.ui.PaymentViewModel;
import app.sync.OutboxEntity;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Invoice;
import mx.lanvinix.ventas.model.Product;

public final class DeferredAction implements Function0 {
    /**
     * Kinds 0 to 4 each have their own branch, and any other value takes the HTTP/2 branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 5 so that invoke reaches the default branch; the reader goes into first and the
     * connection into second, matching the casts there.
     */
    public DeferredAction(final Http2Connection outFrameLog, final Http2Reader unscaledZoomLevel) {
        this.kind = 5;
        this.second = outFrameLog;
        this.first = unscaledZoomLevel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.second).setValue((OutboxEntity) this.first);
                return Unit.INSTANCE;
            case 1: {
                PaymentViewModel viewModel = (PaymentViewModel) this.first;
                Invoice invoice = (Invoice) this.second;
                int invoiceId = invoice.id;
                viewModel.selectedInvoiceId.setIntValue(invoiceId);
                // Converts the open balance to whole cents by rounding rather than truncating: a
                // residual of 0.29 gives 28.999999999999996 in double arithmetic, which rounds to
                // 29.
                viewModel.setTotalCents(MathKt.roundToInt(invoice.residual * 100));
                return Unit.INSTANCE;
            }
            case 2:
                ((NavController) this.first).navigate(Routes.collectionRoute(((Customer) this.second).id, null, 2), (NavOptions) null, (Navigator.Extras) null);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.first).invoke((Customer) this.second);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.first).invoke((Product) this.second);
                return Unit.INSTANCE;
            default: {
                Http2Connection connection = (Http2Connection) this.second;
                Http2Reader source = (Http2Reader) this.first;
                // OkHttp's HTTP/2 frame-reading loop, which R8 merged into this class: the library's
                // own ReaderRunnable reads the preface, then frames until the stream ends, and closes
                // the connection and the reader on every exit.
                connection.new ReaderRunnable(source).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

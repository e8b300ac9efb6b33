package app.sales.ui;

import app.cache.ToastState;
import app.sync.AppDependencies;
import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * One-shot block that holds only the four captured references. d builds a fresh copy through k and
 * runs it right away.
 */
public final class SyncLambda extends j2.i_2 implements q2.e_2 {
    public final y.t_2 sessionState;
    public final H2.c_2 repository;
    public final OfflineSalesRepository saleRepository;
    public final ToastState printerState;

    public SyncLambda(y.t_2 sessionHolder, H2.c_2 scope, OfflineSalesRepository offlineSalesRepository, ToastState toastState, h2.d_2 continuation) {
        super(2, continuation);
        this.sessionState = sessionHolder;
        this.repository = scope;
        this.saleRepository = offlineSalesRepository;
        this.printerState = toastState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // k takes the continuation first and the receiver second, the reverse of d's argument
        // order.
        SyncLambda syncLambda = (SyncLambda) k((h2.d_2) obj2, (C2.x_2) obj);
        d2.z_2 unit = d2.z_2.a;
        syncLambda.n(unit);
        return unit;
    }

    @Override
    public final h2.d_2 k(h2.d_2 continuation, Object obj) {
        return new SyncLambda(this.sessionState, this.repository, this.saleRepository, this.printerState, continuation);
    }

    @Override
    public final Object n(Object obj) {
        d2.a_2.e(obj);
        y.t_2 sessionHolder = this.sessionState;
        // The connectivity check happens once, when n runs. If it is offline, the block returns
        // without launching anything and without retrying.
        if (((AppDependencies) sessionHolder.a).connectivityState.isConnected()) {
            // FlagDrivenStateUpdater is launched in the repository scope with false as its flag.
            C2.A_2.o(this.repository, null, new FlagDrivenStateUpdater(false, this.saleRepository, sessionHolder, this.printerState, null), 3);
        }
        return d2.z_2.a;
    }
}

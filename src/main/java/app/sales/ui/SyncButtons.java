package app.sales.ui;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.cache.ToastState;
import app.sync.SyncStatus;
import app.theme.IconType;
import mx.lanvinix.ventas.OfflineSalesRepository;

public final class SyncButtons implements q2.f {
    public final H2.c_2 scope;
    public final OfflineSalesRepository repository;
    public final y.t_2 stateHolder;
    public final ToastState toastState;
    public final F.Y0_2 online;
    public final F.Y0_2 syncStatus;

    public SyncButtons(H2.c_2 scope, OfflineSalesRepository repository, y.t_2 stateHolder, ToastState toastState, F.Y0_2 online, F.Y0_2 syncStatus) {
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
        this.toastState = toastState;
        this.online = online;
        this.syncStatus = syncStatus;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        F.p_2 composer;
        s.c_2 item = (s.c_2) obj;
        composer = (F.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        r2.h_2.f(item, "$this$item");
        // The row is emitted unless bit 16 of changed is set, bit 1 is clear and composer.x() is
        // true; then only composer.L() runs.
        if ((changed & 17) != 16 || !composer.x()) {
            r.I_2 arrangement = r.i_2.a;
            r.X_2 rowPolicy = r.W_2.b(new r.f(10), R.b_2.m, composer, 6);
            int keyHash = composer.P_3;
            F.o0_2 localMap = composer.m();
            R.o_2 modifier = R.a_2.c(composer, R.l_2.a);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            F.d_2.R(composer, rowPolicy, q0.j_2.f);
            F.d_2.R(composer, localMap, q0.j_2.e);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !r2.h_2.a(composer.G(), Integer.valueOf(keyHash))) {
                A.m_2.u(keyHash, composer, keyHash, setKeyHash);
            }
            F.d_2.R(composer, modifier, q0.j_2.d);
            composer.Q(-337886175);
            H2.c_2 scope = this.scope;
            OfflineSalesRepository repository = this.repository;
            y.t_2 stateHolder = this.stateHolder;
            ToastState toastState = this.toastState;
            // The launcher is rebuilt when scope, repository, stateHolder or toastState changes;
            // toastState is checked with f, the others with h.
            boolean invalid = composer.h(scope) | composer.h(repository) | composer.h(stateHolder) | composer.f(toastState);
            Object remembered = composer.G();
            F.X_2 empty = F.l_2.a;
            if (invalid || remembered == empty) {
                remembered = new SyncLauncher(scope, repository, stateHolder, toastState, 0);
                composer.a0(remembered);
            }
            q2.a_2 onRefresh = (q2.a_2) remembered;
            composer.p(false);
            R.o_2 weighted = r.Y_2.a(1.0f);
            F.Y0_2 online = this.online;
            boolean isOnline = ((Boolean) online.getValue()).booleanValue();
            F.Y0_2 syncStatus = this.syncStatus;
            // Enabled only while online and no sync is running
            boolean enabled = isOnline && !((SyncStatus) syncStatus.getValue()).running;
            ButtonStyle outline = ButtonStyle.Outline;
            AppComponents.AppButton("Actualizar", onRefresh, weighted, outline, IconType.Refresh, enabled, false, composer, 27654, 64);
            composer.Q(-337880384);
            // Same four keys as above but a separate slot, so each button keeps its own launcher.
            boolean invalid2 = composer.h(scope) | composer.h(repository) | composer.h(stateHolder) | composer.f(toastState);
            Object remembered2 = composer.G();
            if (invalid2 || remembered2 == empty) {
                SyncLauncher fullLauncher = new SyncLauncher(scope, repository, stateHolder, toastState, 1);
                composer.a0(fullLauncher);
                remembered2 = fullLauncher;
            }
            q2.a_2 onRefreshAll = (q2.a_2) remembered2;
            composer.p(false);
            // Same condition as enabled, read again from online and syncStatus, so both buttons
            // are enabled and disabled together.
            AppComponents.AppButton("Actualizar todo", onRefreshAll, r.Y_2.a(1.0f), outline, null, ((Boolean) online.getValue()).booleanValue() && !((SyncStatus) syncStatus.getValue()).running, false, composer, 3078, 80);
            composer.p(true);
        } else {
            composer.L();
        }
        return d2.z_2.a;
    }
}

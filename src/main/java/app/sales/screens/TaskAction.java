package app.sales.screens;

import app.cache.ToastState;
import app.odoo.CustomerInfo;
import app.sale.sync.OpView;
import app.sales.ui.DraftNoticeShower;
import app.sync.AppDependencies;
import app.sync.OutboxEntity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One action per kind. What first to fourth hold depends on kind, and a() casts them accordingly.
 */
public final class TaskAction implements q2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Used for kinds 0 and 1. Kind 0 expects payload to be a ToastState; kind 1 expects an
     * OutboxEntity, with state being the F.d0_2 that holds the selection.
     */
    public TaskAction(H2.c_2 scope, AppDependencies dependencies, Object payload, F.Y0_2 state, int kind) {
        this.kind = kind;
        this.first = scope;
        this.second = dependencies;
        this.third = payload;
        this.fourth = state;
    }

    public TaskAction(H2.c_2 scope, y.t_2 hostState, OpView opView, ToastState toastState) {
        this.kind = 3;
        this.first = scope;
        this.second = hostState;
        // toastState goes into third and opView into fourth, the reverse of the parameter order;
        // the default branch of a() reads them that way.
        this.fourth = opView;
        this.third = toastState;
    }

    public TaskAction(String version, MiniApp miniApp, AppDependencies dependencies, F.d0_2 session) {
        this.kind = 2;
        this.first = version;
        this.third = miniApp;
        this.second = dependencies;
        this.fourth = session;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                C2.A_2.o((H2.c_2) this.first, null, new ResultSaver((AppDependencies) this.second, (ToastState) this.third, (F.Y0_2) this.fourth, null), 3);
                return d2.z_2.a;
            case 1: {
                H2.c_2 scope = (H2.c_2) this.first;
                AppDependencies dependencies = (AppDependencies) this.second;
                OutboxEntity entity = (OutboxEntity) this.third;
                F.d0_2 selection = (F.d0_2) this.fourth;
                C2.A_2.o(scope, null, new RecordLoader(dependencies, entity, null), 3);
                // The selection is cleared as soon as the load is launched, not when it finishes.
                selection.setValue(null);
                return d2.z_2.a;
            }
            case 2: {
                String version = (String) this.first;
                MiniApp miniApp = (MiniApp) this.third;
                AppDependencies appDependencies = (AppDependencies) this.second;
                F.Y0_2 session = (F.d0_2) this.fourth;
                // JSON description of the host handed to the web app
                Map map = new LinkedHashMap<>();
                Q2.A_2 shell = Q2.m_2.b("Example Suite");
                r2.h_2.f(shell, "element");
                map.put("shell", shell);
                Q2.A_2 platform = Q2.m_2.b("android");
                r2.h_2.f(platform, "element");
                map.put("platform", platform);
                Q2.A_2 versionElement = Q2.m_2.b(version);
                r2.h_2.f(versionElement, "element");
                map.put("version", versionElement);
                Q2.A_2 app = Q2.m_2.b(miniApp.id);
                r2.h_2.f(app, "element");
                map.put("app", app);
                CustomerInfo customerInfo = (CustomerInfo) session.getValue();
                String login = customerInfo != null ? customerInfo.login : null;
                // With no session or no login the key is still written, as an empty string.
                if (login == null) {
                    login = "";
                }
                Q2.A_2 loginElement = Q2.m_2.b(login);
                r2.h_2.f(loginElement, "element");
                map.put("login", loginElement);
                Boolean bool = (Boolean) ((F2.A_2) appDependencies.connectivityState.online).d.getValue();
                // Unknown connectivity (null) is written as Q2.t_2.INSTANCE rather than true or
                // false.
                Q2.A_2 onlineElement = bool == null ? Q2.t_2.INSTANCE : new Q2.q_2(bool, false);
                r2.h_2.f(onlineElement, "element");
                map.put("online", onlineElement);
                // Only this kind returns a String; the others return d2.z_2.a.
                return new Q2.w_2(map).toString();
            }
            // Also handles kind 3 from the OpView constructor.
            default:
                C2.A_2.o((H2.c_2) this.first, null, new DraftNoticeShower((y.t_2) this.second, (OpView) this.fourth, (ToastState) this.third, null), 3);
                return d2.z_2.a;
        }
    }
}

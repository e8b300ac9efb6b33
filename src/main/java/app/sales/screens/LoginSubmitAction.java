package app.sales.screens;

import app.sync.AppDependencies;

/**
 * Submit handler of the login screen. The field named navigator holds the coroutine scope, and the
 * field named defaults holds the AppDependencies.
 */
public final class LoginSubmitAction extends r2.f implements q2.a_2 {
    public final H2.CoroutineScope navigator;
    public final F.MutableState loading;
    public final F.MutableState user;
    public final F.MutableState password;
    public final F.MutableState company;
    public final F.MutableState server;
    public final F.MutableState errorMessage;
    public final AppDependencies defaults;
    public final q2.Function1 onSuccess;

    public LoginSubmitAction(LoginDefaults loginDefaults, H2.CoroutineScope scope, F.MutableState loading, F.MutableState user, F.MutableState password, F.MutableState company, F.MutableState server, F.MutableState errorMessage, AppDependencies core, q2.Function1 onSuccess) {
        super(0, r2.g_2.class, "submit", "LoginScreen$submit(Lmx/lanvinix/core/ui/app/LoginDefaults;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lmx/lanvinix/core/offline/NediCore;Lkotlin/jvm/functions/Function1;)V", 0);
        this.navigator = scope;
        this.loading = loading;
        this.user = user;
        this.password = password;
        this.company = company;
        this.server = server;
        this.errorMessage = errorMessage;
        this.defaults = core;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object a() {
        F.MutableState loading = this.loading;
        // Ignore the tap while a login is already running.
        if (((Boolean) loading.getValue()).booleanValue()) {
            return d2.z_2.a;
        }
        // user, password and company are checked with z2.h_2.P0, while server is rejected only
        // when its length is zero. The same message is shown whichever field failed.
        if (z2.h_2.P0((String) this.user.getValue()) || z2.h_2.P0((String) this.password.getValue()) || z2.h_2.P0((String) this.company.getValue()) || ((String) this.server.getValue()).length() == 0) {
            this.errorMessage.setValue("Captura tu usuario y contraseña.");
            return d2.z_2.a;
        }
        // loading is set before the task starts, so a second tap arriving meanwhile hits the guard
        // above. The error from the previous try is cleared at the same time.
        loading.setValue(Boolean.TRUE);
        this.errorMessage.setValue(null);
        // The task receives loading and errorMessage. This method never sets loading back to false
        // itself.
        LoginTask loginTask = new LoginTask(this.defaults, this.onSuccess, this.user, this.password, this.company, this.server, this.errorMessage, loading, null);
        C2.A_2.o(this.navigator, null, loginTask, 3);
        return d2.z_2.a;
    }
}

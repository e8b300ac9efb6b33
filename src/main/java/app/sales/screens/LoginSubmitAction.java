/*
 * Handles a login submit: it ignores repeat taps while loading and rejects empty fields with one
 * message. Otherwise it marks loading, clears the error and launches a SyncRunner coroutine in the
 * given scope. The form values, the loading flag and the error message are MutableState objects
 * that SyncRunner also receives, together with core and onSuccess.
 */
package app.sales.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.sync.AppDependencies;

public final class LoginSubmitAction extends FunctionReferenceImpl implements Function0 {
    public final CoroutineScope navigator;
    /**
     * This class only ever sets it to true; the same state object is also handed to SyncRunner.
     */
    public final MutableState loading;
    public final MutableState server;
    public final MutableState company;
    public final MutableState user;
    public final MutableState password;
    public final MutableState errorMessage;
    public final AppDependencies defaults;
    public final Function1 onSuccess;

    public LoginSubmitAction(LoginDefaults loginDefaults, CoroutineScope scope, MutableState loading, MutableState server, MutableState company, MutableState user, MutableState password, MutableState errorMessage, AppDependencies core, Function1 onSuccess) {
        // The arity 0, owner class, name and signature string describe this function reference to
        // Kotlin; they do not affect what invoke does.
        super(0, LoginSubmitAction.class, "submit", "LoginScreen$submit(Lmx/lanvinix/core/ui/app/LoginDefaults;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lmx/lanvinix/core/offline/NediCore;Lkotlin/jvm/functions/Function1;)V", 0);
        this.navigator = scope;
        this.loading = loading;
        this.server = server;
        this.company = company;
        this.user = user;
        this.password = password;
        this.errorMessage = errorMessage;
        this.defaults = core;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        MutableState loading = this.loading;
        // Ignore the tap while a login is already running.
        if (((Boolean) loading.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // server, company (database) and user are checked with isBlank, while password is
        // rejected only when its length is zero. The same message is shown whichever field failed.
        if (StringsKt.isBlank((String) this.server.getValue()) || StringsKt.isBlank((String) this.company.getValue()) || StringsKt.isBlank((String) this.user.getValue()) || ((String) this.password.getValue()).length() == 0) {
            this.errorMessage.setValue("Captura tu usuario y contraseña.");
            return Unit.INSTANCE;
        }
        // Loading is set before launch, so a second tap that arrives before the coroutine runs is
        // already rejected by the check above.
        loading.setValue(Boolean.TRUE);
        // Clears a message left from an earlier attempt.
        this.errorMessage.setValue(null);
        SyncRunner loginTask = new SyncRunner(this.defaults, this.onSuccess, this.server, this.company, this.user, this.password, this.errorMessage, loading);
        // launch returns at once with default start and the Job is discarded, so invoke never
        // waits for or reports the login result itself.
        BuildersKt.launch(this.navigator, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginTask);
        return Unit.INSTANCE;
    }
}

/*
 * Packs a kind and up to four captured objects into one no-argument callback. Each constructor
 * fixes the kind and which slot holds which object, and invoke casts the slots back according to
 * that kind. Kinds 0, 1 and 3 launch a coroutine in the captured scope and return at once, while
 * kind 2 builds a JSON string on the calling thread. Kind 1 also clears the selection state as
 * part of the call.
 */
package app.sales.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import app.cache.ToastState;
import app.odoo.CustomerInfo;
import app.sale.sync.OpView;
import app.sales.actions.ViewModelFactoryHolder;
import app.sync.AppDependencies;
import app.sync.OutboxEntity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TaskAction implements Function0 {
    /**
     * Kinds 0 and 1 come from the first constructor, and kinds 2 and 3 from the others. Any value
     * besides 0, 1 and 2 is handled as kind 3.
     */
    public final int kind;
    /**
     * The four slots are untyped, so a kind that does not match what the slots hold fails with a
     * ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Used for kinds 0 and 1. Kind 0 expects payload to be a ToastState; kind 1 expects an
     * OutboxEntity, with state being the MutableState that holds the selection.
     */
    public TaskAction(CoroutineScope scope, AppDependencies dependencies, Object payload, State state, int kind) {
        this.kind = kind;
        this.first = scope;
        this.second = dependencies;
        this.third = payload;
        this.fourth = state;
    }

    /**
     * Kind 3 stores the toast state in third and the view in fourth, matching the casts in the
     * default branch.
     */
    public TaskAction(CoroutineScope scope, ViewModelFactoryHolder hostState, OpView opView, ToastState toastState) {
        this.kind = 3;
        this.first = scope;
        this.second = hostState;
        this.fourth = opView;
        this.third = toastState;
    }

    /**
     * Kind 2 keeps the version string in first and the mini app in third. Second holds the
     * dependencies and fourth holds the session state.
     */
    public TaskAction(String version, MiniApp miniApp, AppDependencies dependencies, State session) {
        this.kind = 2;
        this.first = version;
        this.third = miniApp;
        this.second = dependencies;
        this.fourth = session;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The returned Job is not kept, so invoke returns before the save runs.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultSaver((AppDependencies) this.second, (ToastState) this.third, (State) this.fourth));
                return Unit.INSTANCE;
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.first;
                AppDependencies dependencies = (AppDependencies) this.second;
                OutboxEntity entity = (OutboxEntity) this.third;
                MutableState selection = (MutableState) this.fourth;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordLoader(dependencies, entity));
                // The selection is cleared right after the launch, without waiting for the loader
                // to finish.
                selection.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                String version = (String) this.first;
                MiniApp miniApp = (MiniApp) this.third;
                AppDependencies appDependencies = (AppDependencies) this.second;
                State session = (State) this.fourth;
                // JSON description of the host handed to the web app
                Map map = new LinkedHashMap<>();
                JsonPrimitive shell = JsonElementKt.JsonPrimitive("Example Suite");
                Intrinsics.checkNotNullParameter(shell, "element");
                map.put("shell", shell);
                JsonPrimitive platform = JsonElementKt.JsonPrimitive("android");
                Intrinsics.checkNotNullParameter(platform, "element");
                map.put("platform", platform);
                JsonPrimitive versionElement = JsonElementKt.JsonPrimitive(version);
                Intrinsics.checkNotNullParameter(versionElement, "element");
                map.put("version", versionElement);
                JsonPrimitive app = JsonElementKt.JsonPrimitive(miniApp.key);
                Intrinsics.checkNotNullParameter(app, "element");
                map.put("app", app);
                CustomerInfo customerInfo = (CustomerInfo) session.getValue();
                // Both a missing session and a session with no login give an empty login string.
                String login = customerInfo != null ? customerInfo.login : null;
                if (login == null) {
                    login = "";
                }
                JsonPrimitive loginElement = JsonElementKt.JsonPrimitive(login);
                Intrinsics.checkNotNullParameter(loginElement, "element");
                map.put("login", loginElement);
                // Connectivity is read once, at the moment this branch runs.
                Boolean bool = (Boolean) appDependencies.connectivityState.online.getValue();
                // Unknown connectivity (null) is written as JsonNull.INSTANCE rather than true or
                // false.
                JsonPrimitive onlineElement = bool == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(bool);
                Intrinsics.checkNotNullParameter(onlineElement, "element");
                map.put("online", onlineElement);
                // Only this kind returns a String; the others return Unit.INSTANCE.
                return new JsonObject(map).toString();
            }
            default:
                // The dependencies come from the holder's deps and the record from the view's
                // entity, both read when the callback runs.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraftSaver(((ViewModelFactoryHolder) this.second).deps, ((OpView) this.fourth).entity, (ToastState) this.third));
                return Unit.INSTANCE;
        }
    }
}

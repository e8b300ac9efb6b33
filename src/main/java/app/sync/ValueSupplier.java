package app.sync;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final AppDependencies dependencies;

    public ValueSupplier(AppDependencies appDependencies, int kind) {
        this.kind = kind;
        this.dependencies = appDependencies;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the current connectivity value; any other kind returns the signed-in user
        // (the sync manager's session), both read at call time.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) ((kotlinx.coroutines.flow.StateFlow) this.dependencies.connectivityState.online).getValue();
                return bool;
            default:
                return this.dependencies.syncManager.requireSession();
        }
    }
}

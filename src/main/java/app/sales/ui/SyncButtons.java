package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.cache.ToastState;
import app.sync.SyncState;
import app.theme.IconType;
import mx.lanvinix.ventas.OfflineSalesRepository;

public final class SyncButtons implements Function3 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final OfflineSalesRepository repository;
    public final app.sales.actions.ViewModelFactoryHolder stateHolder;
    public final ToastState toastState;
    public final State online;
    public final State syncStatus;

    public SyncButtons(kotlinx.coroutines.CoroutineScope scope, OfflineSalesRepository repository, app.sales.actions.ViewModelFactoryHolder stateHolder, ToastState toastState, State online, State syncStatus) {
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
        this.toastState = toastState;
        this.online = online;
        this.syncStatus = syncStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The row is emitted unless bit 16 of changed is set, bit 1 is clear and composer.getSkipping() is
        // true; then only composer.skipToGroupEnd() runs.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The row spaces its buttons by 10 and aligns them to the top. It closes at the
            // endNode after the second button.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.ComposeCalls.spacedBy(10), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created from the constructor factory. On
            // recomposition the existing node is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.ComposeCalls.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.compose.ComposeCalls.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                app.compose.ComposeCalls.setKeyHash(composer, keyHash, setKeyHash);
            }
            app.compose.ComposeCalls.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-337886175);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            OfflineSalesRepository repository = this.repository;
            app.sales.actions.ViewModelFactoryHolder stateHolder = this.stateHolder;
            ToastState toastState = this.toastState;
            // The non-short-circuit | makes every changed check run, so each one records its value
            // in the composition even when an earlier check already reports a change.
            // Short-circuiting would shift the slots read on the next pass. toastState is compared
            // with changed rather than changedInstance.
            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changedInstance(stateHolder) | composer.changed(toastState);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                // Kind 0 makes SyncLauncher run FlagDrivenStateUpdater with false. The second
                // button's kind 1 passes true.
                remembered = new SyncLauncher(scope, repository, stateHolder, toastState, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onRefresh = (Function0) remembered;
            composer.endReplaceGroup();
            // Both buttons use weight 1 with fill, so they split the row width evenly after the 10
            // spacing.
            Modifier weighted = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            State online = this.online;
            boolean isOnline = ((Boolean) online.getValue()).booleanValue();
            State syncStatus = this.syncStatus;
            // Enabled only while online and no sync is running
            boolean enabled = isOnline && !((SyncState) syncStatus.getValue()).running;
            ButtonStyle outline = ButtonStyle.Outline;
            AppComponents.AppButton("Actualizar", onRefresh, weighted, outline, IconType.Refresh, enabled, false, composer, 27654, 64);
            composer.startReplaceGroup(-337880384);
            // This check uses the same four keys as the first launcher but sits in its own replace
            // group. Each button therefore keeps its own remembered launcher, and both are rebuilt
            // on the same key changes.
            boolean invalid2 = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changedInstance(stateHolder) | composer.changed(toastState);
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                SyncLauncher fullLauncher = new SyncLauncher(scope, repository, stateHolder, toastState, 1);
                composer.updateRememberedValue(fullLauncher);
                remembered2 = fullLauncher;
            }
            Function0 onRefreshAll = (Function0) remembered2;
            composer.endReplaceGroup();
            // This button passes no icon, unlike the Refresh icon on the first. Its enabled value
            // is recomputed from the same two states, so both buttons agree.
            AppComponents.AppButton("Actualizar todo", onRefreshAll, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), outline, null, ((Boolean) online.getValue()).booleanValue() && !((SyncState) syncStatus.getValue()).running, false, composer, 3078, 80);
            // Closes the row. The two buttons emitted since startReusableNode are its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

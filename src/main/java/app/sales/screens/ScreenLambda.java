/*
 * Draws the main signed-in area or the login screen (kind 0), or the cart content inside a top bar
 * (any other kind), as the body of a composable. For kind 0 it reads the session store's customer.
 * With no customer it shows the login validation. With a customer it builds a list of menu entries
 * from the allowed module keys and the launcher JSON, then shows one of three things: a status
 * message, an empty-modules screen, or a NavHost over those entries. Callbacks and the coroutine
 * scope are kept in composer slots, so the order of remember and group calls must stay the same on
 * every composition.
 */
package app.sales.screens;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.cache.AppComponents;
import app.odoo.CustomerInfo;
import app.sales.ui.PaymentViewModel;
import app.sales.ui.SalesContent;
import app.sync.AppDependencies;
import app.sync.AppSessionStore;
import app.ventas.support.VentasUtils;

import launcher.VentasUtilsKt;

import app.sale.sync.SalesFeature;
import app.checkout.mappers.ScopeProvider;

import tasks.LoginSyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mx.lanvinix.ventas.model.Ref;

/**
 * Two-argument callback whose behaviour is picked by kind: 0 draws the signed-in launcher or the
 * login screen, and any other value draws the top bar around SalesContent. It always returns
 * Unit.INSTANCE.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Read on each invoke to pick the branch. Because every field is final, one instance always
     * renders the same branch with the same captured values.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last. For kind 0 the fields must be AppDependencies, LoginDefaults, a List of
     * SalesFeature and a Function1, in that order. For any other kind they must be PaymentViewModel,
     * State, RouteAction and Ref. Any other types fail at the casts in d.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        final int i = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second2 = this.second;
        final Object first2 = this.first;
        switch (i) {
            case 0: {
                Composer composer = (Composer) first;
                final int intValue = ((Number) second).intValue();
                final Function1 onOpen = (Function1) fourth;
                final List items = (List) third;
                final AppDependencies deps = (AppDependencies) first2;
                // When the low two bits equal 2 and composer.getSkipping() holds, nothing is drawn and
                // composer.skipToGroupEnd() is called instead.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final AppSessionStore store = deps.sessionStore;
                    // The customer state is collected before the null check, so this slot exists
                    // in both branches. A new customer value causes recomposition, which can move
                    // the UI between login and launcher.
                    final State userState = SnapshotStateKt.collectAsState(store.customer, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                    final CustomerInfo customer = (CustomerInfo) userState.getValue();
                    // rememberedValue returns this sentinel for a slot that holds nothing yet.
                    // Every remember block below compares against it by identity.
                    final Object empty = Composer.Companion.getEmpty();
                    if (customer == null) {
                        // Not signed in: show the login screen.
                        composer.startReplaceGroup(1553495176);
                        LoginDefaults loginCallbacks = (LoginDefaults) second2;
                        composer.startReplaceGroup(-1612453826);
                        // The non-short-circuit | makes both changedInstance calls run every time.
                        // Each call records its argument in the composition, so skipping the
                        // second one would shift the slot layout.
                        boolean changed = composer.changedInstance(deps) | composer.changedInstance(items);
                        Object task = composer.rememberedValue();
                        if (changed || task == empty) {
                            // LoginSyncTask is cast to Function1 and handed to renderValidation as
                            // its logged-in callback.
                            task = new LoginSyncTask(deps, items);
                            composer.updateRememberedValue(task);
                        }
                        Function1 onLoggedIn = (Function1) task;
                        composer.endReplaceGroup();
                        VentasUtils.renderValidation(deps, loginCallbacks, onLoggedIn, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Every composer.Q or composer.M opened below is closed by its own
                        // composer.endReplaceGroup() in the same branch. Keep them paired when adding or
                        // moving branches.
                        composer.startReplaceGroup(1553673953);
                        final State allowedState = SnapshotStateKt.collectAsState(store.allowedModuleKeys, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                        final State configState = SnapshotStateKt.collectAsState(store.launcherJson, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                        // This is the pattern rememberCoroutineScope uses. The holder is stored
                        // once with no keys, so the same scope survives recompositions and is tied
                        // to this composition's lifetime. Its scope is captured by LaunchAction
                        // below.
                        Object holder = composer.rememberedValue();
                        if (holder == empty) {
                            CoroutineScope created = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(created);
                            composer.updateRememberedValue(scopeHolder);
                            holder = scopeHolder;
                        }
                        final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) holder).getCoroutineScope();
                        final CustomerInfo customer2 = (CustomerInfo) userState.getValue();
                        composer.startReplaceGroup(-1612430287);
                        // Like the login task, the uploader is rebuilt only when deps or items
                        // change. It is then passed to LaunchedEffect together with the current customer.
                        boolean changed = composer.changedInstance(deps) | composer.changedInstance(items);
                        Object uploader = composer.rememberedValue();
                        if (changed || uploader == empty) {
                            uploader = new ItemListUploader(deps, items);
                            composer.updateRememberedValue(uploader);
                        }
                        Function2 effect = (Function2) uploader;
                        composer.endReplaceGroup();
                        // The effect is keyed only on customer2, so it is relaunched when the
                        // customer changes. A new uploader instance alone does not restart a
                        // running effect.
                        EffectsKt.LaunchedEffect(customer2, effect, composer, 0);
                        // A null allowed set leaves entries null, which selects the StatusMessage
                        // branch. A non-null set always yields a list, though it may be empty.
                        Set allowed = (Set) allowedState.getValue();
                        ArrayList entries;
                        if (allowed != null) {
                            String config = (String) configState.getValue();
                            Iterable tiles;
                            // A null or empty config skips parsing. A whitespace-only string is
                            // parsed and fails, which ends in the same null result.
                            if (config != null && config.length() != 0) {
                                // Launcher tiles come from a JSON array; invalid JSON means no configured tiles.
                                Object parsed;
                                try {
                                    JsonElement root = Json.Default.parseToJsonElement(config);
                                    // A root that is valid JSON but not a JsonArray also yields
                                    // no tiles, the same as a parse failure.
                                    if (root instanceof JsonArray) {
                                        parsed = (JsonArray) root;
                                    } else {
                                        parsed = null;
                                    }
                                } catch (Throwable th) {
                                    // Any Throwable from parsing is wrapped as a Result failure
                                    // and turned into null on the next line, so a bad config never
                                    // throws out of composition.
                                    parsed = ResultKt.createFailure(th);
                                }
                                JsonArray jsonArray = (JsonArray) (parsed instanceof Result.Failure ? null : parsed);
                                // A null array makes tiles null, the same as a missing config. The
                                // fallback below then lists every allowed module as a native entry
                                // instead of showing an empty menu.
                                if (jsonArray == null) {
                                    tiles = null;
                                } else {
                                    // A valid array with no usable objects gives an empty but
                                    // non-null tiles list. No fallback happens then, so entries
                                    // end up empty unless other tiles survive.
                                    ArrayList parsedTiles = new ArrayList<>();
                                    for (JsonElement element : (List<JsonElement>) jsonArray) {
                                        JsonObject jsonObject;
                                        // Elements that are not JsonObject objects are skipped rather
                                        // than failing the whole list.
                                        if (element instanceof JsonObject) {
                                            jsonObject = (JsonObject) element;
                                        } else {
                                            jsonObject = null;
                                        }
                                        MiniApp tile;
                                        if (jsonObject == null) {
                                            tile = null;
                                        } else {
                                            String key = util.VentasUtilsKt.getStringOrEmpty(jsonObject, "key");
                                            String name = util.VentasUtilsKt.getStringOrEmpty(jsonObject, "name");
                                            String subtitle = util.VentasUtilsKt.getStringOrEmpty(jsonObject, "subtitle");
                                            String icon = util.VentasUtilsKt.getStringOrEmpty(jsonObject, "icon");
                                            String color = util.VentasUtilsKt.getStringOrEmpty(jsonObject, "color");
                                            String tileKind = util.VentasUtilsKt.getStringOrEmpty(jsonObject, "kind");
                                            String path = util.VentasUtilsKt.getStringOrEmpty(jsonObject, "path");
                                            String nativeKey = util.VentasUtilsKt.getStringOrEmpty(jsonObject, "native_key");
                                            Object sequenceValue = jsonObject.get("sequence");
                                            JsonPrimitive primitive;
                                            if (sequenceValue instanceof JsonPrimitive) {
                                                primitive = (JsonPrimitive) sequenceValue;
                                            } else {
                                                primitive = null;
                                            }
                                            Integer parsedSequence;
                                            int sequence;
                                            // getIntOrNull reads the primitive's content. For
                                            // example, "sequence": 3 gives 3, while a missing
                                            // field, JSON null or a non-integer such as 1.5 falls
                                            // back to 10.
                                            if (primitive != null && (parsedSequence = JsonElementKt.getIntOrNull(primitive)) != null) {
                                                sequence = parsedSequence;
                                            } else {
                                                sequence = 10;
                                            }
                                            // The MiniApp arguments are positional: key, name,
                                            // subtitle, icon, color, kind, path, native_key,
                                            // sequence.
                                            tile = new MiniApp(key, name, subtitle, icon, color, tileKind, path, nativeKey, sequence);
                                        }
                                        if (tile != null) {
                                            parsedTiles.add(tile);
                                        }
                                    }
                                    ArrayList visibleTiles = new ArrayList<>();
                                    int tileCount = parsedTiles.size();
                                    int index = 0;
                                    // Tiles whose key is blank are dropped before
                                    // sorting.
                                    while (index < tileCount) {
                                        Object candidate = parsedTiles.get(index);
                                        index++;
                                        // isBlank also rejects whitespace-only keys, so a tile
                                        // with key "  " is dropped like an empty one.
                                        if (!StringsKt.isBlank(((MiniApp) candidate).key)) {
                                            visibleTiles.add(candidate);
                                        }
                                    }
                                    // The remaining tiles are ordered by ItemIndexComparator (sequence).
                                    // The entry order then follows this tile order, not the order
                                    // of items.
                                    tiles = CollectionsKt.sortedWith(visibleTiles, new ItemIndexComparator());
                                }
                            } else {
                                tiles = null;
                            }
                            ArrayList allowedModules = new ArrayList<>();
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // The filter keeps the order of items and any duplicates. Only
                                // routeBase is matched against the allowed set.
                                if (allowed.contains(((SalesFeature) next).routeBase)) {
                                    allowedModules.add(next);
                                }
                            }
                            if (tiles == null) {
                                // Without a tile config every allowed module becomes a native entry.
                                int capacity = CollectionsKt.collectionSizeOrDefault(allowedModules, 10);
                                entries = new ArrayList<>(capacity);
                                int moduleCount = allowedModules.size();
                                int index = 0;
                                while (index < moduleCount) {
                                    Object next = allowedModules.get(index);
                                    index++;
                                    SalesFeature module = (SalesFeature) next;
                                    // Fallback entries carry a null tile, which separates them
                                    // from native entries built from a tile.
                                    entries.add(new NativeMenuItem(module, null));
                                }
                            } else {
                                entries = new ArrayList<>();
                                for (MiniApp tile : (Iterable<MiniApp>) tiles) {
                                    // The kind match is exact and case-sensitive. For example,
                                    // "Web" or any unknown kind falls through to the null entry
                                    // and is dropped.
                                    String kind = tile.kind;
                                    Object entry;
                                    // A web tile is kept only when its path starts with "/".
                                    // Otherwise it is dropped.
                                    if (kind.equals("web")) {
                                        // The check is case-sensitive and literal. "/orders" is
                                        // kept, but "orders" or a full URL starting with a scheme
                                        // is dropped.
                                        if (!StringsKt.startsWith(tile.path, "/", false)) {
                                            tile = null;
                                        }
                                        if (tile != null) {
                                            entry = new WebMenuItem(tile);
                                        } else {
                                            entry = null;
                                        }
                                    } else if (kind.equals("native")) {
                                        // A native tile takes the first allowed module whose key
                                        // equals tile.nativeKey. A tile with
                                        // no match is dropped.
                                        int moduleCount = allowedModules.size();
                                        int index = 0;
                                        Object candidate;
                                        // Linear search over allowedModules. For example, with
                                        // routeBase values "a" and "b" and nativeKey "b", the loop
                                        // stops on the second module. Two tiles naming the same
                                        // key both produce entries for that module.
                                        do {
                                            if (index >= moduleCount) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = allowedModules.get(index);
                                            index++;
                                        } while (!Intrinsics.areEqual(((SalesFeature) candidate).routeBase, tile.nativeKey));
                                        SalesFeature module = (SalesFeature) candidate;
                                        if (module != null) {
                                            entry = new NativeMenuItem(module, tile);
                                        } else {
                                            entry = null;
                                        }
                                    } else {
                                        entry = null;
                                    }
                                    if (entry != null) {
                                        entries.add(entry);
                                    }
                                }
                            }
                        } else {
                            entries = null;
                        }
                        if (entries == null) {
                            // Reached only when the allowed set is null. The retry action is
                            // remembered with no keys, so one ScopeProvider instance is reused for
                            // the life of this slot.
                            composer.startReplaceGroup(-1612412115);
                            composer.startReplaceGroup(-1612411836);
                            Object retryAction = composer.rememberedValue();
                            if (retryAction == empty) {
                                retryAction = new ScopeProvider(6);
                                composer.updateRememberedValue(retryAction);
                            }
                            Function1 onRetry = (Function1) retryAction;
                            composer.endReplaceGroup();
                            AppComponents.StatusMessage(null, null, null, null, null, null, null, null, onRetry, composer, 100663296, 255);
                            composer.endReplaceGroup();
                        } else if (entries.isEmpty()) {
                            composer.startReplaceGroup(-1612409170);
                            composer.startReplaceGroup(-1612408178);
                            // The empty-screen callback is rebuilt when the scope or onOpen
                            // changes. It is a LaunchAction of variant 0 passed as a Function0.
                            boolean callbackChanged = composer.changedInstance(scope) | composer.changedInstance(onOpen);
                            Object callback = composer.rememberedValue();
                            if (callbackChanged || callback == empty) {
                                callback = new LaunchAction(scope, onOpen, 0);
                                composer.updateRememberedValue(callback);
                            }
                            Function0 onEmpty = (Function0) callback;
                            composer.endReplaceGroup();
                            VentasUtilsKt.EmptyModulesScreen(deps, items, onEmpty, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1548531270);
                            int keyCapacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                            ArrayList keys = new ArrayList<>(keyCapacity);
                            int entryCount = entries.size();
                            int keyIndex = 0;
                            while (keyIndex < entryCount) {
                                Object entry = entries.get(keyIndex);
                                keyIndex++;
                                // Every entry must be a MenuItem, since NativeMenuItem and
                                // WebMenuItem entries are both cast here. The keys list is
                                // compared as an ordered list, so reordering the entries also
                                // counts as a change.
                                keys.add(((MenuItem) entry).getKey());
                            }
                            // The navigation host is recreated whenever the set of entries changes.
                            composer.startMovableGroup(-1612404522, keys);
                            Navigator[] navigators = new Navigator[0];
                            // The nav controller is restored through its saver, and a new one is
                            // created when the Context changes.
                            NavHostController navController = NavHostControllerKt.rememberNavController(navigators, composer, 0);
                            composer.startReplaceGroup(-1612401616);
                            // The navigation handler is rebuilt only when navController changes.
                            // Its callback uses variant 1 of LaunchAction, while the empty
                            // screen uses variant 0.
                            boolean navChanged = composer.changed(navController);
                            Object handler = composer.rememberedValue();
                            if (navChanged || handler == empty) {
                                LaunchAction onNavigate = new LaunchAction(scope, onOpen, 1);
                                handler = new SalesNavigator(navController, onNavigate);
                                composer.updateRememberedValue(handler);
                            }
                            SalesNavigator navigationHandler = (SalesNavigator) handler;
                            composer.endReplaceGroup();
                            // Only native entries contribute modules, in entry order. Web entries
                            // reach the graph builder only through the entries list.
                            ArrayList nativeTiles = new ArrayList<>();
                            int tileCount = entries.size();
                            int tileIndex = 0;
                            while (tileIndex < tileCount) {
                                Object entry = entries.get(tileIndex);
                                tileIndex++;
                                if (entry instanceof NativeMenuItem) {
                                    nativeTiles.add(entry);
                                }
                            }
                            int moduleCapacity = CollectionsKt.collectionSizeOrDefault(nativeTiles, 10);
                            ArrayList modules = new ArrayList<>(moduleCapacity);
                            int nativeCount = nativeTiles.size();
                            int moduleIndex = 0;
                            while (moduleIndex < nativeCount) {
                                Object entry = nativeTiles.get(moduleIndex);
                                moduleIndex++;
                                modules.add(((NativeMenuItem) entry).feature);
                            }
                            // The start route is the route of the only entry's module when that
                            // entry is native and the route is non-null. Otherwise it is
                            // "nedi/launcher", for example with several entries or a single web tile.
                            Object firstEntry = CollectionsKt.singleOrNull(entries);
                            NativeMenuItem firstNative;
                            if (firstEntry instanceof NativeMenuItem) {
                                firstNative = (NativeMenuItem) firstEntry;
                            } else {
                                firstNative = null;
                            }
                            SalesFeature firstModule;
                            String startRoute;
                            if (firstNative == null || (firstModule = firstNative.feature) == null || (startRoute = firstModule.homeRoute) == null) {
                                startRoute = "nedi/launcher";
                            }
                            composer.startReplaceGroup(-1612388889);
                            // Any change to modules, controller, handler, deps or entries replaces
                            // the graph builder. NavHost then rebuilds its graph from the new
                            // lambda.
                            boolean graphChanged = composer.changedInstance(modules) | composer.changedInstance(navController) | composer.changedInstance(navigationHandler) | composer.changedInstance(deps) | composer.changedInstance(entries);
                            Object graph = composer.rememberedValue();
                            if (graphChanged || graph == empty) {
                                // Variant 2 of ScreenContent is used as the Function1 that NavHost
                                // calls to build the navigation graph.
                                ScreenContent builder = new ScreenContent(modules, navController, navigationHandler, deps, entries, 2);
                                composer.updateRememberedValue(builder);
                                graph = builder;
                            }
                            Function1 graphBuilder = (Function1) graph;
                            composer.endReplaceGroup();
                            NavHostKt.NavHost(navController, startRoute, null, null, null, null, null, null, null, null, graphBuilder, composer, 0, 0, 1020);
                            // The movable group must close before the replace group opened just
                            // before the keys were built. Swapping these two end calls would
                            // unbalance the groups.
                            composer.endMovableGroup();
                            composer.endReplaceGroup();
                        }
                        // Closes the signed-in group opened before the state collection. It runs
                        // after whichever of the three entry branches was taken.
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }

            default: {
                Composer composer2 = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final PaymentViewModel viewModel = (PaymentViewModel) first2;
                    final State uiState = (State) second2;
                    final RouteAction cartCallbacks = (RouteAction) third;
                    final Ref item = (Ref) fourth;
                    // rememberComposableLambda keeps one lambda instance across recompositions and
                    // updates the SalesContent block it wraps. TopBarContainer receives it as its
                    // content.
                    AppComponents.TopBarContainer(ComposableLambdaKt.rememberComposableLambda(98634220, true, new SalesContent(viewModel, uiState, cartCallbacks, item, 0), composer2, 54), composer2, 6);
                }
                return unit;
            }
        }
    }
}

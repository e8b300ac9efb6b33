package app.sales.screens;

import F.Y0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cache.AppComponents;
import app.odoo.CustomerInfo;
import app.sales.ui.DraftViewModel;
import app.sales.ui.SalesContent;
import app.sync.AppDependencies;
import app.sync.AppSessionStore;
import app.ventas.support.VentasUtils;

import launcher.VentasUtilsKt;

import modules.SalesModule;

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
 * d2.z_2.a.
 */
public final class ScreenLambda implements q2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last. For kind 0 the fields must be AppDependencies, LoginCallbacks, a List of
     * SalesModule and a q2.c_2, in that order. For any other kind they must be DraftViewModel,
     * Y0_2, CartCallbacks and Ref. Any other types fail at the casts in d.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The first argument is the composer and the second an int of flags. Only the low two bits of
     * the flags are read.
     */
    @Override
    public final Object d(Object first, Object second) {
        final int i = this.kind;
        final d2.z_2 unit = d2.z_2.a;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second2 = this.second;
        final Object first2 = this.first;
        switch (i) {
            case 0: {
                F.p_2 composer = (F.p_2) first;
                final int intValue = ((Number) second).intValue();
                final q2.c_2 onOpen = (q2.c_2) fourth;
                final List items = (List) third;
                final AppDependencies deps = (AppDependencies) first2;
                // When the low two bits equal 2 and composer.x() holds, nothing is drawn and
                // composer.L() is called instead.
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    final AppSessionStore store = deps.connectivityWatcher;
                    final Y0_2 userState = F.d_2.w(store.customer, composer);
                    final CustomerInfo customer = (CustomerInfo) userState.getValue();
                    final F.X_2 empty = F.l_2.a;
                    if (customer == null) {
                        // Not signed in: show the login screen.
                        composer.Q(1553495176);
                        LoginCallbacks loginCallbacks = (LoginCallbacks) second2;
                        composer.Q(-1612453826);
                        boolean changed = composer.h(deps) | composer.h(items);
                        Object task = composer.G();
                        // The login task is reused from the composer until deps or items change,
                        // or until nothing is stored yet.
                        if (changed || task == empty) {
                            task = new LoginSyncTask(deps, items, null, 2);
                            composer.a0(task);
                        }
                        q2.c_2 onLoggedIn = (q2.c_2) task;
                        composer.p(false);
                        VentasUtils.renderValidation(deps, loginCallbacks, onLoggedIn, composer, 0);
                        composer.p(false);
                    } else {
                        // Every composer.Q or composer.M opened below is closed by its own
                        // composer.p(false) in the same branch. Keep them paired when adding or
                        // moving branches.
                        composer.Q(1553673953);
                        final Y0_2 allowedState = F.d_2.w(store.allowedModuleKeys, composer);
                        final Y0_2 configState = F.d_2.w(store.launcherJson, composer);
                        // The scope is created only the first time and then kept, because it is
                        // not keyed on deps or items.
                        Object holder = composer.G();
                        if (holder == empty) {
                            H2.c_2 created = F.d_2.z(composer);
                            F.y_2 scopeHolder = new F.y_2(created);
                            composer.a0(scopeHolder);
                            holder = scopeHolder;
                        }
                        final H2.c_2 scope = ((F.y_2) holder).d;
                        final CustomerInfo customer2 = (CustomerInfo) userState.getValue();
                        composer.Q(-1612430287);
                        // Like the login task, the uploader is rebuilt only when deps or items
                        // change. It is then passed to F.d_2.f together with the current customer.
                        boolean changed = composer.h(deps) | composer.h(items);
                        Object uploader = composer.G();
                        if (changed || uploader == empty) {
                            uploader = new ItemListUploader(deps, items, null);
                            composer.a0(uploader);
                        }
                        q2.e_2 effect = (q2.e_2) uploader;
                        composer.p(false);
                        F.d_2.f(composer, customer2, effect);
                        Set allowed = (Set) allowedState.getValue();
                        ArrayList entries;
                        // A null allowed set leaves entries null, which shows the status message
                        // below rather than the empty-modules screen.
                        if (allowed != null) {
                            String config = (String) configState.getValue();
                            Iterable tiles;
                            // A null or zero-length config skips parsing and falls back to one
                            // native entry per allowed module.
                            if (config != null && config.length() != 0) {
                                // Launcher tiles come from a JSON array; invalid JSON means no configured tiles.
                                Object parsed;
                                try {
                                    Q2.l_2 root = Q2.c_2.d.c(config);
                                    // A root that is valid JSON but not a Q2.e_2 array also yields
                                    // no tiles, the same as a parse failure.
                                    if (root instanceof Q2.e_2) {
                                        parsed = (Q2.e_2) root;
                                    } else {
                                        parsed = null;
                                    }
                                } catch (Throwable th) {
                                    parsed = d2.a_2.b(th);
                                }
                                Q2.e_2 jsonArray = (Q2.e_2) (parsed instanceof d2.k_2 ? null : parsed);
                                if (jsonArray == null) {
                                    tiles = null;
                                } else {
                                    ArrayList parsedTiles = new ArrayList<>();
                                    for (Q2.l_2 element : (List<Q2.l_2>) jsonArray.d) {
                                        Q2.w_2 jsonObject;
                                        // Elements that are not Q2.w_2 objects are skipped rather
                                        // than failing the whole list.
                                        if (element instanceof Q2.w_2) {
                                            jsonObject = (Q2.w_2) element;
                                        } else {
                                            jsonObject = null;
                                        }
                                        LauncherTile tile;
                                        if (jsonObject == null) {
                                            tile = null;
                                        } else {
                                            String key = e2.m_2.a0(jsonObject, "key");
                                            String name = e2.m_2.a0(jsonObject, "name");
                                            String subtitle = e2.m_2.a0(jsonObject, "subtitle");
                                            String icon = e2.m_2.a0(jsonObject, "icon");
                                            String color = e2.m_2.a0(jsonObject, "color");
                                            String tileKind = e2.m_2.a0(jsonObject, "kind");
                                            String path = e2.m_2.a0(jsonObject, "path");
                                            String nativeKey = e2.m_2.a0(jsonObject, "native_key");
                                            Object sequenceValue = jsonObject.get("sequence");
                                            Q2.A_2 primitive;
                                            if (sequenceValue instanceof Q2.A_2) {
                                                primitive = (Q2.A_2) sequenceValue;
                                            } else {
                                                primitive = null;
                                            }
                                            Integer parsedSequence;
                                            int sequence;
                                            // A missing or non-integer "sequence" becomes 10, so
                                            // such tiles sort as if they had sequence 10.
                                            if (primitive != null && (parsedSequence = Q2.m_2.e(primitive)) != null) {
                                                sequence = parsedSequence;
                                            } else {
                                                sequence = 10;
                                            }
                                            tile = new LauncherTile(key, name, subtitle, icon, color, tileKind, path, nativeKey, sequence);
                                        }
                                        if (tile != null) {
                                            parsedTiles.add(tile);
                                        }
                                    }
                                    ArrayList visibleTiles = new ArrayList<>();
                                    int tileCount = parsedTiles.size();
                                    int index = 0;
                                    // Tiles whose key fails the z2.h_2.P0 check are dropped before
                                    // sorting.
                                    while (index < tileCount) {
                                        Object candidate = parsedTiles.get(index);
                                        index++;
                                        if (!z2.h_2.P0(((LauncherTile) candidate).key)) {
                                            visibleTiles.add(candidate);
                                        }
                                    }
                                    // The remaining tiles are ordered by TileSequenceComparator.
                                    // The entry order then follows this tile order, not the order
                                    // of items.
                                    tiles = e2.l_2.C0(visibleTiles, new TileSequenceComparator());
                                }
                            } else {
                                tiles = null;
                            }
                            // Allowed modules keep their order from items. Modules whose key is
                            // not in the allowed set are never shown, even when a tile names them.
                            ArrayList allowedModules = new ArrayList<>();
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (allowed.contains(((SalesModule) next).key)) {
                                    allowedModules.add(next);
                                }
                            }
                            if (tiles == null) {
                                // Without a tile config every allowed module becomes a native entry.
                                int capacity = e2.n_2.h0(allowedModules, 10);
                                entries = new ArrayList<>(capacity);
                                int moduleCount = allowedModules.size();
                                int index = 0;
                                while (index < moduleCount) {
                                    Object next = allowedModules.get(index);
                                    index++;
                                    SalesModule module = (SalesModule) next;
                                    entries.add(new NativeTile(module, null));
                                }
                            } else {
                                entries = new ArrayList<>();
                                for (LauncherTile tile : (Iterable<LauncherTile>) tiles) {
                                    String kind = tile.kind;
                                    Object entry;
                                    // A web tile is kept only when its path passes the z2.o_2.C0
                                    // check against "/". Otherwise it is dropped.
                                    if (kind.equals("web")) {
                                        if (!z2.o_2.C0(tile.path, "/", false)) {
                                            tile = null;
                                        }
                                        if (tile != null) {
                                            entry = new WebTile(tile);
                                        } else {
                                            entry = null;
                                        }
                                    } else if (kind.equals("native")) {
                                        // A native tile takes the first allowed module for which
                                        // r2.h_2.a(module key, tile.nativeKey) holds. A tile with
                                        // no match is dropped.
                                        int moduleCount = allowedModules.size();
                                        int index = 0;
                                        Object candidate;
                                        do {
                                            if (index >= moduleCount) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = allowedModules.get(index);
                                            index++;
                                        } while (!r2.h_2.a(((SalesModule) candidate).key, tile.nativeKey));
                                        SalesModule module = (SalesModule) candidate;
                                        if (module != null) {
                                            entry = new NativeTile(module, tile);
                                        } else {
                                            entry = null;
                                        }
                                    } else {
                                        // Tiles whose kind is neither "web" nor "native" are
                                        // dropped.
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
                        // This branch is reached only when the allowed set was null. The retry
                        // action is created once and stored in the composer.
                        if (entries == null) {
                            composer.Q(-1612412115);
                            composer.Q(-1612411836);
                            Object retryAction = composer.G();
                            if (retryAction == empty) {
                                retryAction = new C2.r_2(6);
                                composer.a0(retryAction);
                            }
                            q2.c_2 onRetry = (q2.c_2) retryAction;
                            composer.p(false);
                            AppComponents.StatusMessage(null, null, null, null, null, null, null, null, onRetry, composer, 100663296, 255);
                            composer.p(false);
                        } else if (entries.isEmpty()) {
                            composer.Q(-1612409170);
                            composer.Q(-1612408178);
                            boolean callbackChanged = composer.h(scope) | composer.h(onOpen);
                            Object callback = composer.G();
                            if (callbackChanged || callback == empty) {
                                callback = new ScopedCallback(scope, onOpen, 0);
                                composer.a0(callback);
                            }
                            q2.a_2 onEmpty = (q2.a_2) callback;
                            composer.p(false);
                            VentasUtilsKt.EmptyModulesScreen(deps, items, onEmpty, composer, 0);
                            composer.p(false);
                        } else {
                            composer.Q(1548531270);
                            int keyCapacity = e2.n_2.h0(entries, 10);
                            ArrayList keys = new ArrayList<>(keyCapacity);
                            int entryCount = entries.size();
                            int keyIndex = 0;
                            while (keyIndex < entryCount) {
                                Object entry = entries.get(keyIndex);
                                keyIndex++;
                                keys.add(((LauncherEntry) entry).getKey());
                            }
                            // The navigation host is recreated whenever the set of entries changes.
                            composer.M(-1612404522, 0, keys, null);
                            l1.T_2[] navigators = new l1.T_2[0];
                            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                            Object[] inputs = Arrays.copyOf(navigators, 0);
                            A.g0_2 restore = new A.g0_2(21, context);
                            y.t_2 defaultSaver = O.o_2.a;
                            m1.q_2 save = m1.q_2.e;
                            y.t_2 saver = new y.t_2(save, restore);
                            boolean contextChanged = composer.h(context);
                            Object factory = composer.G();
                            if (contextChanged || factory == empty) {
                                factory = new B.a_2(24, context);
                                composer.a0(factory);
                            }
                            // The nav controller is restored through saver. Its factory is
                            // replaced when the Context changes.
                            l1.E_2 navController = (l1.E_2) e2.m_2.c0(inputs, saver, (q2.a_2) factory, composer, 0, 4);
                            composer.Q(-1612401616);
                            // The navigation handler is rebuilt only when navController changes.
                            // Its callback uses variant 1 of ScopedCallback, while the empty
                            // screen uses variant 0.
                            boolean navChanged = composer.f(navController);
                            Object handler = composer.G();
                            if (navChanged || handler == empty) {
                                ScopedCallback onNavigate = new ScopedCallback(scope, onOpen, 1);
                                handler = new NavigationHandler(navController, onNavigate);
                                composer.a0(handler);
                            }
                            NavigationHandler navigationHandler = (NavigationHandler) handler;
                            composer.p(false);
                            // Only native entries contribute modules to the graph. Web entries are
                            // still passed in full through entries.
                            ArrayList nativeTiles = new ArrayList<>();
                            int tileCount = entries.size();
                            int tileIndex = 0;
                            while (tileIndex < tileCount) {
                                Object entry = entries.get(tileIndex);
                                tileIndex++;
                                if (entry instanceof NativeTile) {
                                    nativeTiles.add(entry);
                                }
                            }
                            int moduleCapacity = e2.n_2.h0(nativeTiles, 10);
                            ArrayList modules = new ArrayList<>(moduleCapacity);
                            int nativeCount = nativeTiles.size();
                            int moduleIndex = 0;
                            while (moduleIndex < nativeCount) {
                                Object entry = nativeTiles.get(moduleIndex);
                                moduleIndex++;
                                modules.add(((NativeTile) entry).module);
                            }
                            // The start route is the route of the first entry's module when that
                            // entry is native and the route is non-null. Otherwise it is
                            // "nedi/launcher", for example when the first entry is a web tile.
                            Object firstEntry = e2.l_2.B0(entries);
                            NativeTile firstNative;
                            if (firstEntry instanceof NativeTile) {
                                firstNative = (NativeTile) firstEntry;
                            } else {
                                firstNative = null;
                            }
                            SalesModule firstModule;
                            String startRoute;
                            if (firstNative == null || (firstModule = firstNative.module) == null || (startRoute = firstModule.route) == null) {
                                startRoute = "nedi/launcher";
                            }
                            composer.Q(-1612388889);
                            // The graph builder is rebuilt when any of modules, navController,
                            // navigationHandler, deps or entries changes.
                            boolean graphChanged = composer.h(modules) | composer.h(navController) | composer.h(navigationHandler) | composer.h(deps) | composer.h(entries);
                            Object graph = composer.G();
                            if (graphChanged || graph == empty) {
                                LauncherGraphBuilder builder = new LauncherGraphBuilder(modules, navController, navigationHandler, deps, entries, 2);
                                composer.a0(builder);
                                graph = builder;
                            }
                            q2.c_2 graphBuilder = (q2.c_2) graph;
                            composer.p(false);
                            e2.m_2.h(navController, startRoute, null, null, null, null, null, null, graphBuilder, composer, 0);
                            composer.p(false);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                }
                return unit;
            }

            default: {
                F.p_2 composer2 = (F.p_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // The four fields are passed to SalesContent in constructor order, with
                    // variant 0.
                    final DraftViewModel viewModel = (DraftViewModel) first2;
                    final Y0_2 uiState = (Y0_2) second2;
                    final CartCallbacks cartCallbacks = (CartCallbacks) third;
                    final Ref item = (Ref) fourth;
                    AppComponents.TopBarContainer(N.f.b(98634220, new SalesContent(viewModel, uiState, cartCallbacks, item, 0), composer2), composer2, 6);
                }
                return unit;
            }
        }
    }
}

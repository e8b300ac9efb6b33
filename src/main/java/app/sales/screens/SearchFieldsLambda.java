package app.sales.screens;

import app.cache.AppComponents;
import app.theme.IconType;

/**
 * Item-content lambda for several search and login fields. kind picks the label, icon and
 * StringSetter variant that writes back into state; kinds 0–3 are explicit and any other value
 * renders the default product search bar.
 */
public final class SearchFieldsLambda implements q2.f {
    public final int kind;
    public final F.d0_2 state;

    public SearchFieldsLambda(F.d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                s.c_2 itemScope = (s.c_2) scope;
                F.p_2 composer = (F.p_2) composerArg;
                int changedFlags = ((Number) flags).intValue();
                r2.h_2.f(itemScope, "$this$item");
                // 17 masks bits 0 and 4. A result of exactly 16 means bit 4 is set and bit 0 is
                // clear, and only then, with composer.x() true, is the body skipped; every other
                // combination renders.
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    F.d0_2 state = this.state;
                    // The text is read on every rendered pass; only the setter is cached.
                    String text = (String) state.getValue();
                    composer.Q(-1888881127);
                    // Keying on state means a different state instance gets a new setter instead
                    // of one still bound to the old state.
                    boolean changed = composer.f(state);
                    Object rememberedValue = composer.G();
                    // A setter is built on the first run (the stored value is the F.l_2.a marker)
                    // or when state changed, then stored so later passes reuse the same instance.
                    if (changed || rememberedValue == F.l_2.a) {
                        rememberedValue = new StringSetter(state, 0);
                        composer.a0(rememberedValue);
                    }
                    q2.c_2 onValueChange = (q2.c_2) rememberedValue;
                    composer.p(false);
                    AppComponents.LabeledTextField("Usuario de Odoo", text, onValueChange, "", IconType.User, 6, false, false, composer, 224262, 192);
                }
                return d2.z_2.a;
            }
            case 1: {
                s.c_2 itemScope = (s.c_2) scope;
                F.p_2 composer = (F.p_2) composerArg;
                int changedFlags = ((Number) flags).intValue();
                r2.h_2.f(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    F.d0_2 state = this.state;
                    String text = (String) state.getValue();
                    composer.Q(-1888877444);
                    boolean changed = composer.f(state);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == F.l_2.a) {
                        rememberedValue = new StringSetter(state, 1);
                        composer.a0(rememberedValue);
                    }
                    q2.c_2 onValueChange = (q2.c_2) rememberedValue;
                    composer.p(false);
                    AppComponents.LabeledTextField("Contraseña o API key", text, onValueChange, "", IconType.Lock, 7, true, false, composer, 1797126, 128);
                }
                return d2.z_2.a;
            }
            case 2: {
                s.c_2 itemScope = (s.c_2) scope;
                F.p_2 composer = (F.p_2) composerArg;
                int changedFlags = ((Number) flags).intValue();
                r2.h_2.f(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    F.d0_2 state = this.state;
                    String text = (String) state.getValue();
                    composer.Q(1514414063);
                    boolean changed = composer.f(state);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == F.l_2.a) {
                        rememberedValue = new StringSetter(state, 6);
                        composer.a0(rememberedValue);
                    }
                    q2.c_2 onValueChange = (q2.c_2) rememberedValue;
                    composer.p(false);
                    AppComponents.SearchBar("Buscar producto...", text, onValueChange, null, false, composer, 6, 24);
                }
                return d2.z_2.a;
            }
            case 3: {
                s.c_2 itemScope = (s.c_2) scope;
                F.p_2 composer = (F.p_2) composerArg;
                int changedFlags = ((Number) flags).intValue();
                r2.h_2.f(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    F.d0_2 state = this.state;
                    String text = (String) state.getValue();
                    composer.Q(486563708);
                    // Unlike kinds 0–2, state is not compared here, so the setter built on the
                    // first run is reused for as long as this slot is kept.
                    Object rememberedValue = composer.G();
                    if (rememberedValue == F.l_2.a) {
                        rememberedValue = new StringSetter(state, 11);
                        composer.a0(rememberedValue);
                    }
                    q2.c_2 onValueChange = (q2.c_2) rememberedValue;
                    composer.p(false);
                    AppComponents.SearchBar("Buscar cliente, RFC o teléfono...", text, onValueChange, null, false, composer, 390, 24);
                }
                return d2.z_2.a;
            }
            default: {
                s.c_2 itemScope = (s.c_2) scope;
                F.p_2 composer = (F.p_2) composerArg;
                int changedFlags = ((Number) flags).intValue();
                r2.h_2.f(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    F.d0_2 state = this.state;
                    String text = (String) state.getValue();
                    composer.Q(1432111087);
                    Object rememberedValue = composer.G();
                    if (rememberedValue == F.l_2.a) {
                        rememberedValue = new StringSetter(state, 12);
                        composer.a0(rememberedValue);
                    }
                    q2.c_2 onValueChange = (q2.c_2) rememberedValue;
                    composer.p(false);
                    AppComponents.SearchBar("Buscar producto...", text, onValueChange, null, false, composer, 390, 24);
                }
                return d2.z_2.a;
            }
        }
    }
}

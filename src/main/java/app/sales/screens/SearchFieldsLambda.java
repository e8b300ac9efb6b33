/*
 * Renders one text field inside a lazy list item, reading its current text from the shared
 * MutableState on each pass and giving the field a remembered SaleFieldSetter as its change
 * callback. Every branch follows the same steps: unpack the three arguments, skip when Compose
 * reports nothing changed, otherwise open a replace group, fetch or build the setter, close the
 * group and call the field. Kinds 0 to 2 rebuild the setter when state reports a change, while
 * kind 3 and the default build it only once.
 */
package app.sales.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;
import app.theme.IconType;

/**
 * Item-content lambda for several search and login fields. kind picks the label, icon and
 * SaleFieldSetter variant that writes back into state; kinds 0–3 are explicit and any other value
 * renders the default product search bar.
 */
public final class SearchFieldsLambda implements Function3 {
    /**
     * Fixed at construction. Besides the field, it decides which variant number goes to
     * SaleFieldSetter: 0, 1, 6, 11, or 12 for the default.
     */
    public final int kind;
    /**
     * The cast to String in each branch means this must hold a String or null. The same object is
     * handed to the setter, so edits flow back into it.
     */
    public final MutableState state;

    public SearchFieldsLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                // Compose passes its change bits boxed, hence the Number unboxing before the bit
                // test below.
                int changedFlags = ((Number) flags).intValue();
                // Throws right away when the item scope is null, before any composer call is made.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // 17 masks bits 0 and 4. A result of exactly 16 means bit 4 is set and bit 0 is
                // clear, and only then, with composer.getSkipping() true, is the body skipped; every other
                // combination renders.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState state = this.state;
                    String text = (String) state.getValue();
                    // Each branch opens its group with a different key, so the setter stored by
                    // one kind is never read back as another kind's slot.
                    composer.startReplaceGroup(-1888881127);
                    boolean changed = composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    // A setter is built on the first run (the stored value is the Composer.Companion.getEmpty() marker)
                    // or when state changed, then stored so later passes reuse the same instance.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The setter is built with variant 0 and with the same state object this
                        // branch reads from.
                        rememberedValue = new SaleFieldSetter(state, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // Login field with an empty fourth argument, the User icon and both booleans
                    // false. The trailing integers are passed to AppComponents unchanged.
                    AppComponents.LabeledTextField("Usuario de Odoo", text, onValueChange, "", IconType.User, 6, false, false, composer, 224262, 192);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState state = this.state;
                    String text = (String) state.getValue();
                    // Same steps as kind 0, but the setter is built with variant 1.
                    composer.startReplaceGroup(-1888877444);
                    boolean changed = composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SaleFieldSetter(state, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // Differs from kind 0 in its label, the Lock icon, passing true as the first
                    // boolean, and its trailing integers.
                    AppComponents.LabeledTextField("Contraseña o API key", text, onValueChange, "", IconType.Lock, 7, true, false, composer, 1797126, 128);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState state = this.state;
                    String text = (String) state.getValue();
                    composer.startReplaceGroup(1514414063);
                    boolean changed = composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 6 is used for this product search bar. Kinds 4 and up use
                        // variant 12 with the same placeholder text.
                        rememberedValue = new SaleFieldSetter(state, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    AppComponents.SearchBar("Buscar producto...", text, onValueChange, null, false, composer, 6, 24);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState state = this.state;
                    String text = (String) state.getValue();
                    composer.startReplaceGroup(486563708);
                    // There is no composer.changed(state) check here. The setter is created only
                    // while the slot still holds the empty marker, then reused on every later
                    // pass.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SaleFieldSetter(state, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // Customer search bar. Compared with kind 2, it passes 390 rather than 6 as
                    // the first trailing integer.
                    AppComponents.SearchBar("Buscar cliente, RFC o teléfono...", text, onValueChange, null, false, composer, 390, 24);
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 to 3, for example 4 or -1.
            default: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState state = this.state;
                    String text = (String) state.getValue();
                    composer.startReplaceGroup(1432111087);
                    Object rememberedValue = composer.rememberedValue();
                    // Remembered once, as in kind 3, so later changes of state do not rebuild this
                    // setter.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SaleFieldSetter(state, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    AppComponents.SearchBar("Buscar producto...", text, onValueChange, null, false, composer, 390, 24);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

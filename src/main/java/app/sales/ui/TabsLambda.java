package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.cache.AppComponents;

/**
 * The catalogue filter: tab 0 lists only the products with stock, tab 1 all of them (the catalogue
 * passes tab == 0 as its only-available flag). kind is the caller's slot and does not change it.
 */
public final class TabsLambda implements Function3 {
    public static final List OPTIONS = kotlin.collections.CollectionsKt.listOf(new String[]{"Con existencia", "Todos"});

    public final MutableIntState tab;
    public final int kind;

    public TabsLambda(MutableIntState tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableIntState tab = this.tab;
        Function1 label = option -> option;
        Function1 selected = option -> OPTIONS.indexOf(option) == tab.getIntValue();
        Function1 onSelect = option -> {
            tab.setIntValue(OPTIONS.indexOf(option));
            return Unit.INSTANCE;
        };
        AppComponents.OptionSelector(OPTIONS, label, selected, onSelect, false, composer, 0);
        return Unit.INSTANCE;
    }
}

package app.sales.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.cache.AppComponents;
import app.theme.IconType;

/**
 * The title of a picker sheet, with the product icon. kind is the caller's slot and does not
 * change the row.
 */
public final class TitleRow implements Function3 {
    public final String title;
    public final int kind;

    public TitleRow(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppComponents.TitleRow(IconType.Package, this.title, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}

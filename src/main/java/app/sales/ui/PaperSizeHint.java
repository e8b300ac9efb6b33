/*
 * Emits a lazy-list item of body text that states the paper width in millimetres and explains what
 * the print action opens.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;

public final class PaperSizeHint implements Function3 {
    public final int paperSize;

    /**
     * The size is stored as given, with no range check, so 0 or a negative value appears in the
     * text unchanged.
     */
    public PaperSizeHint(int tamanoPapel) {
        this.paperSize = tamanoPapel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Output is skipped only when the flags masked with 17 give 16 (e.g. 16 or 48, but not 17)
        // and composer.getSkipping() is true.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The width is concatenated as an integer; for example, paperSize 80 gives "Papel de
            // 80 mm. …". The remaining bodyText arguments are fixed.
            AppComponents.bodyText("Papel de " + this.paperSize + " mm. «Imprimir» abre el diálogo del teléfono: elige la impresora o «Guardar como PDF».", 0L, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}

package app.sales.ui;

import app.cache.AppComponents;

public final class PaperSizeHint implements q2.f {
    public final int paperSize;

    public PaperSizeHint(int tamanoPapel) {
        this.paperSize = tamanoPapel;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        s.c_2 item = (s.c_2) obj;
        F.p_2 composer = (F.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        r2.h_2.f(item, "$this$item");
        // Output is skipped only when the flags masked with 17 give 16 (e.g. 16 or 48, but not 17)
        // and composer.x() is true.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            AppComponents.bodyText("Papel de " + this.paperSize + " mm. «Imprimir» abre el diálogo del teléfono: elige la impresora o «Guardar como PDF».", 0L, composer, 0, 2);
        }
        return d2.z_2.a;
    }
}

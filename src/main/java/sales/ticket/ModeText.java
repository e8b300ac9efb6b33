package sales.ticket;

/**
 * Holds the user-facing Spanish texts for one sale mode. equals compares every text, so separate
 * instances with identical strings are equal.
 */
public final class ModeText {
    public static final ModeText PRESALE = new ModeText("Preventa", "Preventas", "Buscar preventa...", "No hay preventas", "Nueva preventa", "Confirmar preventa", "Preventa confirmada exitosamente");
    public static final ModeText SALE = new ModeText("Punto de Venta", "Punto de Venta (Venta Directa)", "Buscar venta...", "No hay ventas directas en este almacén", "Nueva venta", "Confirmar venta", "Venta registrada y entregada");
    public static final SaleModes Companion = new SaleModes();
    public final String empty;
    public final String label;
    public final String listTitle;
    public final String newTitle;
    public final String confirm;
    public final String done;
    public final String search;

    /**
     * The parameter order is label, listTitle, search, empty, newTitle, confirm, done. This
     * differs from the field declaration order, so call sites must follow this one.
     */
    public ModeText(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.label = str;
        this.listTitle = str2;
        this.search = str3;
        this.empty = str4;
        this.newTitle = str5;
        this.confirm = str6;
        this.done = str7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeText)) {
            return false;
        }
        ModeText modeText = (ModeText) obj;
        return r2.h_2.a(this.label, modeText.label) && r2.h_2.a(this.listTitle, modeText.listTitle) && r2.h_2.a(this.search, modeText.search) && r2.h_2.a(this.empty, modeText.empty) && r2.h_2.a(this.newTitle, modeText.newTitle) && r2.h_2.a(this.confirm, modeText.confirm) && r2.h_2.a(this.done, modeText.done);
    }

    @Override
    public final int hashCode() {
        // hashCode must fold the same seven fields that equals compares, or equal instances could
        // hash differently.
        return this.done.hashCode() + n1.c_2.b(n1.c_2.b(n1.c_2.b(n1.c_2.b(n1.c_2.b(this.label.hashCode() * 31, 31, this.listTitle), 31, this.search), 31, this.empty), 31, this.newTitle), 31, this.confirm);
    }

    @Override
    public final String toString() {
        StringBuilder sbF = n1.c_2.f("ModeText(label=", this.label, ", listTitle=", this.listTitle, ", search=");
        n1.c_2.j(sbF, this.search, ", empty=", this.empty, ", newTitle=");
        n1.c_2.j(sbF, this.newTitle, ", confirm=", this.confirm, ", done=");
        return A.m_2.q(sbF, this.done, ")");
    }
}

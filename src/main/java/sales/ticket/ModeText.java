/*
 * Bundles the seven user-facing strings for one sales mode: label, list title, search hint,
 * empty-list text, new-item title, confirm action and completion message. Two shared instances
 * exist, PRESALE and SALE. SaleModes.forMode chooses between them. Equality and hashing cover all
 * seven strings.
 */
package sales.ticket;

import kotlin.jvm.internal.Intrinsics;

public final class ModeText {
    /**
     * Constructor arguments follow the parameter order label, listTitle, search, empty, newTitle,
     * confirm, done, not the order in which the fields are declared.
     */
    public static final ModeText PRESALE = new ModeText("Preventa", "Preventas", "Buscar preventa...", "No hay preventas", "Nueva preventa", "Confirmar preventa", "Preventa confirmada exitosamente");
    public static final ModeText SALE = new ModeText("Punto de Venta", "Punto de Venta (Venta Directa)", "Buscar venta...", "No hay ventas directas en este almacén", "Nueva venta", "Confirmar venta", "Venta registrada y entregada");
    /**
     * Holds the mode-string lookup. Its forMode returns PRESALE only for "presale".
     */
    public static final SaleModes Companion = new SaleModes();
    public final String empty;
    public final String label;
    public final String listTitle;
    public final String newTitle;
    public final String confirm;
    public final String done;
    public final String search;

    /**
     * No argument is checked for null, yet hashCode calls hashCode on every field, so all seven
     * strings must be non-null for hashing to work.
     */
    public ModeText(String label, String listTitle, String search, String empty, String newTitle, String confirm, String done) {
        this.label = label;
        this.listTitle = listTitle;
        this.search = search;
        this.empty = empty;
        this.newTitle = newTitle;
        this.confirm = confirm;
        this.done = done;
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
        return Intrinsics.areEqual(this.label, modeText.label) && Intrinsics.areEqual(this.listTitle, modeText.listTitle) && Intrinsics.areEqual(this.search, modeText.search) && Intrinsics.areEqual(this.empty, modeText.empty) && Intrinsics.areEqual(this.newTitle, modeText.newTitle) && Intrinsics.areEqual(this.confirm, modeText.confirm) && Intrinsics.areEqual(this.done, modeText.done);
    }

    @Override
    public final int hashCode() {
        // Folds the strings in the order label, listTitle, search, empty, newTitle, confirm, done,
        // multiplying the running value by 31 before each step.
        return this.done.hashCode() + (((((((((this.label.hashCode() * 31 + this.listTitle.hashCode()) * 31) + this.search.hashCode()) * 31) + this.empty.hashCode()) * 31) + this.newTitle.hashCode()) * 31) + this.confirm.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sbF = new StringBuilder("ModeText(label=").append(this.label).append(", listTitle=").append(this.listTitle).append(", search=");
        sbF.append(this.search).append(", empty=").append(this.empty).append(", newTitle=");
        sbF.append(this.newTitle).append(", confirm=").append(this.confirm).append(", done=");
        return sbF.append(this.done).append(")").toString();
    }
}

package app.sales.screens;

/**
 * A no-argument callback that writes a fixed value into one state, picked by kind. Kind 1
 * increments, 2 and 5 write false, 3 and 4 write true, and 13 and 14 write "customer". Any kind
 * not listed writes "products", and the rest write null. Callers pass these numbers directly (0
 * and 6–10 in this package), so renumbering changes their behavior.
 */
public final class StateUpdater implements q2.a_2 {
    public final int kind;
    public final F.d0_2 value;

    public StateUpdater(F.d0_2 value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.value.setValue(null);
                break;
            case 1:
                F.d0_2 counter = this.value;
                // The counter must hold a non-null Number. For example, 3 becomes 4.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                break;
            case 2:
                this.value.setValue(Boolean.FALSE);
                break;
            case 3:
                this.value.setValue(Boolean.TRUE);
                break;
            case 4:
                this.value.setValue(Boolean.TRUE);
                break;
            case 5:
                this.value.setValue(Boolean.FALSE);
                break;
            case 6:
                this.value.setValue(null);
                break;
            case 7:
                this.value.setValue(null);
                break;
            case 8:
                this.value.setValue(null);
                break;
            case 9:
                this.value.setValue(null);
                break;
            case 10:
                this.value.setValue(null);
                break;
            case 11:
                this.value.setValue(null);
                break;
            case 12:
                this.value.setValue(null);
                break;
            case 13:
                this.value.setValue("customer");
                break;
            case 14:
                this.value.setValue("customer");
                break;
            default:
                this.value.setValue("products");
                break;
        }
        return d2.z_2.a;
    }
}

/*
 * Small callbacks that each write one fixed value into a MutableState when invoked, or for kind 1
 * raise it by one. The screens here pass kinds 0 and 6 to 10 to null out the state whose value a
 * dialog or sheet displays.
 */
package app.sales.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0 {
    public final int kind;
    public final MutableState value;

    public StateUpdater(MutableState value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 6 to 12 write null, 2 and 5 write false, 3 and 4 write true, and 13 and 14
        // write "customer"; any other kind, including negative ones, writes "products".
        switch (this.kind) {
            case 0:
                this.value.setValue(null);
                break;
            case 1:
                // The state must hold a Number: a null value throws, and an Integer 4 becomes 5.
                MutableState counter = this.value;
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
        return Unit.INSTANCE;
    }
}

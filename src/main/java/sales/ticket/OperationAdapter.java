/*
 * Adapts the two-argument plus functions to java.util.function.BiFunction. The kind chosen at
 * construction picks which function runs.
 */
package sales.ticket;

import java.util.function.BiFunction;

public final class OperationAdapter implements BiFunction {
    public final int kind;

    public OperationAdapter(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Kinds 0 to 3 and any kind other than 4 give a Double sum. Kind 4 sums the int values and
        // returns an Integer. A kind such as 7 or -1 falls to PlusDoubleOpE.
        switch (this.kind) {
            case 0:
                return (Double) PlusDoubleOpA.INSTANCE.invoke(obj, obj2);
            case 1:
                return (Double) PlusDoubleOpB.INSTANCE.invoke(obj, obj2);
            case 2:
                return (Double) PlusDoubleOpC.INSTANCE.invoke(obj, obj2);
            case 3:
                return (Double) PlusDoubleOpD.INSTANCE.invoke(obj, obj2);
            case 4:
                return (Integer) PlusIntOp.INSTANCE.invoke(obj, obj2);
            default:
                return (Double) PlusDoubleOpE.INSTANCE.invoke(obj, obj2);
        }
    }
}

/*
 * A two-argument function that adds two Numbers as doubles and returns a boxed Double.
 */
package sales.ticket;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlusDoubleOpD extends FunctionReferenceImpl implements Function2 {
    public static final PlusDoubleOpD INSTANCE = new PlusDoubleOpD(2, Double.TYPE, "plus", "plus(D)D", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to Number, so any other type throws ClassCastException. For
        // example, 1.5 and 1.5 give 3.0.
        double doubleValue = ((Number) obj).doubleValue();
        return Double.valueOf(((Number) obj2).doubleValue() + doubleValue);
    }

    public PlusDoubleOpD(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

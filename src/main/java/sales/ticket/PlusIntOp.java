/*
 * A two-argument function that adds two Numbers as ints and returns a boxed Integer.
 */
package sales.ticket;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlusIntOp extends FunctionReferenceImpl implements Function2 {
    public static final PlusIntOp INSTANCE = new PlusIntOp(2, Integer.TYPE, "plus", "plus(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue truncates, so 2.9 counts as 2. The sum wraps on overflow: Integer.MAX_VALUE
        // plus 1 gives Integer.MIN_VALUE.
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(((Number) obj2).intValue() + intValue);
    }

    public PlusIntOp(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

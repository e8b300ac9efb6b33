/*
 * Reads the pool size once, at class load, from the system property
 * kotlinx.serialization.json.pool.size. It falls back to 2097152 when the property is absent, is
 * not an integer, or reading it throws.
 */
package app.json.internal;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object failure;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(...)");
            failure = StringsKt.toIntOrNull(property);
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        // A missing property makes the null check throw; the catch turns that into a failure, and
        // the failure becomes the default.
        Integer num = (Integer) (failure instanceof Result.Failure ? null : failure);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}

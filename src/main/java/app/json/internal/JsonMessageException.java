/*
 * A serialization exception whose constructor rejects a null message, checked after the superclass
 * has received it.
 */
package app.json.internal;

import kotlin.jvm.internal.Intrinsics;

public final class JsonMessageException extends kotlinx.serialization.SerializationException {
    public JsonMessageException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}

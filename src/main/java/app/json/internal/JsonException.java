/*
 * A serialization exception built from a message string that is passed straight to the superclass.
 */
package app.json.internal;

public final class JsonException extends kotlinx.serialization.SerializationException {
    public JsonException(String str) {
        super(str);
    }
}

package app.json.internal;

/**
 * Unlike JsonMessageException, this class does not check its message for null.
 */
public final class JsonException extends L2.d_2 {
    public JsonException(String str) {
        super(str);
    }
}

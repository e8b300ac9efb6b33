/*
 * Holds one shared char-array pool, created with an empty ArrayDeque as its arrays store before
 * being published.
 */
package app.json.internal;

import kotlinx.serialization.json.internal.CharArrayPoolBase;

public final class DefaultJson extends CharArrayPoolBase {
    public static final DefaultJson instance;

    static {
        DefaultJson json = new DefaultJson();
        json.arrays = new kotlin.collections.ArrayDeque();
        instance = json;
    }
}

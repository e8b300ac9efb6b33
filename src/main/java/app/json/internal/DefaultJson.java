package app.json.internal;

import app.json.base.AbstractJsonFormat;

public final class DefaultJson extends AbstractJsonFormat {
    public static final DefaultJson instance;

    static {
        // Storage is set before the instance is published, so readers of instance always see it.
        DefaultJson json = new DefaultJson();
        json.storage = new e2.j_2();
        instance = json;
    }
}

package app.json.internal;

import app.json.io.JsonStringSink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes string values through {@link AbstractJsonWriter#writeString} when {@link #quoted} is set,
 * otherwise as raw text.
 */
public final class StringValueWriter extends AbstractJsonWriter {
    public final boolean quoted;

    /**
     * With quoted false, string values skip the superclass writeString and go out through
     * writeRaw.
     */
    public StringValueWriter(JsonStringSink stringSink, boolean quoted) {
        super(stringSink);
        this.quoted = quoted;
    }

    @Override
    public final void writeString(String value) {
        // A null value throws here, before either path runs.
        Intrinsics.checkNotNullParameter(value, "value");
        if (quoted) super.writeString(value); else writeRaw(value);
    }
}

package app.json.internal;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes string values through {@link Composer#printQuoted} when {@link #quoted} is set,
 * otherwise as raw text.
 */
public final class StringValueWriter extends Composer {
    public final boolean quoted;

    /**
     * With quoted false, string values skip the superclass printQuoted and go out through
     * print.
     */
    public StringValueWriter(InternalJsonWriter stringSink, boolean quoted) {
        super(stringSink);
        this.quoted = quoted;
    }

    @Override
    public final void printQuoted(String value) {
        // A null value throws here, before either path runs.
        Intrinsics.checkNotNullParameter(value, "value");
        if (quoted) super.printQuoted(value); else print(value);
    }
}

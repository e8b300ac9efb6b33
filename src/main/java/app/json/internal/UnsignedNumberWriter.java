package app.json.internal;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

/**
 * Writes unsigned numeric values through {@link Composer#printQuoted} or as raw text,
 * depending on the value of {@link #unsigned}.
 */
public final class UnsignedNumberWriter extends Composer {
    /**
     * When true, values go through printQuoted; otherwise they are written as raw text.
     */
    public final boolean unsigned;

    public UnsignedNumberWriter(InternalJsonWriter stringSink, boolean unsigned) {
        super(stringSink);
        this.unsigned = unsigned;
    }

    @Override
    public final void print(byte value) {
        // Masking reads the byte as unsigned, so (byte) -1 is written as 255 rather than -1. Short
        // masking works the same way, giving 65535.
        if (unsigned) printQuoted(String.valueOf(value & 0xff)); else print(String.valueOf(value & 0xff));
    }

    @Override
    public final void print(short value) {
        if (unsigned) printQuoted(String.valueOf(value & 0xffff)); else print(String.valueOf(value & 0xffff));
    }

    @Override
    public final void print(int value) {
        // -1 becomes 4294967295 here, and 18446744073709551615 in print(long).
        String str = Integer.toUnsignedString(value);
        if (unsigned) printQuoted(str); else print(str);
    }

    @Override
    public final void print(long value) {
        String str = Long.toUnsignedString(value);
        if (unsigned) printQuoted(str); else print(str);
    }
}

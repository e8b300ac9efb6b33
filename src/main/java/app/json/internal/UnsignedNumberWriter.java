package app.json.internal;

import app.json.io.JsonStringSink;

/**
 * Writes unsigned numeric values through {@link AbstractJsonWriter#writeString} or as raw text,
 * depending on the value of {@link #unsigned}.
 */
public final class UnsignedNumberWriter extends AbstractJsonWriter {
    /**
     * When true, values go through writeString; otherwise they are written as raw text.
     */
    public final boolean unsigned;

    public UnsignedNumberWriter(JsonStringSink stringSink, boolean unsigned) {
        super(stringSink);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte value) {
        // Masking reads the byte as unsigned, so (byte) -1 is written as 255 rather than -1. Short
        // masking works the same way, giving 65535.
        if (unsigned) writeString(String.valueOf(value & 0xff)); else writeRaw(String.valueOf(value & 0xff));
    }

    @Override
    public final void writeShort(short value) {
        if (unsigned) writeString(String.valueOf(value & 0xffff)); else writeRaw(String.valueOf(value & 0xffff));
    }

    @Override
    public final void writeInt(int value) {
        // -1 becomes 4294967295 here, and 18446744073709551615 in writeLong.
        String str = Integer.toUnsignedString(value);
        if (unsigned) writeString(str); else writeRaw(str);
    }

    @Override
    public final void writeLong(long value) {
        String str = Long.toUnsignedString(value);
        if (unsigned) writeString(str); else writeRaw(str);
    }
}

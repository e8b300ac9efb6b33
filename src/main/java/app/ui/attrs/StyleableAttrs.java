/*
 * Holds five constant int arrays as public static fields and no methods; the values are fixed at
 * class load and shared by every reader.
 */
package app.ui.attrs;

public abstract class StyleableAttrs
{
    /**
     * final fixes only the reference; the array elements themselves can still be written by any
     * code that reads the field.
     */
    public static final int[] toolbarAttrs = {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f010001, 0x7f010015
    };

    public static final int[] iconAttrs = {
        0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
    };

    public static final int[] textAppearanceAttrs = {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f010008, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010026
    };

    public static final int[] paddingAttrs = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    /**
     * Its first value is the same as the first value of toolbarAttrs.
     */
    public static final int[] backgroundAttrs = {
        0x010101a5, 0x01010514
    };
}

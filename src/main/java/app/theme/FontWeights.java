/*
 * Builds one font family once, at class initialization, from four weights. Each weight becomes a
 * FontWeight and a matching 'wght' axis setting; both go to ComposeCalls.variableFont, and the
 * results are collected into a FontFamily.
 */
package app.theme;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeCalls;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Variable font family covering the weights 400, 500, 700 and 800 through the 'wght' axis.
 */
public abstract class FontWeights {
    /** The font family built from those weights. */
    public static final FontFamily weightVariations;

    static {
        Iterable weights = CollectionsKt.listOf(new Integer[]{400, 500, 700, 800});
        // The list is sized from the weights, four here; collectionSizeOrDefault falls back to 10
        // only for an iterable that is not a collection.
        ArrayList fonts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weights, 10));
        for (Number weight : (Iterable<Number>) weights) {
            int value = weight.intValue();
            FontWeight fontWeight = new FontWeight(value);
            // With 400 to 800 the check passes. A weight added outside 1 to 1000 would throw
            // during static initialization, and the class could not be used.
            boolean inRange = 1 <= value && value < 1001;
            if (!inRange) {
                String str = "'wght' value must be in [1, 1000]. Actual: ";
                String message = str + value;
                throw new IllegalArgumentException(message.toString());
            }
            FontVariation.Settings settings = new FontVariation.Settings(FontVariation.INSTANCE.weight(value));
            fonts.add(ComposeCalls.variableFont(fontWeight, settings));
        }
        weightVariations = FontFamilyKt.FontFamily(fonts);
    }
}

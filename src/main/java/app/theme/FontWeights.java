package app.theme;

import app.sales.ui2.AppUtils;

import collections.CollectionUtils;

import font.FontListFamily;

import font.FontWeight;

import font.VariableFont;

import font.VariationSettings;

import font.WeightSetting;

import util.ValueHelpers;

import java.util.ArrayList;

/**
 * Variable font family covering the weights 400, 500, 700 and 800 through the 'wght' axis.
 */
public abstract class FontWeights {
    /** The font family built from those weights. */
    public static final FontListFamily weightVariations;

    static {
        // Each weight becomes one VariableFont whose FontWeight and 'wght' setting carry the same
        // value. The list order is the order the family receives.
        Iterable weights = AppUtils.listOfArray(new Integer[]{400, 500, 700, 800});
        ArrayList fonts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(weights, 10));
        for (Number weight : (Iterable<Number>) weights) {
            int value = weight.intValue();
            FontWeight fontWeight = new FontWeight(value);
            // The accepted range is 1 to 1000 inclusive. A value such as 0 or 1001 throws inside
            // the static initializer, which fails class initialization and every later use of
            // weightVariations.
            boolean inRange = 1 <= value && value < 1001;
            if (!inRange) {
                String str = "'wght' value must be in [1, 1000]. Actual: ";
                String message = ValueHelpers.concat(str, value);
                throw new IllegalArgumentException(message.toString());
            }
            VariationSettings settings = new VariationSettings(new WeightSetting(value));
            fonts.add(new VariableFont(fontWeight, settings));
        }
        weightVariations = new FontListFamily(fonts);
    }
}

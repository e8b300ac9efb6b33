package mode;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The sale mode codes the app knows: "onboard" (venta a bordo) and "presale" (preventa).
 */
public final class ModeCodes {
    public static final List modes = CollectionsKt.listOf(new String[]{"onboard", "presale"});

    /**
     * Returns mode when it is a known code. Anything else, null included, becomes the first code,
     * "onboard".
     */
    public static String normalize(String mode) {
        return modes.contains(mode) ? mode : (String) modes.get(0);
    }
}

/*
 * Builds sales route strings with an optional query carrying a customer and a draft. Callers clear
 * either value by setting its flag bit.
 */
package app.sale.sync;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Routes {
    /**
     * Bit 1 drops customerId and bit 2 drops draftId. For example, (7, null, 0) gives
     * ventas/collections/new?cliente=7.
     */
    public static String collectionRoute(Integer customerId, String draftId, int flags) {
        Integer customerId2 = (flags & 1) != 0 ? null : customerId;
        String draftId2 = (flags & 2) != 0 ? null : draftId;

        return "ventas/collections/new".concat(buildQuery(customerId2, draftId2));
    }

    /**
     * Here bit 2 drops customerId and bit 4 drops draftId, which differs from collectionRoute.
     * mode must be non-null.
     */
    public static String orderRoute(String mode, Integer customerId, String draftId, int flags) {
        Integer customerId2 = (flags & 2) != 0 ? null : customerId;
        String draftId2 = (flags & 4) != 0 ? null : draftId;
        Intrinsics.checkNotNullParameter(mode, "mode");

        return "ventas/orders/" + mode + "/new" + buildQuery(customerId2, draftId2);
    }

    // builds "?cliente=..&borrador=.." from the values that are set, or "" when none is
    public static String buildQuery(Integer customerId, String draftId) {
        // Joins the present values with & and no length limit. For example, (3, b1) gives
        // cliente=3&borrador=b1.
        String query = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{
                customerId != null ? "cliente=" + customerId.intValue() : null,
                draftId != null ? "borrador=".concat(draftId) : null
        }), "&", "", "", -1, "...", null);
        if (query.length() == 0) {
            return "";
        }
        return "?".concat(query);
    }
}

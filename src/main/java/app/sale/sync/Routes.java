package app.sale.sync;

public final class Routes {
    /**
     * Bit 1 drops customerId and bit 2 drops draftId.
     */
    public static String collectionRoute(Integer customerId, String draftId, int flags) {
        Integer customerId2 = (flags & 1) != 0 ? null : customerId;
        String draftId2 = (flags & 2) != 0 ? null : draftId;

        return A.m_2.y("ventas/collections/new", buildQuery(customerId2, draftId2));
    }

    /**
     * Here bit 2 drops customerId and bit 4 drops draftId. Bit 1 is not read.
     */
    public static String orderRoute(String mode, Integer customerId, String draftId, int flags) {
        Integer customerId2 = (flags & 2) != 0 ? null : customerId;
        String draftId2 = (flags & 4) != 0 ? null : draftId;
        r2.h_2.f(mode, "mode");

        return "ventas/orders/" + mode + "/new" + buildQuery(customerId2, draftId2);
    }

    // builds "?cliente=..&borrador=.." from the values that are set, or "" when none is
    public static String buildQuery(Integer customerId, String draftId) {
        // For example, buildQuery(null, "a1") gives "?borrador=a1".
        String query = e2.l_2.u0(e2.m_2.W(new String[]{
                customerId != null ? A.m_2.l("cliente=", customerId.intValue()) : null,
                draftId != null ? "borrador=".concat(draftId) : null
        }), "&", null, null, null, 62);
        if (query.length() == 0) {
            return "";
        }
        return "?".concat(query);
    }
}

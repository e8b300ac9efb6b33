package sales.ticket;

import java.util.List;

public abstract class CfdiConstants {
    /**
     * The list is kept ascending, so insert any new denomination in place to keep that order.
     */
    public static final List CASH_DENOMINATIONS = e2.m_2.V(new Integer[]{50, 100, 200, 500});

    public static final List PAYMENT_METHODS = e2.m_2.V(new String[]{"PUE", "PPD"});
}

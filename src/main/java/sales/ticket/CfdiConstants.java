/*
 * Holds two fixed lists: the cash amounts 50, 100, 200 and 500, and the payment-method codes PUE
 * and PPD.
 */
package sales.ticket;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CfdiConstants {
    public static final List CASH_DENOMINATIONS = CollectionsKt.listOf(new Integer[]{50, 100, 200, 500});

    public static final List PAYMENT_METHODS = CollectionsKt.listOf(new String[]{"PUE", "PPD"});
}

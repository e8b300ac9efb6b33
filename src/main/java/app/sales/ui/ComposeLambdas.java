/*
 * Builds eight shared composable lambdas once, in the static initializer, each wrapping a
 * different EmptyStateContent constant with its own integer key and false as the second
 * constructor argument. Callers read the public static final fields instead of allocating a
 * wrapper per composition, so every reader gets the same instance. ScreenBuilder's branch 0 adds
 * fourthLambda as a list item when its list is non-null and empty.
 */
package app.sales.ui;

/**
 * Eight androidx.compose.runtime.internal.ComposableLambdaImpl values built once, at class initialization, each wrapping one EmptyStateContent
 * entry. ScreenBuilder shows thirdLambda when the customer list is empty.
 */
public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fourthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fifthLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl saleModeLabelLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl draftsHintLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl noLoadRequestsLambda;

    static {
        // All eight fields are final and assigned only in this block, so the first read of any one
        // of them initializes the class and builds all eight.
        EmptyStateContent emptyStateContent1 = EmptyStateContent.noWarehouseLoads;
        firstLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(927317083, false, emptyStateContent1);

        EmptyStateContent emptyStateContent2 = EmptyStateContent.estimatedTotalHint;
        secondLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-841503575, false, emptyStateContent2);

        EmptyStateContent emptyStateContent3 = EmptyStateContent.noRouteCustomers;
        thirdLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-329515025, false, emptyStateContent3);

        EmptyStateContent emptyStateContent4 = EmptyStateContent.emptyProductsLoads;
        fourthLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1458147543, false, emptyStateContent4);

        EmptyStateContent emptyStateContent5 = EmptyStateContent.noWholesalePrice;
        fifthLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(345303596, false, emptyStateContent5);

        // The last three pass the EmptyStateContent constant directly; the result matches the
        // local-variable form used above.
        saleModeLabelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1802376431, false, EmptyStateContent.saleModeLabel);
        draftsHintLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1176417250, false, EmptyStateContent.draftsHint);
        noLoadRequestsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-563925853, false, EmptyStateContent.noLoadRequests);
    }
}

package app.sales.ui;

/**
 * Five N.a_2 values built once, at class initialization, each wrapping one EmptyStateContent
 * entry. ScreenBuilder shows thirdLambda when the customer list is empty.
 */
public abstract class ComposeLambdas {
    public static final N.a_2 firstLambda;
    public static final N.a_2 secondLambda;
    public static final N.a_2 thirdLambda;
    public static final N.a_2 fourthLambda;
    public static final N.a_2 fifthLambda;

    static {
        // Each pairing of key and content is fixed here. Reordering the lines only changes the
        // order of construction.
        EmptyStateContent emptyStateContent1 = EmptyStateContent.noWarehouseLoads;
        firstLambda = new N.a_2(927317083, emptyStateContent1, false);

        EmptyStateContent emptyStateContent2 = EmptyStateContent.estimatedTotalHint;
        secondLambda = new N.a_2(-841503575, emptyStateContent2, false);

        EmptyStateContent emptyStateContent3 = EmptyStateContent.noRouteCustomers;
        thirdLambda = new N.a_2(-329515025, emptyStateContent3, false);

        EmptyStateContent emptyStateContent4 = EmptyStateContent.emptyProductsLoads;
        fourthLambda = new N.a_2(1458147543, emptyStateContent4, false);

        EmptyStateContent emptyStateContent5 = EmptyStateContent.noWholesalePrice;
        fifthLambda = new N.a_2(345303596, emptyStateContent5, false);
    }
}

package app.sales.ui;

/**
 * Holds one N.a_2, built at class initialization around EmptyStateContent.forYouNote.
 */
public abstract class SingleLambdaHolder {
    public static final N.a_2 lambda;

    static {
        EmptyStateContent emptyStateContent = EmptyStateContent.forYouNote;
        lambda = new N.a_2(-1324081566, emptyStateContent, false);
    }

}

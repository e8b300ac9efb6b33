/*
 * Keeps one composable lambda as a static final field, so every reader shares the same instance
 * instead of building one per composition.
 */
package app.sales.ui;

/**
 * Holds one androidx.compose.runtime.internal.ComposableLambdaImpl, built at class initialization around EmptyStateContent.forYouNote.
 */
public abstract class SingleLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda;

    static {
        EmptyStateContent emptyStateContent = EmptyStateContent.forYouNote;
        lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1324081566, false, emptyStateContent);
    }

}

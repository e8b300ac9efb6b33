/*
 * Fills a LazyListScope with a title item followed by an actions item, each wrapped in a
 * ComposableLambdaImpl with its own fixed key. invoke rejects a null scope, adds the two items in
 * that order and returns Unit.
 */
package app.cache;

public final class SheetContent implements kotlin.jvm.functions.Function1 {
    public final String title;
    public final kotlin.jvm.functions.Function0 primary;
    public final String secondary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final boolean dismissable;

    public SheetContent(String title, kotlin.jvm.functions.Function0 primary, String secondary, kotlin.jvm.functions.Function0 onSecondary, boolean dismissable) {
        this.title = title;
        this.primary = primary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.dismissable = dismissable;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Sheet");
        // Adding the title first places it above the actions in the list; both items use a null
        // key and content type.
        scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-355302673, true, new TitleContent(this.title, 0)));
        scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1945347558, true, new ActionsContent(this.primary, this.secondary, this.onSecondary, this.dismissable)));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of an AppComponents.MenuCard call and replays it with a Composer. Like
 * FieldLambda, it holds no flag field and passes a fixed value to updateChangedFlags.
 */
package app.cache;

public final class MessageLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean visible;
    public final boolean dismissable;

    public MessageLambda(String title, String message, kotlin.jvm.functions.Function0 onAction, boolean visible, boolean dismissable, int i) {
        this.title = title;
        this.message = message;
        this.onAction = onAction;
        this.visible = visible;
        this.dismissable = dismissable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        // visible and dismissable are forwarded as given. This class always calls MenuCard, even
        // when visible is false.
        AppComponents.MenuCard(title, message, onAction, visible, dismissable, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}

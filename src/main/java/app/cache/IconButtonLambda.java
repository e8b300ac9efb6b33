/*
 * Wraps one ComposableLambda and, on invoke, hands it to one of four AppComponents container
 * functions picked by kind. Kind 0 goes to IconContainer, 1 to PaymentSection, 2 to
 * ErrorContainer, and any other value, negatives included, to CircleIconContainer. Each branch
 * makes exactly one call and returns Unit.
 */
package app.cache;

public final class IconButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda owner;

    /**
     * Only the lambda and kind are kept. kind fixes the branch invoke takes for the whole life of
     * the instance.
     */
    public IconButtonLambda(androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int kind) {
        this.kind = kind;
        this.owner = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0 -> {
                androidx.compose.runtime.internal.ComposableLambda content = this.owner;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                AppComponents.IconContainer(content, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            case 1 -> {
                androidx.compose.runtime.internal.ComposableLambda content = this.owner;
                // This branch alone passes a different constant to updateChangedFlags than the
                // other three.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                AppComponents.PaymentSection(content, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            case 2 -> {
                androidx.compose.runtime.internal.ComposableLambda content = this.owner;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                AppComponents.ErrorContainer(content, composer, changed);
                return kotlin.Unit.INSTANCE;
            }

            // Any kind other than 0, 1 or 2 lands here, so an out-of-range kind such as 7 still
            // draws a CircleIconContainer rather than failing.
            default -> {
                androidx.compose.runtime.internal.ComposableLambda content = this.owner;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                AppComponents.CircleIconContainer(content, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

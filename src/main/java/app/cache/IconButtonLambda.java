package app.cache;

public final class IconButtonLambda implements q2.e_2 {
    public final int kind;
    public final N.a_2 owner;

    /**
     * The middle int is not stored. Only kind and the content lambda are kept.
     */
    public IconButtonLambda(N.a_2 composableLambda, int i, int i2) {
        this.kind = i2;
        this.owner = composableLambda;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int kind = this.kind;
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // kind 0 selects IconContainer, 1 PaymentSection, 2 ErrorContainer, and any other value
        // CircleIconContainer.
        switch (kind) {
            case 0 -> {
                N.a_2 content = this.owner;
                int changed = F.d_2.V(7);
                AppComponents.IconContainer(content, composer, changed);
                return d2.z_2.a;
            }

            case 1 -> {
                N.a_2 content = this.owner;
                // Only PaymentSection passes 55. Every other case passes 7.
                int changed = F.d_2.V(55);
                AppComponents.PaymentSection(content, composer, changed);
                return d2.z_2.a;
            }

            case 2 -> {
                N.a_2 content = this.owner;
                int changed = F.d_2.V(7);
                AppComponents.ErrorContainer(content, composer, changed);
                return d2.z_2.a;
            }

            default -> {
                N.a_2 content = this.owner;
                int changed = F.d_2.V(7);
                AppComponents.CircleIconContainer(content, composer, changed);
                return d2.z_2.a;
            }
        }
    }
}

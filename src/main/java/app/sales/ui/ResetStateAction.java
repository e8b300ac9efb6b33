package app.sales.ui;

/**
 * Resets one piece of owner state, chosen by branch: 0 clears the selected customer, any other
 * value sets status to e2.u_2.d.
 */
public final class ResetStateAction implements q2.a_2 {
    public final int branch;
    public final DraftViewModel2 owner;

    public ResetStateAction(DraftViewModel2 draftViewModel2, int branch) {
        this.branch = branch;
        this.owner = draftViewModel2;
    }

    @Override
    public final Object a() {
        switch (this.branch) {
            case 0:
                owner.selectedCustomer.setValue(null);
                break;

            case 1:
                e2.u_2 emptyList = e2.u_2.d;
                owner.status.setValue(emptyList);
                break;

            default:
                e2.u_2 emptyList2 = e2.u_2.d;
                owner.status.setValue(emptyList2);
                break;
        }
        return d2.z_2.a;
    }
}

package app.sales.ui;

/**
 * Both modes call onDismiss before launching their coroutine in scope, so the sheet closes at
 * once. Mode 0 deletes a draft, and any other mode runs the transaction coroutine.
 */
public final class LaunchAction implements q2.a_2 {
    public final int mode;
    public final q2.a_2 onDismiss;
    public final H2.c_2 scope;
    public final y.t_2 sheetState;
    public final CartAction action;

    public LaunchAction(q2.a_2 onDismiss, H2.c_2 scope, y.t_2 sheetState, CartAction action, int i) {
        this.mode = i;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.sheetState = sheetState;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.onDismiss.a();
                C2.A_2.o(this.scope, null, new DeleteDraftCoroutine(this.sheetState, this.action, null), 3);
                return d2.z_2.a;
            default:
                this.onDismiss.a();
                C2.A_2.o(this.scope, null, new DatabaseTransactionCoroutine(this.sheetState, this.action, null), 3);
                return d2.z_2.a;
        }
    }
}

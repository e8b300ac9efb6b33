package app.sales.ui;

/**
 * An action the lists ask to confirm before running it on one draft or operation: DeleteDraft,
 * SendDraft or DeleteOp.
 */
public abstract class CartAction {
}

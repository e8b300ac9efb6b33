package screens;

/**
 * Built once by MainActivity next to the app's content. It holds no state, and nothing reads it
 * after construction.
 */
public final class SalesDialogHost {
    public SalesDialogHost() {
    }
}

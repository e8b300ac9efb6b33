package app.sales.screens;

/**
 * Companion object of SalesNavigator. It holds no state; callers only check it for null.
 */
public final class SalesNavigatorCompanion {
}

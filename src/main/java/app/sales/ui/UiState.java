/*
 * Common base type for ErrorState and InfoState. It declares no members.
 */
package app.sales.ui;

public abstract class UiState {
}

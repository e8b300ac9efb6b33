/*
 * Three toast kinds; ToastState produces Error and Success.
 */
package app.cache;

public enum ToastType {
    Success,
    Info,
    Error
}

/*
 * Six button style constants, an enum with no fields or methods.
 */
package app.cache;

public enum ButtonStyle {
    Primary,
    Secondary,
    Strong,
    Outline,
    Dashed,
    Danger
}

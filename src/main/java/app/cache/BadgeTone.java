/*
 * Seven badge color tones, plain enum constants with no fields or behavior.
 */
package app.cache;

public enum BadgeTone {
    Neutral,
    Success,
    Warning,
    Danger,
    Info,
    Primary,
    Secondary
}

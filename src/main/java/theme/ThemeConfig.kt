package theme

/** The theme MainActivity builds (a brand with a density preset) is the app's ThemeSpec. */
typealias ThemeConfig = app.theme.ThemeSpec

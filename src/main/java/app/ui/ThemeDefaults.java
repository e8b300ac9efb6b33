package app.ui;

import composition.LocalProvider;

public abstract class ThemeDefaults {
   public static final LocalProvider defaultLocal;

   static {
      // The fallback is a provider whose invoke always returns null.
      SessionIdProvider defaultValue = SessionIdProvider.nullSource;

      defaultLocal = new LocalProvider(defaultValue);
   }
}

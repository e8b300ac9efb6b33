/*
 * Defines one composition local whose default factory is SessionIdProvider.nullSource, so reading
 * it without a provider yields null. Structural equality decides whether a newly provided value
 * counts as a change.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ThemeDefaults {
   public static final ProvidableCompositionLocal defaultLocal;

   static {
      SessionIdProvider defaultValue = SessionIdProvider.nullSource;

      defaultLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultValue);
   }
}

/*
 * Orders MiniApp objects by ascending sequence; each argument must be a MiniApp or the cast
 * throws.
 */
package app.sales.screens;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ItemIndexComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return Intrinsics.compare(((MiniApp)a).sequence, ((MiniApp)b).sequence);
   }
}

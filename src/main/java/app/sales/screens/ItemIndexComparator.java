package app.sales.screens;

import java.util.Comparator;

import app.sales.checks.PreconditionChecks;

/**
 * Orders MiniApp values by sequence through compareInts. Any other element type fails the cast.
 */
public final class ItemIndexComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return PreconditionChecks.compareInts(((MiniApp)a).sequence, ((MiniApp)b).sequence);
   }
}

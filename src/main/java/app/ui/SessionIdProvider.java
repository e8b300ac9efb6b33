/*
 * Produces values for composition-local defaults through three shared instances chosen by mode.
 * Mode 0 returns a new random UUID string on each call, and every other mode returns null.
 */
package app.ui;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionIdProvider extends Lambda implements Function0 {
   public static final SessionIdProvider uuidSource = new SessionIdProvider(0, 0);
   public static final SessionIdProvider nullSource = new SessionIdProvider(0, 1);
   public static final SessionIdProvider emptySource = new SessionIdProvider(0, 2);
   /**
    * 0 gives a UUID, and 1, 2 or any other value gives null.
    */
   public final int mode;

   public SessionIdProvider(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         return UUID.randomUUID().toString();
      default:
         return null;
      }
   }
}

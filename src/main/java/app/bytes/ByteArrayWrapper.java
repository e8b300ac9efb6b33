/*
 * Wraps a byte array in a value object whose equality, hash code and string form all follow the
 * array contents. Two wrappers over equal bytes can therefore stand in for each other as map keys
 * or set members.
 */
package app.bytes;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class ByteArrayWrapper {
   public final byte[] bytes;

   /**
    * Copies the first length bytes of source, so later writes to source do not reach this wrapper.
    * A length above source.length makes arraycopy throw, and a negative length makes the array
    * allocation throw first.
    */
   public ByteArrayWrapper(int length, byte[] source) {
      byte[] copy = new byte[length];
      this.bytes = copy;
      System.arraycopy(source, 0, copy, 0, length);
   }

   public static ByteArrayWrapper wrap(byte[] data) {
      if (data != null) {
         return new ByteArrayWrapper(data.length, data);
      } else {
         throw new NullPointerException("data must be non-null");
      }
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ByteArrayWrapper && Arrays.equals(((ByteArrayWrapper)other).bytes, this.bytes);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      return "Bytes(" + Hex.encode(this.bytes) + ")";
   }
}

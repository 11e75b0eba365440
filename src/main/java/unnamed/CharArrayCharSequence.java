/*
 * Exposes a char array as a CharSequence by reading indices straight from the array, and caches
 * the String that toString builds.
 */
package unnamed;

public final class CharArrayCharSequence implements CharSequence {
   public char[] chars;
   public String cachedString;

   @Override
   public final char charAt(int index) {
      return this.chars[index];
   }

   @Override
   public final int length() {
      return this.chars.length;
   }

   @Override
   public final CharSequence subSequence(int start, int end) {
      char[] chars = this.chars;
      return new String(chars, start, end - start);
   }

   @Override
   public final String toString() {
      String cached = this.cachedString;
      // The String is built once; later changes to chars are not reflected in the cached value.
      if (cached == null) {
         cached = new String(this.chars);
         this.cachedString = cached;
      }

      return cached;
   }
}

/*
 * Joins list elements into one string between a prefix and a postfix. It also offers two helpers
 * that always throw, one NoSuchElementException and one UnsupportedOperationException, each
 * carrying the given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class ListJoiner {
   // Bits of flags: 1 uses the default separator, 2 drops the prefix, 4 drops the postfix, 32 drops the transform.
   public static String joinToString(List list, String separator, Function1 transform, int flags) {
      if ((flags & 1) != 0) {
         separator = ", ";
      }
      // The default frame is an opening bracket, a newline and a tab before the elements, then a
      // newline and a closing bracket after them. For example, elements a and b with flags 1 give
      // that frame around "a, b".
      String prefix = (flags & 2) != 0 ? "" : "[\n\t";
      String postfix = (flags & 4) != 0 ? "" : "\n]";
      if ((flags & 32) != 0) {
         transform = null;
      }
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      int count = 0;
      int size = list.size();

      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         // The separator is written only before the second and later elements. An empty list gives
         // just the prefix followed by the postfix.
         ++count;
         if (count > 1) {
            builder.append(separator);
         }

         // The transform's result must be a CharSequence. Without a transform, a null element is
         // written as "null", Characters are written as chars, and other objects are written
         // through toString.
         if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
         } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
         } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
         } else {
            builder.append(element.toString());
         }
      }

      builder.append(postfix);
      return builder.toString();
   }

   /**
    * Declared to return Void so it can sit in an expression, but it never returns normally.
    */
   public static final Void throwNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   public static final void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }
}

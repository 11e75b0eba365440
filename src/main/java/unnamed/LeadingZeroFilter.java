/*
 * Runs after each edit to a text field and filters it according to kind. Kinds 1 and 3 keep an
 * edit only if the whole text is digits that parse as a Long, and otherwise revert it. Kind 2 and
 * every kind above 3 turn an all-zero text of two or more characters into a single "0". For a
 * positive number, they remove leading zeros instead. Kind 0 leaves the text untouched.
 */
package unnamed;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import kotlin.text.StringsKt;

/**
 * Input filter over a TextFieldBuffer selected by kind: no-op, digits-only, or leading-zero
 * stripping.
 */
public final class LeadingZeroFilter implements InputTransformation {
   /**
    * Constants exist only for kinds 0 to 2; kind 3 behaves like kind 1, and higher kinds behave
    * like kind 2.
    */
   public static final LeadingZeroFilter NONE = new LeadingZeroFilter(0);
   public static final LeadingZeroFilter DIGITS_ONLY = new LeadingZeroFilter(1);
   public static final LeadingZeroFilter STRIP_LEADING_ZEROS = new LeadingZeroFilter(2);
   public final int kind;

   public LeadingZeroFilter(int kind) {
      this.kind = kind;
   }

   private final void validate(TextFieldBuffer buffer) {
   }

   @Override
   public final void transformInput(TextFieldBuffer buffer) {
      // Character counter shared by the digit scans in kinds 1 and 3.
      int index = 0;
      switch (this.kind) {
         case 0:
            break;
         case 1: {
            String text = buffer.asCharSequence().toString();
            text.getClass();
            // Empty text is accepted as is.
            if (text.length() == 0) {
               break;
            }

            while(true) {
               if (index >= text.length()) {
                  // Also rejects all-digit text that overflows a long. For example, "123" is kept,
                  // "12a" stops the scan at 'a', and a 20-digit string fails toLongOrNull; the
                  // last two both reach revertAllChanges.
                  if (StringsKt.toLongOrNull(text) != null) {
                     return;
                  }
                  break;
               }

               if (!Character.isDigit(text.charAt(index))) {
                  break;
               }

               ++index;
            }

            // not a plain number: undo the edit
            buffer.revertAllChanges();
            break;
         }
         case 2: {
            CharSequence text = buffer.asCharSequence();
            // Empty text needs no zero handling.
            if (text.length() == 0) {
               return;
            }

            int position = 0;

            while(true) {
               if (position >= text.length()) {
                  // only zeros: collapse to a single "0"
                  if (text.length() > 1) {
                     // Example: "000" becomes "0", while a lone "0" falls through to the number
                     // check and is kept.
                     buffer.replace(0, text.length(), "0");
                     return;
                  }
                  break;
               }

               if (text.charAt(position) != '0') {
                  break;
               }

               ++position;
            }

            // Example: "007" parses to 7 > 0, so the first character is removed until it is no
            // longer '0', leaving "7". Text such as "0a" does not parse and is left unchanged.
            Long value = StringsKt.toLongOrNull(text.toString());
            if (value != null && value > 0L) {
               while(true) {
                  // Each pass rereads the first character of text after a one-character removal.
                  Character first = StringsKt.firstOrNull(text);
                  if (first == null || first.charValue() != '0') {
                     return;
                  }

                  buffer.replace(0, 1, "");
               }
            }
            return;
         }
         case 3: {
            String text = buffer.asCharSequence().toString();
            if (text.length() == 0) {
               return;
            }

            while(true) {
               if (index >= text.length()) {
                  if (StringsKt.toLongOrNull(text) != null) {
                     return;
                  }
                  break;
               }

               if (!Character.isDigit(text.charAt(index))) {
                  break;
               }

               ++index;
            }

            // Same rule as kind 1: a non-digit character or a value too large for a long undoes
            // the edit.
            buffer.revertAllChanges();
            return;
         }
         default: {
            CharSequence text = buffer.asCharSequence();
            if (text.length() == 0) {
               return;
            }

            int position = 0;

            while(true) {
               if (position >= text.length()) {
                  // Same zero handling as kind 2.
                  if (text.length() > 1) {
                     buffer.replace(0, text.length(), "0");
                     return;
                  }
                  break;
               }

               if (text.charAt(position) != '0') {
                  break;
               }

               ++position;
            }

            Long value = StringsKt.toLongOrNull(text.toString());
            if (value != null && value > 0L) {
               while(true) {
                  Character first = StringsKt.firstOrNull(text);
                  if (first == null || first.charValue() != '0') {
                     return;
                  }

                  buffer.replace(0, 1, "");
               }
            }
            return;
         }
      }

   }
}

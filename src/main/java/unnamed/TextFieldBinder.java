/*
 * Reacts to values for one EditText, with kind choosing the reaction. Kind 0 takes a Boolean and
 * sets a drawable on the right of the field when it is true, or clears it when false. Any other
 * kind takes the edited text and rewrites it when it contains a dot.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

public final class TextFieldBinder implements kotlin.jvm.functions.k {
   public final int kind;
   public final EditText editText;

   public TextFieldBinder(EditText editText, int kind) {
      this.kind = kind;
      this.editText = editText;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      kotlin.v unit = kotlin.v.a;
      EditText editText = this.editText;
      switch (kind) {
      case 0:
         editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
               ((Boolean) value).booleanValue() ? ViewUtils5.getDrawableRes(editText, 2131231102) : null, null);
         return unit;
      default:
         // Replaces decimal points with commas as the user types.
         Editable editable = (Editable) value;
         String text = String.valueOf(editable);
         if (kotlin.text.l.O(String.valueOf(editable), '.')) {
            String replaced = kotlin.text.s.I(text, ".", ",");
            editText.setText(replaced);
            // Puts the cursor after the last character, for example at 4 for "1,50".
            editText.setSelection(replaced.length());
         }

         return unit;
      }
   }
}

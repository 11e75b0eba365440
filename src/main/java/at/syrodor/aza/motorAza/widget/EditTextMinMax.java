/*
 * Numeric edit text that reads optional minimum and maximum values from XML attributes and, only
 * when both are given, limits input with a range filter.
 */
package at.syrodor.aza.motorAza.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import unnamed.BaseEditText;
import unnamed.EditTextStyleable;
import unnamed.RangeInputFilter;

public final class EditTextMinMax extends BaseEditText {
   public int minValue;
   public int maxValue;

   public EditTextMinMax(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.minValue = -1;
      this.maxValue = -1;
      TypedArray a = context.obtainStyledAttributes(attrs, EditTextStyleable.editTextMinMax);
      if(a != null) {
         this.minValue = a.getInt(1, -1);
         this.maxValue = a.getInt(0, -1);
         a.recycle();
      }

      // -1 marks an unset bound, so a range that uses -1 as either end cannot be configured.
      if(this.minValue != -1 && this.maxValue != -1) {
         this.setFilters(new InputFilter[]{new RangeInputFilter(this.minValue, this.maxValue)});
      }

   }
}

/*
 * Form model whose createView builds a new VerticalGroupView bound to this model; the data list
 * goes to FormElementModel unchanged.
 */
package unnamed;

import android.content.Context;

import at.syrodor.aza.immoaza.view.parentview.VerticalGroupView;

import java.util.ArrayList;

public final class GroupViewModel extends FormElementModel {
   public GroupViewModel(ArrayList data) {
      super(data);
   }

   @Override
   public final FormFieldBase createView(final Context context) {
      return new VerticalGroupView(context, this);
   }
}

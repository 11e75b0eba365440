package unnamed;

import android.view.View;

/**
 * Callback base for a view's attach, state change and detach; attach does nothing by default, and
 * subclasses must implement the other two.
 */
public abstract class ViewStateListener {

   public void onViewAttached(View view) {
   }

   public abstract void onViewStateChanged(View view, int windowVisibility);

   public abstract void onViewDetached(View view);
}

/*
 * Handles clicks by variant: variant 0 passes the clicked view to
 * DefaultInAppMessageViewWrapper.x, and any other variant reads
 * JobsLegacySearchListScreen.delegatedProperties9 into a local.
 */
package unnamed;

import android.view.View;

import at.syrodor.search_list.JobsLegacySearchListScreen;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class ClickActionListener2 implements android.view.View.OnClickListener {
   public final int variant;

   public ClickActionListener2(int variant) {
      this.variant = variant;
   }

   @Override
   public final void onClick(View view) {
      switch(this.variant) {
      case 0:
         DefaultInAppMessageViewWrapper.x(view);
         break;
      default: {
         kotlin.reflect.v[] properties = JobsLegacySearchListScreen.delegatedProperties9;
         break;
      }
      }
   }
}

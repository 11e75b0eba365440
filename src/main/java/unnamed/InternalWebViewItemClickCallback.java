/*
 * Zero-argument callback that, when run, sends an internal web view click action to onAction,
 * built from the stored title and the item's URL, and returns Unit.
 */
package unnamed;

import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InternalWebViewItemClickCallback implements Function0 {
   public final Function1 onAction;
   public final String title;
   public final NonLoggedInUserProfileItem item;

   
   public InternalWebViewItemClickCallback(Function1 onAction, String title, NonLoggedInUserProfileItem item, int i) {
   		this.kind = i;
   		this.onAction = onAction;
   		this.title = title;
   		this.item = item;
   	}
   /**
    * Chooses the switch branch in invoke.
    */
   public final int kind;

   
   @Override
   public final Object invoke() {
   		int kind = this.kind;
   		Unit unit = Unit.INSTANCE;
   		NonLoggedInUserProfileItem item = this.item;
   		String title = this.title;
   		Function1 onAction = this.onAction;
   		// All three branches build the same action, so any kind, for example 0 or 7, dispatches
   		// InternalWebViewItemClick(title, item URL).
   		switch (kind) {
   			case 0:
   				// The URL is read from the item each time the callback runs, not when it is
   				// constructed.
   				onAction.invoke(new NonLoggedInUserProfileViewModel.Action.InternalWebViewItemClick(title, item.getUrl()));
   				return unit;
   			case 1:
   				onAction.invoke(new NonLoggedInUserProfileViewModel.Action.InternalWebViewItemClick(title, item.getUrl()));
   				return unit;
   			default:
   				onAction.invoke(new NonLoggedInUserProfileViewModel.Action.InternalWebViewItemClick(title, item.getUrl()));
   				return unit;
   		}
   	}
}

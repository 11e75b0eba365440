/*
 * Deep-link back-stack modifier for the search tab. It lets the base class set up that root, then
 * pushes the search chat assistant screen with empty arguments on top. It is Parcelable through a
 * shared creator, and writeToParcel writes a single int because the class has no fields of its
 * own.
 */
package at.syrodor.deeplinking.stackmodifier;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.furbybottomnav.FurbyBottomNavBar;
import at.syrodor.search_assistant.SearchChatAssistantScreen;

import unnamed.BackStack;
import unnamed.ModifierCreator;

public final class SearchAssistantModifier extends AbsRootScreenModifier {
   public static final Parcelable.Creator<SearchAssistantModifier> CREATOR = new ModifierCreator(3);

   public SearchAssistantModifier() {
      super(FurbyBottomNavBar.Nav.SEARCH, false, 2, null);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void modifyBackStack(BackStack backStack) {
      // Calls super first, so the assistant screen is pushed after the base class has changed the
      // stack.
      super.modifyBackStack(backStack);
      Bundle bundle = Bundle.EMPTY;
      backStack.pushToStack(SearchChatAssistantScreen.class, bundle);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(1);
   }
}

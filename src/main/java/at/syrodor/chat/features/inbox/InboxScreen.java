/*
 * Screen entry that creates an InboxFragment and gives it a ChatNavigator when binding. The
 * navigator comes from a lazy value on this screen, so it is built on the first bind and every
 * later bind gets the same instance.
 */
package at.syrodor.chat.features.inbox;

import androidx.fragment.app.Fragment;

import at.syrodor.multistackscreenflow.fragment.FragmentScreen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.ChatNavigator;
import unnamed.DependencyProvider;
import unnamed.LazyInitializer;
import unnamed.ScreenParams;

public final class InboxScreen extends FragmentScreen<InboxFragment> {
   public static final int DEFAULT_VALUE = 0;
   public final Lazy inboxDependency;

   public InboxScreen(ScreenParams screenParams) {
      super(screenParams);
      DependencyProvider provider = new DependencyProvider(screenParams, 7);
      // SYNCHRONIZED builds the value once, even if several threads ask at the same time; each
      // later getValue returns the cached object.
      this.inboxDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(25, this, provider));
   }

   @Override
   public final void bindFragment(Fragment fragment) {
      InboxFragment inboxFragment = (InboxFragment) fragment;
      // Expects the lazy value to be a ChatNavigator and the fragment to be an InboxFragment; any
      // other type throws ClassCastException.
      ChatNavigator value = (ChatNavigator) this.inboxDependency.getValue();
      inboxFragment.chatNavigator = value;
   }

   @Override
   public final Class getFragmentClass() {
      return InboxFragment.class;
   }
}

/*
 * Screen entry for InfoFragment. When binding, it gives the fragment two InfoCallback objects
 * built on this screen and told apart by 0 and 1. It also holds a synchronised lazy value built
 * from its screen params.
 */
package at.syrodor.infohelp_new;

import androidx.fragment.app.Fragment;

import at.syrodor.multistackscreenflow.fragment.FragmentScreen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.DependencyProvider;
import unnamed.InfoCallback;
import unnamed.LazyInitializer;
import unnamed.ScreenParams;

public final class InfoScreen extends FragmentScreen<InfoFragment> {
   public static final int DEFAULT_VALUE = 0;
   public final Lazy lazyDependency;

   public InfoScreen(ScreenParams screenParams) {
      super(screenParams);
      DependencyProvider provider = new DependencyProvider(screenParams, 8);
      this.lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(28, this, provider));
   }

   @Override
   public final void bindFragment(Fragment fragment) {
      InfoFragment infoFragment = (InfoFragment) fragment;
      // Makes a new pair of callbacks on each bind, so a recreated fragment never holds the
      // callbacks of an earlier one.
      infoFragment.firstCallback = new InfoCallback(this, 0);
      infoFragment.secondCallback = new InfoCallback(this, 1);
   }

   @Override
   public final Class getFragmentClass() {
      return InfoFragment.class;
   }
}

/*
 * Handles a click by launching a coroutine on the FilterNavigatorScreen it was built with, running
 * the FilterNavigatorScreen$initPersonalizationBanner$1$1$2$1 block.
 */
package at.syrodor.filter.screens.subnavigators;

import android.view.View;

import kotlin.reflect.v;

import unnamed.CoroutineLauncher;

public final class PersonalizationBannerClickListener implements View.OnClickListener {
    public final FilterNavigatorScreen navigator;

    public PersonalizationBannerClickListener(FilterNavigatorScreen filterNavigatorScreen) {
        this.navigator = filterNavigatorScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        v[] vVarArr = FilterNavigatorScreen.propertyReferences;
        FilterNavigatorScreen filterNavigatorScreen = this.navigator;
        // The same screen instance is the launch target and is also captured by the block, so each
        // click starts a new coroutine.
        CoroutineLauncher.launch(filterNavigatorScreen, null, null, new FilterNavigatorScreen$initPersonalizationBanner$1$1$2$1(filterNavigatorScreen, null), 3);
    }
}

/*
 * Debug settings screen with no layout of its own. Each onCreate commits a transaction that puts a
 * new SyrodorAdvertisementSettingsFragment into the window's content view, replacing any fragment
 * there, including one restored after recreation.
 */
package at.syrodor.debug_advertisement_logger;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.ActivityContext;
import unnamed.ShapeUtilsKt;
import unnamed.WindowBlurHelper;

public final class SyrodorAdvertisementSettingsActivity extends ActivityContext {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowBlurHelper.installBlur(this);
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = ShapeUtilsKt.createFragmentTransaction(fragmentManager, fragmentManager);
        // android.R.id.content is the framework's root content container, so no setContentView
        // call is needed.
        transaction.replace(android.R.id.content, new SyrodorAdvertisementSettingsFragment(), null);
        transaction.commit();
    }
}

/*
 * Activity whose only content is a new SettingsFragment placed in the window's content container,
 * after a blur helper is installed on it.
 */
package at.syrodor.debug_settings_screen;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.ActivityContext;
import unnamed.WindowBlurHelper;
import unnamed.ShapeUtilsKt;

public final class SyrodorSettingsActivity extends ActivityContext {
    @Override
    public final void onCreate(Bundle bundle) {
        WindowBlurHelper.installBlur(this);
        super.onCreate(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = ShapeUtilsKt.createFragmentTransaction(supportFragmentManager, supportFragmentManager);
        // Replacing into android.R.id.content needs no layout of its own. On recreation, a new
        // fragment replaces any fragment the system restored there.
        transaction.replace(android.R.id.content, new SettingsFragment(), (String) null);
        transaction.commit();
    }
}

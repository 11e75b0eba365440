/*
 * Lazily supplies host-app details for a settings fragment. Kind 0 returns the package name and
 * any other kind returns the PackageManager. Both read the fragment's activity at call time, so
 * with no activity they yield an empty string or null.
 */
package unnamed;

import android.content.Context;

import at.syrodor.debug_settings_screen.SettingsFragment;

public final class SettingsPackageLookup implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final SettingsFragment fragment;

    public SettingsPackageLookup(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        switch (kind) {
            case 0: {
                kotlin.reflect.KProperty[] propertyDelegates = SettingsFragment.propertyDelegates;
                Context activity = hostFragment.getActivity();
                if (activity != null) {
                    String packageName = activity.getPackageName();
                    if (packageName != null) {
                        return packageName;
                    }
                }
                // Falling back to an empty string keeps the kind 0 result non-null.
                return "";
            }
            default: {
                kotlin.reflect.KProperty[] propertyDelegates = SettingsFragment.propertyDelegates;
                Context activity = hostFragment.getActivity();
                // Unlike kind 0, this branch can return null.
                return activity != null ? activity.getPackageManager() : null;
            }
        }
    }
}

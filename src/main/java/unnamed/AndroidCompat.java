/*
 * Thin static wrappers over Android 13 (API 33) platform calls. They cover typed Bundle reads for
 * the purpose, category, data-processing and sub-screen arguments, zero-valued PackageManager flag
 * objects, existence checks that report absence by throwing PackageManager.NameNotFoundException,
 * and back-callback registration. No method keeps state, so callers may use them in any order; the
 * flag helpers build the arguments that the check methods take.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import io.didomi.sdk.models.InternalPurpose;
import io.didomi.sdk.purpose.common.model.PurposeCategory;

import java.io.Serializable;

public abstract class AndroidCompat {
    public static Object getPurpose(Bundle bundle) {
        // Returns null when nothing is stored under the key.
        return bundle.getParcelable("purpose", InternalPurpose.class);
    }
    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
    public static Serializable getOpenSubscreen(Bundle bundle) {
        return bundle.getSerializable("OPEN_SUBSCREEN", io.didomi.sdk.cc.class);
    }
    public static Object getCategory(Bundle bundle) {
        return bundle.getParcelable("category", PurposeCategory.class);
    }
    public static void checkActivityExists(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        // The returned info is discarded; the call serves only to throw NameNotFoundException when
        // the component is not present.
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }
    public static void checkGsfInstalled(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }
    public static Object readPurpose(Bundle bundle) {
        // Uses the same key and class as getPurpose, so both return the same object for a given
        // bundle.
        return bundle.getParcelable("purpose", InternalPurpose.class);
    }
    public static void registerBackCallback(OnBackInvokedDispatcher callbackContainer, OnBackInvokedCallback listener) {
        // Priority 1,000,000 is above the default of zero, and the dispatcher prefers higher
        // priorities, so this callback takes the back event ahead of default-priority ones.
        callbackContainer.registerOnBackInvokedCallback(1_000_000, listener);
    }
    public static Object getDataProcessing(Bundle bundle) {
        return bundle.getParcelable("data_processing", io.didomi.sdk.e1.class);
    }
}

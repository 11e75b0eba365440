/*
 * Returns the signatures of the named package by querying PackageManager with flag 64
 * (GET_SIGNATURES); an unknown name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends JobsAdvertDetailLogTag {
    @Override
    public final Signature[] getPackageSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(str, 64);
        return packageInfo.signatures;
    }

    public PackageSignatureProvider(int i) {
        super(i);
    }
}

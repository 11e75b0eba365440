/*
 * Static helpers: a binary search over a sorted long array, required reads from a Bundle that go
 * to BundleKeyErrors.keyNotFound when the value is missing, a cached manifest flag lookup, a log
 * tag shortener and a mapping from java.util.logging levels to Android log priorities. The only
 * shared state is the cached flag, which isLogcatEnabled fills on its first successful read.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import at.syrodor.designsystem.cards.SellerProfileCardType;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;
import at.syrodor.whsvg.SvgImageView;
import at.syrodor.convenience.platform.view.MaxWidthLinearLayout;
import org.jetbrains.anko._LinearLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.collections.builders.MapBuilder;

/** SellerCardViews's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class SellerCardViewsLibraryCopies {

    /**
     * Null until a read succeeds; a failed read leaves it null, so the next call reads the
     * manifest again.
     */
    private static Boolean logcatEnabled;

    // Returns the index of the value, or -(insertion point + 1) when it is absent.
    public static final int binarySearch(long[] jArr, long j) {
        // The array must be sorted ascending. For example, searching [1, 3, 5] for 4 checks 3,
        // then 5, and ends with i = 2, returning -3. With duplicate values any matching index may
        // be returned.
        int length = jArr.length - 1;
        int i = 0;
        while (i <= length) {
            // The unsigned shift halves the sum correctly even if i + length overflows int.
            int i2 = (i + length) >>> 1;
            long j2 = jArr[i2];
            if (j > j2) {
                i = i2 + 1;
            } else if (j >= j2) {
                return i2;
            } else {
                length = i2 - 1;
            }
        }
        return -(i + 1);
    }

    public static final int getRequiredInt(Bundle bundle, String key) {
        // MIN_VALUE may be a stored value; a second read with MAX_VALUE as default tells it from a missing key.
        int i = bundle.getInt(key, Integer.MIN_VALUE);
        if (i != Integer.MIN_VALUE || bundle.getInt(key, Integer.MAX_VALUE) != Integer.MAX_VALUE) {
            return i;
        }
        BundleKeyErrors.keyNotFound(key);
        // throw null raises a NullPointerException if keyNotFound returns normally, and it lets
        // the method compile without a return value.
        throw null;
    }

    public static boolean isLogcatEnabled(Context context) {
        Boolean bool = logcatEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            // 128 is PackageManager.GET_META_DATA. A missing key yields false, and missing
            // meta-data raises the NullPointerException that is caught below.
            boolean z = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("firebase_performance_logcat_enabled", false);
            logcatEnabled = Boolean.valueOf(z);
            return z;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // Only the logger and the message are fetched; nothing is written.
            Logger5.getInstance();
            e.getMessage();
            return false;
        }
    }

    // Shortens a class name to at most 23 characters, dropping the package and outer classes when it is too long.
    public static String truncateTag(String str) {
        int length = str.length();
        if (length > 23) {
            // Walks back to the last '.' or '$'; "a.b.VeryLongOuterClassName$Inner" becomes
            // "Inner". Without either character the index ends at -1 and the whole name is kept.
            int length2 = str.length() - 1;
            while (true) {
                if (length2 >= 0) {
                    char cCharAt = str.charAt(length2);
                    if (cCharAt == '.' || cCharAt == '$') {
                        break;
                    }
                    length2--;
                } else {
                    length2 = -1;
                    break;
                }
            }

            String strSubstring = str.substring(length2 + 1);

            str = strSubstring;
            length = strSubstring.length();
        }
        String str2 = "".concat(str);
        // Names of 23 characters or fewer come back whole; a last segment still longer is cut to
        // its first 23 characters.
        int iMin = Math.min(length, 23);

        return str2.substring(0, iMin);
    }

    public static int toAndroidLogPriority(Level level) {
        int iIntValue = level.intValue();

        // The values are android.util.Log's ERROR 6, WARN 5, INFO 4, DEBUG 3 and VERBOSE 2. CONFIG
        // (700) lies between FINE (500) and INFO (800), so it maps to 3.
        if (iIntValue >= Level.SEVERE.intValue()) {
            return 6;
        }
        if (iIntValue >= Level.WARNING.intValue()) {
            return 5;
        }

        if (iIntValue >= Level.INFO.intValue()) {
            return 4;
        }
        return iIntValue >= Level.FINE.intValue() ? 3 : 2;
    }

    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        // A missing key or a null value gives null here, which ends in keyNotFound.
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 != null) {
            return bundle2;
        }
        BundleKeyErrors.keyNotFound(key);
        throw null;
    }
}

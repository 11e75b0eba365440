/*
 * Combines an abstract callback base with static helpers for sharing text. Subclasses implement
 * the base's drag hooks, and its range methods default to 0. The share helpers build ACTION_SEND
 * or SENDTO intents whose text is the trimmed message, a space, the URL and a trailing space.
 * isShareTypeAvailable builds the same intents with sample values and asks the PackageManager
 * whether any activity resolves them. Other helpers read the google_app_id string resource, look
 * up a value across parallel key and value arrays, and clamp a packed float offset into bounds.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;

import at.syrodor.share.ShareType;
import at.syrodor.whlog.LogCategory;

import com.segment.analytics.kotlin.core.retry.RetryState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public abstract class ShareHelper {
    public static int lastValue = -1;
    public static boolean isResumed;
    public static boolean isVisible;

    public abstract ShareHelper createWithLabel(String label, kotlin.jvm.functions.Function1 block);

    public abstract Object provideValue();

    public void onViewCaptured(View capturedChild, int activePointerId) {}

    /**
     * Both drag ranges default to 0 unless a subclass overrides them.
     */
    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract void onEdgeTouched(int edgeFlags);

    public abstract boolean tryCaptureView(View child, int pointerId);

    /**
     * Uses a fixed string resource as the chooser title.
     */
    public static void shareText(Activity activity, String text, String subject) {
        startShareChooser(activity, text, subject, activity.getString(2131954058));
    }

    public static final void startShareChooser(Activity activity, String text, String subject, String chooserTitle) {
        // With a subject, the body comes from a two-argument format resource holding the subject
        // and the text. Without one, a one-argument resource holding only the text is used.
        String string = subject != null ? activity.getString(2131954067, subject, text) : activity.getString(2131954066, text);
        Intent intent = new Intent("android.intent.action.SEND", android.net.Uri.parse(text));
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131954068));
        intent.putExtra("android.intent.extra.TEXT", string);
        // The send intent is wrapped in a chooser before launch, so the user picks the target app.
        Intent createChooser = Intent.createChooser(intent, chooserTitle);
        UiHelpers.launchFromActivity(activity, createChooser);
    }

    /**
     * Types other than WhatsApp, email and SMS count as available without any query. Any exception
     * while building or querying is logged and reported as unavailable.
     */
    public static final boolean isShareTypeAvailable(ShareType shareType, Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            switch (shareType) {
                case WHATSAPP:
                    return !packageManager.queryIntentActivities(createWhatsAppIntent("https://www.marketplace.example/iad", "sometext"), 0).isEmpty();
                case EMAIL:
                    return !packageManager.queryIntentActivities(createEmailIntent("https://www.marketplace.example/iad", "subject", "body"), 0).isEmpty();
                case SMS:
                    Intent createSmsIntent = createSmsIntent(context, "https://www.marketplace.example/iad", "sometext");
                    // A null SMS intent, meaning no usable default SMS app, is treated as an empty
                    // result, so SMS is reported unavailable.
                    return !(createSmsIntent != null ? packageManager.queryIntentActivities(createSmsIntent, 0) : EmptyList.INSTANCE).isEmpty();
                default:
                    return true;
            }
        } catch (Exception e) {
            at.syrodor.whlog.WhLogger.INSTANCE.logError(LogCategory.APP, null, e, "Error while executing safe{} block", new Object[0]);
            return false;
        }
    }

    public static String getGoogleAppId(Context context, String packageName) {
        androidx.core.util.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty package name falls back to the calling app's own package.
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        int identifier = resources.getIdentifier("google_app_id", "string", packageName);
        // getIdentifier returns 0 when no such resource exists, so that case and a lookup failure
        // both yield null.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /** Returns the value paired with the first matching key, or null when no key matches. */
    public static String findMappedValue(String key, String[] keys, String[] values) {
        // Only indices present in both arrays are checked. With keys {"a","b"} and values {"1"},
        // looking up "b" returns null. With duplicate keys, the earliest one wins.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            // A null key matches a null entry. Otherwise equals is used, so the comparison is
            // case-sensitive.
            if (key == null && candidate == null || key != null && key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }

    /** Clamps a packed x/y float offset into the given bounds. */
    public static final long coerceIn(long packedOffset, Bounds bounds) {
        // The high 32 bits hold x as float bits and the low 32 bits hold y.
        int xBits = (int) (packedOffset >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = bounds.left;
        // Each axis is clamped to its low bound first, then to its high bound. For x = 5 with left
        // 0 and right 3, the result is 3. A NaN fails both comparisons and is kept as is.
        if (!(x < clampedX)) {
            float x1 = Float.intBitsToFloat(xBits);
            clampedX = bounds.right;
            if (!(x1 > clampedX)) {
                clampedX = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (packedOffset & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            float y1 = Float.intBitsToFloat(yBits);
            clampedY = bounds.bottom;
            if (!(y1 > clampedY)) {
                clampedY = Float.intBitsToFloat(yBits);
            }
        }
        // Repacks the two clamped floats in the same layout; the mask keeps y's sign bits out of
        // the x half.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    public static final Intent createEmailIntent(String url, String subject, String body) {
        // Trims only the body. For body "  hi " and url "u", the text becomes "hi u ".
        String text = kotlin.text.StringsKt.trim((CharSequence) body).toString() + " " + url + " ";
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SENDTO");
        // A bare mailto: URI with no address leaves the recipient for the user to enter.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", text);
        return intent;
    }

    public static final Intent createSmsIntent(Context context, String url, String text) {
        String message = kotlin.text.StringsKt.trim((CharSequence) text).toString() + " " + url + " ";
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
        // A default package that hasText rejects is treated as absent.
        if (!DimensionUtils.hasText(defaultSmsPackage)) {
            defaultSmsPackage = null;
        }
        // Returns null when there is no default SMS app, so callers must check for null.
        if (defaultSmsPackage != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", message);
            intent.setPackage(defaultSmsPackage);
            return intent;
        }
        return null;
    }

    public static final Intent createWhatsAppIntent(String url, String text) {
        String message = kotlin.text.StringsKt.trim((CharSequence) text).toString() + " " + url + " ";
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", message);
        intent.setType("text/plain");
        // Pinning the package means the intent resolves only when that app is installed.
        intent.setPackage("com.whatsapp");
        return intent;
    }
}

/*
 * Static wrappers over Android framework calls, so callers reach these platform APIs through one
 * class. Most methods forward a single call and return its result unchanged. A few adapt types:
 * they convert between the app's PersonData and android.app.Person, and build a text
 * classification session from a Compose selection type. Methods that take Object cast it to Icon
 * and throw ClassCastException for anything else.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.core.graphics.drawable.IconCompat;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformApiHelper {
    /**
     * Copies every PersonData field onto a Person.Builder; a null icon stays null instead of being
     * converted, and the other fields pass through as stored.
     */
    public static Person toPerson(PersonData personData) {
        IconCompat iconCompat = personData.icon;
        return new Person.Builder().setName(personData.name).setIcon(iconCompat != null ? ComposeUiUtils.toIcon(iconCompat, null) : null).setUri(personData.uri).setKey(personData.key).setBot(personData.bot).setImportant(personData.important).build();
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    /**
     * Uses the platform overload where i is the font weight and z the italic flag, so weight and
     * style come from the arguments.
     */
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    /**
     * Messages posted to a handler made by createAsync are asynchronous, so synchronization
     * barriers on the looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Does the same as createAsyncHandler; both return an asynchronous handler for the given
     * looper.
     */
    public static Handler createAsyncHandlerForLooper(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Maps the selection type to a widget-type string for TextClassificationContext, "edittext"
     * for editable text and "textview" for static text, then opens a session for this app's
     * package.
     */
    public static TextClassifier createTextClassifier(Context context, SelectedTextType selectedTextType) {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        String str;
        switch (selectedTextType) {
            case EditableText:
                str = "edittext";
                break;
            case StaticText:
                str = "textview";
                break;
            default:
                // Any other selection type goes to BranchErrors.noMatchingBranch; if that call
                // returns, the caller gets null instead of a classifier.
                BranchErrors.noMatchingBranch();
                return null;
        }
        return manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
    }

    /**
     * Reverse of toPerson: reads each Person field into a new PersonData, converting the icon to
     * IconCompat only when one is present.
     */
    public static PersonData fromPerson(Person person) {
        CharSequence name = person.getName();
        IconCompat iconCompat;
        if (person.getIcon() != null) {
            Icon icon = person.getIcon();
            // reads IconCompat's static tint mode, forcing its class initialisation
            PorterDuff.Mode defaultTintMode = IconCompat.k;
            iconCompat = ComposeUiUtils.toIconCompat(icon);
        } else {
            iconCompat = null;
        }
        String uri = person.getUri();
        String key = person.getKey();
        boolean isBot = person.isBot();
        boolean isImportant = person.isImportant();
        PersonData personData = new PersonData();
        personData.name = name;
        personData.icon = iconCompat;
        personData.uri = uri;
        personData.key = key;
        personData.bot = isBot;
        personData.important = isImportant;
        return personData;
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * Returns the ten digit strings, zero through nine, of this symbol set's numbering system.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * Returns the full 64-bit version code, which combines versionCodeMajor in the high bits with
     * versionCode in the low bits.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * Calls getNetwork and discards the returned Network.
     */
    public static void callGetNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getResPackage2(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static PrecomputedText.Params getTextMetricsParams(SpinnerWidget spinnerWidget) {
        return spinnerWidget.getTextMetricsParams();
    }

    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }

    public static boolean postDelayedRetry(Handler handler, RetryRunnable retryRunnable, long j) {
        // Posts with the token "retry_token", so every pending retry posted here can later be
        // removed together through that token. Returns false when the handler's looper is exiting.
        return handler.postDelayed(retryRunnable, "retry_token", j);
    }

    /**
     * The height is in pixels; the platform adjusts the top padding to reach it.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    /**
     * i is one of the Notification.Action SEMANTIC_ACTION constants.
     */
    public static void setSemanticAction(Notification.Action.Builder builder, int i) {
        builder.setSemanticAction(i);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}

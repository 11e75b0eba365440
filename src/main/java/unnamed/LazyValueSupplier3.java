/*
 * A Function0 whose invoke returns one of many unrelated values, chosen by the kind fixed at
 * construction. The values include log message strings, date formatters, a network-time clock and
 * a serializer wrapper. The rest come from in-app-message view factory and lifecycle listener
 * helpers. Every call evaluates its branch again, so the formatter branches build a new
 * DateTimeFormatter on each invoke.
 */
package unnamed;

import android.os.SystemClock;

import com.braze.enums.DataStoreKey;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

import java.time.format.DateTimeFormatter;

public final class LazyValueSupplier3 implements Function0 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 have their own case. Any other value, negatives
     * included, falls through to the default branch.
     */
    public final int kind;

    public LazyValueSupplier3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch runs into the next, and an unknown kind never
        // throws here.
        switch (this.kind) {
            case 0:
                return kotlin.v.a;
            case 1:
                return new SerializerWrapper(CreditCheckAccountDtoSerializer.INSTANCE, 0);
            case 2:
                return DataStoreKey.a();
            case 3:
                return "Failed to publish exception";
            case 4:
                return "Failed to delete DataStore files";
            case 5:
                return "Clearing all data in file.";
            case 6:
                return "Failed to clear all data in file.";
            case 7:
                return "Reading all data from DataStore.";
            case 8:
                return "Failed to read all data from DataStore";
            case 9:
                // Four-digit year, two-digit month and two-digit day, separated by hyphens.
                return DateTimeFormatter.ofPattern("yyyy-MM-dd");
            case 10:
                // Two-digit month and four-digit year with a slash, and no day field.
                return DateTimeFormatter.ofPattern("MM/yyyy");
            case 11:
                return "Error reading date and time from network. Using system time instead.";
            case 12:
                // SystemClock.currentNetworkTimeClock exists only from API level 33. The message
                // in case 11 is the matching text for falling back to system time.
                return SystemClock.currentNetworkTimeClock();
            case 13:
                return "Cannot retrieve bitmap with a blank image url";
            case 14:
                return "Cannot retrieve bitmap with blank image url";
            case 15:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 16:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 17:
                return DefaultInAppMessageModalViewFactory.b();
            case 18:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 19:
                return DefaultInAppMessageViewLifecycleListener.g();
            case 20:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 21:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 22:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 23:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 24:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 25:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 26:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 27:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 28:
                return DefaultInAppMessageViewLifecycleListener.a();
            // Unknown kinds do not fail; they fall through to the view wrapper helper.
            default:
                return DefaultInAppMessageViewWrapper.c();
        }
    }
}

/*
 * Builds log message text on demand: invoke picks a message for the stored string according to
 * messageType, so the text is only produced when invoke runs. Most cases pass fixed wording and
 * the value to bo.app.h1.a, or to bo.app.a1.a with wording on both sides of the value. Case 0 uses
 * StringBuilderFactory.concat, and case 14 returns the value unchanged. Cases 1 to 5, 21, 22 and
 * 26 onward delegate to helper methods on BackgroundInAppMessagePreparer, BrazeActionParser and
 * BrazeFirebaseMessagingService.Companion.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

public final class LogMessageSupplier4 implements kotlin.jvm.functions.Function0 {
    public final int messageType;
    public final String value;

    public LogMessageSupplier4(String str, int i) {
        this.messageType = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // messageType is not range-checked. Every value outside 0 to 28, including negative ones,
        // falls to the default branch.
        switch (this.messageType) {
            case 0:
                return StringBuilderFactory.concat("Deleted identity for ", this.value);
            case 1:
                return BackgroundInAppMessagePreparer.d(this.value);
            case 2:
                return BackgroundInAppMessagePreparer.l(this.value);
            case 3:
                return BackgroundInAppMessagePreparer.j(this.value);
            case 4:
                return BackgroundInAppMessagePreparer.b(this.value);
            case 5:
                return BackgroundInAppMessagePreparer.p(this.value);
            case 6:
                return bo.app.h1.a("Added banner from SharedPreferences key: ", this.value);
            case 7:
                return bo.app.h1.a("Error logging Push Delivery ", this.value);
            case 8:
                // The wording names a limit of 997 bytes, but this class only builds the text and
                // never measures the value.
                return bo.app.h1.a("Rejected user id with byte length longer than 997. Not changing user. Input user id: ", this.value);
            case 9:
                return bo.app.a1.a("Received request to change current user ", this.value, " to the same user id. Not changing user.");
            case 10:
                return bo.app.h1.a("Set sdk auth signature on changeUser call: ", this.value);
            // Cases 10 and 11 pass identical wording, so both produce the same message.
            case 11:
                return bo.app.h1.a("Set sdk auth signature on changeUser call: ", this.value);
            case 12:
                return bo.app.h1.a("Logging push click. Campaign Id: ", this.value);
            case 13:
                return bo.app.h1.a("Failed to log purchase event of: ", this.value);
            case 14:
                // Returns the stored string as given, so the result is null if the constructor
                // received null.
                return this.value;
            case 15:
                return bo.app.h1.a("Failed to log custom event: ", this.value);
            case 16:
                return bo.app.h1.a("Failed to set the push token ", this.value);
            case 17:
                return bo.app.h1.a("Failed to set external id to: ", this.value);
            case 18:
                return bo.app.h1.a("Push token registered: ", this.value);
            case 19:
                return bo.app.a1.a("Push token ", this.value, " is the same as the previous token. Not calling sendFullDeviceObjectOnNextExport or requesting data flush");
            case 20:
                return bo.app.a1.a("The Braze SDK requires the permission ", this.value, ". Check your AndroidManifest.");
            case 21:
                return BrazeActionParser.a(this.value);
            case 22:
                return BrazeActionParser.d(this.value);
            case 23:
                return bo.app.h1.a("Couldn't find application icon for package: ", this.value);
            case 24:
                return bo.app.h1.a("Exception during download of file from url : ", this.value);
            case 25:
                return bo.app.h1.a("SDK is offline. File not downloaded for url: ", this.value);
            case 26:
                return BrazeFirebaseMessagingService.Companion.j(this.value);
            case 27:
                return BrazeFirebaseMessagingService.Companion.f(this.value);
            case 28:
                return BrazeFirebaseMessagingService.Companion.c(this.value);
            // The default branch covers 29 and every other id not listed above.
            default:
                return BrazeFirebaseMessagingService.Companion.k(this.value);
        }
    }
}

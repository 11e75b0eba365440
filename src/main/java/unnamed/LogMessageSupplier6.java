/*
 * Lazily builds one log or result string from a stored value, with the constructor's kind choosing
 * the template. The text is assembled only when the Function0 is invoked. Most kinds put the value
 * into a fixed message, and a few pass it to other helpers instead.
 */
package unnamed;

import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

public final class LogMessageSupplier6 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String value;

    /**
     * Takes value first and then kind, the reverse of the field order.
     */
    public LogMessageSupplier6(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String state = this.value;
        // Kinds 20 and 28 return the value unchanged. Any kind not listed, including negative
        // kinds and 29 and above, falls to the default initialiseWithUser text. For example, kind
        // 21 with value "sync" yields "Operation: sync".
        switch (this.kind) {
            case 0:
                return bo.app.h1.a("Image load path: cache hit. Url: ", state);
            case 1:
                return bo.app.h1.a("Image load path: offline. Skipping download. Url: ", state);
            case 2:
                return DefaultInAppMessageWebViewClientListener.g(state);
            case 3:
                return DefaultInAppMessageWebViewClientListener.b(state);
            case 4:
                return DefaultInAppMessageWebViewClientListener.c(state);
            case 5:
                return bo.app.a1.a("No DelayedInitializationAnalyticsBehavior with value ", state, ". Defaulting to QUEUE");
            case 6:
                // concat here and in kinds 21 and 24 throws NullPointerException when value is
                // null.
                return "Unable to enrich from source ".concat(state);
            case 7:
                return bo.app.h1.a("Added feature flag from SharedPreferences key: ", state);
            case 8:
                return bo.app.h1.a("Failed to parse FeatureFlag from JSON: ", state);
            case 9:
                return StringBuilderFactory.withPrefix("USER: update to: ", state);
            case 10:
                return HashUtils.appendSeparator(state, ":");
            case 11:
                return bo.app.y0.a("No gender with value ", state, '.');
            case 12:
                return ((InAppMessageBaseView.Companion) null).a(state);
            case 13:
                return bo.app.h1.a("Trigger id not found (this is expected for test sends). Not logging html in-app message button click for id: ", state);
            case 14:
                return JavascriptInterfaceBase.b(state);
            case 15:
                return JavascriptInterfaceBase.c(state);
            case 16:
                return JavascriptInterfaceBase.a(state);
            case 17:
                return bo.app.h1.a("Caught exception merging JSON for old key ", state);
            case 18:
                return bo.app.h1.a("Caught exception merging JSON for new key ", state);
            case 19:
                return TextUtils.sanitize(state);
            case 20:
                return state;
            case 21:
                return "Operation: ".concat(state);
            case 22:
                return StringFormatter.format("Error ", state, " - unable to reach servers");
            case 23:
                return StringFormatter.format("Error ", state, " - unknown");
            case 24:
                return state.concat(":");
            case 25:
                return bo.app.h1.a("Failure checking permission ", state);
            case 26:
                // Kind 26 null-checks the value first because a ConversationLocalId is built from
                // it before wrapping, whereas kind 27 wraps the raw string.
                state.getClass();
                return BitmapTransformUtils.wrapValue(new ConversationLocalId(state));
            case 27:
                return BitmapTransformUtils.wrapValue(state);
            case 28:
                return state;
            default:
                return StringFormatter.format("SegmentEventProcessor::initialiseWithUser(", state, ")");
        }
    }
}

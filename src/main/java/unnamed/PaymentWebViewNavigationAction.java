package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The payment web view action (PaymentWebViewNavigationAction on the wire): the payment page at url,
 * and the action that follows a successful payment (none if null).
 * PaymentWebViewNavigationActionSerializer reads and writes it.
 */
public final class PaymentWebViewNavigationAction implements NavigationAction {
    public static final PaymentWebViewNavigationActionCompanion Companion = new PaymentWebViewNavigationActionCompanion();
    /**
     * Only the success action (index 2) has its own serializer: NavigationAction's polymorphic one.
     */
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<NavigationAction>>) () -> NavigationAction.Companion.serializer()), null, null};
    public final String navigationActionType;
    public final String title;
    public final NavigationAction successAction;
    public final TaggingDataDto taggingData;
    public final String url;

    public PaymentWebViewNavigationAction(int mask, String navigationActionType, String title, NavigationAction successAction, TaggingDataDto taggingData, String url) {
        // All five fields are required (0x1F), even those whose value may be null.
        if (31 != (mask & 31)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 31, PaymentWebViewNavigationActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.navigationActionType = navigationActionType;
        this.title = title;
        this.successAction = successAction;
        this.taggingData = taggingData;
        this.url = url;
    }

    /**
     * Hands out the action's serializer.
     */
    public static final class PaymentWebViewNavigationActionCompanion {
        public final KSerializer serializer() {
            return PaymentWebViewNavigationActionSerializer.INSTANCE;
        }
    }
}

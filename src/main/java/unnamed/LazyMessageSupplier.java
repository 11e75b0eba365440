/*
 * Returns one of many unrelated values chosen by the id given at construction. These include log
 * message strings, serializers, ActionResult and holder objects, and results of helper calls. The
 * id never changes, so an instance yields the same kind of result on every invoke call. Some ids
 * return null and two throw instead of returning, so a caller must pass only an id whose outcome
 * it expects.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import at.syrodor.dto.common.enums.ColorDtoType;

import com.braze.enums.DataStoreKey;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

/**
 * Supplies a lazily computed value, such as a log message or serializer, chosen by id.
 *
 */
public final class LazyMessageSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 have their own case, and any other value,
     * including a negative one, falls to the default message.
     */
    public final int id;

    public LazyMessageSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BackgroundInAppMessagePreparer.r();
            case 1:
                return BackgroundInAppMessagePreparer.g();
            case 2:
                return BackgroundInAppMessagePreparer.h();
            case 3:
                kotlin.g backportedFix = BackportedFixQuirk.a;
                return new SizedBufferHolder();
            case 4:
                return ColorDtoType.Companion.serializer();
            case 5:
                return "Caught exception creating Banner Json.";
            case 6:
                // Builds the migration message by handing a prefix builder and a store key to a
                // helper. Case 8 repeats this with the impression map key.
                StringBuilder sb = new StringBuilder("Starting migration for key: ");
                return bo.app.z.a(DataStoreKey.BANNERS, sb);
            case 7:
                return "Failed to migrate banner storage to DataStore.";
            case 8:
                StringBuilder sb2 = new StringBuilder("Starting migration for key: ");
                return bo.app.z.a(DataStoreKey.BANNERS_IMPRESSION_MAP, sb2);
            case 9:
                return "Migration for Banners impression map completed successfully.";
            case 10:
                return "Failed to migrate banner impression map to DataStore.";
            case 11:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 12:
                // Cases 12 and 13 yield null, so callers of these ids must accept a null result.
                return null;
            case 13:
                return null;
            case 14:
                // Pairs a serializer with 0 in an ActionResult. Cases 17 and 18 use the same shape
                // with other serializers.
                return new ActionResult(StringSerializer.INSTANCE, 0);
            case 15:
                // Cases 15 and 16 throw instead of returning, reporting that a required handler or
                // event source was never supplied.
                throw new IllegalStateException("No BottomSheetDismissHandler provided");
            case 16:
                throw new IllegalStateException("No BottomSheetUserDismissEvents provided");
            case 17:
                return new ActionResult(UserDismissEventsProvider.INSTANCE, 0);
            case 18:
                return new ActionResult(ContextLinkDtoSerializer.INSTANCE, 0);
            case 19:
                return "Failed to log push notification action clicked.";
            case 20:
                return "Failed to validate and store push identifier";
            case 21:
                return "Sending cached snapshot upon Content Cards event subscription";
            case 22:
                return "Failed to request data flush.";
            case 23:
                return "userId passed to changeUser was null or empty. The current user will remain the active user.";
            case 24:
                return "requestImmediateDataFlush() called";
            case 25:
                return "Failed to close session.";
            case 26:
                return "Push story page click input was invalid. Not logging in-app purchase to Braze.";
            case 27:
                return "Enqueuing push story page click to delayed init provider";
            case 28:
                return "Action Type cannot be null or blank.";
            // Reached for any id above 28 or below 0. For example, id 40 returns this action-id
            // message.
            default:
                return "Action ID cannot be null or blank.";
        }
    }
}

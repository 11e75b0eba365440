/*
 * Converts chat message statuses to and from the exact uppercase names used for storage, and opens
 * two screens by packing their arguments into a Bundle, attaching it to a new screen and handing
 * that screen to ScreenNavigator.goToScreenWithDefaults. The two status methods are inverses for
 * every listed constant, so any new status has to be added to both switches.
 */
package unnamed;

import android.os.Bundle;

import at.syrodor.chat.base.database.entities.MessageEntity;
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen;
import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.tenant_profile.screens.ExchangeNotesScreen;

/**
 * The app's static helpers of this catch-all: the chat message status's database names and the
 * openers of the job application success and exchange notes screens (the library copies that
 * stood beside them are in MessageStatusConverterLibraryCopies, out of the build).
 */
public final class MessageStatusConverter {
    public static MessageEntity.Status statusFromString(String statusName) {
        MessageEntity.Status messageEntity$Status;
        // Calling getClass makes a null name fail at once with NullPointerException.
        statusName.getClass();
        switch (statusName) {
            case "DRAFT":
                messageEntity$Status = MessageEntity.Status.DRAFT;
                break;
            case "DELIVERED":
                messageEntity$Status = MessageEntity.Status.DELIVERED;
                break;
            case "READ":
                messageEntity$Status = MessageEntity.Status.READ;
                break;
            case "ERROR":
                messageEntity$Status = MessageEntity.Status.ERROR;
                break;
            case "INCOMING":
                messageEntity$Status = MessageEntity.Status.INCOMING;
                break;
            case "INCOMING_READ":
                messageEntity$Status = MessageEntity.Status.INCOMING_READ;
                break;
            case "LOCALLY_CREATED":
                messageEntity$Status = MessageEntity.Status.LOCALLY_CREATED;
                break;
            case "UNKNOWN":
                messageEntity$Status = MessageEntity.Status.UNKNOWN;
                break;
            // Matching is exact and case-sensitive: "read" or any unlisted name maps to UNKNOWN,
            // the same as the literal "UNKNOWN", so such values cannot be told apart after
            // conversion.
            default:
                messageEntity$Status = MessageEntity.Status.UNKNOWN;
                break;
        }
        return messageEntity$Status;
    }

    public static void openJobApplicationSuccess(ScreenNavigator screenNavigator, ApplicationResultParcelable applicationResultParcelable) {
        Bundle bundle = new Bundle();
        // Arguments are attached to the screen before navigation, so the screen already holds them
        // when the navigator receives it.
        bundle.putParcelable("JOB_APPLICATION_SUCCESS_SCREEN_MODEL", applicationResultParcelable);
        BaseScreen screen = new JobApplicationSuccessScreen(screenNavigator);
        screen.applyArguments(bundle);
        // REMOVE_CURRENT_AND_PUT is passed as the back stack strategy, whereas openExchangeNotes
        // passes null in that position.
        ScreenNavigator.goToScreenWithDefaults(screenNavigator, screen, BackStackStrategy.REMOVE_CURRENT_AND_PUT, false, 0, false, 124);
    }

    public static void openExchangeNotes(ScreenNavigator screenNavigator, String noteUri, String notes, String exchangeTitle, String profilePictureUrl) {
        // Only noteUri is checked for null; notes, title and picture url may be null, and
        // Bundle.putString stores a null as given.
        noteUri.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_UPSERT_EXCHANGE_NOTE_URI", noteUri);
        bundle.putString("BUNDLE_NOTES", notes);
        bundle.putString("BUNDLE_EXCHANGE_TITLE", exchangeTitle);
        bundle.putString("BUNDLE_TENANT_PROFILE_PICTURE_URL", profilePictureUrl);
        BaseScreen screen = new ExchangeNotesScreen(screenNavigator);
        screen.applyArguments(bundle);
        ScreenNavigator.goToScreenWithDefaults(screenNavigator, screen, null, false, 0, false, 126);
    }

    public static String statusToString(MessageEntity.Status messageEntity$Status) {
        String statusName;
        // A null status fails here with NullPointerException before the switch is reached.
        messageEntity$Status.getClass();
        // Each name written here is the exact string statusFromString accepts, so converting to a
        // string and back returns the original constant.
        switch (messageEntity$Status) {
            case DRAFT:
                statusName = "DRAFT";
                break;
            case DELIVERED:
                statusName = "DELIVERED";
                break;
            case READ:
                statusName = "READ";
                break;
            case ERROR:
                statusName = "ERROR";
                break;
            case INCOMING:
                statusName = "INCOMING";
                break;
            case INCOMING_READ:
                statusName = "INCOMING_READ";
                break;
            case LOCALLY_CREATED:
                statusName = "LOCALLY_CREATED";
                break;
            case UNKNOWN:
                statusName = "UNKNOWN";
                break;
            default:
                // Reached only by a constant not listed above;
                // ThrowHelper.throwNoWhenBranchMatched is called, and null is returned if that
                // call comes back.
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
        return statusName;
    }

}

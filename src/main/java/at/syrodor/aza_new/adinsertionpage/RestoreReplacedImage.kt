package at.syrodor.aza_new.adinsertionpage

import androidx.compose.material3.SnackbarDuration
import at.syrodor.R
import kotlinx.coroutines.CoroutineScope
import unnamed.SnackbarEvent
import unnamed.SnackbarMessage

// Tells the user, via a short snackbar, that the replaced image was restored.
internal suspend fun CoroutineScope.restoreReplacedImage(model: AdInsertionPageViewModel) {
    // Suspends until the channel accepts the event, so a full snackbar channel delays this call
    // rather than dropping the message.
    model.snackbarChannel.sendSuspending(SnackbarEvent(SnackbarMessage(SnackbarDuration.Short, model.categoryRepository.context.getString(R.string.image_replaced_restored))))
}

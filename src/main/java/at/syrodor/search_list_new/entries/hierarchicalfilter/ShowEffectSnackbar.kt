package at.syrodor.search_list_new.entries.hierarchicalfilter

import androidx.compose.material3.a0
import unnamed.ModalEffect
import unnamed.SnackbarHolder

internal suspend fun a0.showEffectSnackbar(
    effect: ModalEffect,
) {
    // Throws ClassCastException unless effect is a SnackbarHolder.
    val snackbarMessage = (effect as SnackbarHolder).visuals
    b(snackbarMessage)
}

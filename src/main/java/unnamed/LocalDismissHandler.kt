package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Closes the modal that the composition shows (the search host pops it off its back stack); the
 * modal hosts call it once they have stored their result.
 */
val LocalDismissHandler = staticCompositionLocalOf<() -> Unit> { error("No dismiss handler provided") }

package at.syrodor.search_list_new.entries.segmentedfilter.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DismissSnackbar
import unnamed.SnackbarEffect
import unnamed.SnackbarHolder

/**
 * Handles a [SnackbarEffect]: shows the snackbar in a new coroutine or
 * dismisses the one currently shown by [SnackbarHostState].
 *
 * @param coroutineScope scope used to launch snackbar showing
 * @param snackbarHostState the Material3 snackbar host state
 */
internal class SnackbarEffectHandler(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : suspend (SnackbarEffect) -> Unit {

    override suspend fun invoke(effect: SnackbarEffect) {
        when (effect) {
            is SnackbarHolder -> {
                // Launched separately because showSnackbar suspends until dismissal; awaiting it
                // here would block handling of later effects such as DismissSnackbar.
                coroutineScope.launch(block = SnackbarEffectShower(snackbarHostState, effect))
            }
            DismissSnackbar -> {
                // Dismissing with no snackbar shown is a no-op.
                val data = snackbarHostState.currentSnackbarData
                if (data != null) {
                    data.dismiss()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

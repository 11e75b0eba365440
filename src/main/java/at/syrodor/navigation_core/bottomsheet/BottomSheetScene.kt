/*
 * Wraps one sheet config as a navigation scene whose content renders in a Material 3 modal bottom
 * sheet. The content lambda creates the sheet state and stores it in a field, so onRemove can act
 * on it outside composition. When dismissible is true, a user's dismiss request runs userDismiss
 * in the composition's coroutine scope.
 */
package at.syrodor.navigation_core.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import unnamed.ConfigEntry
import unnamed.DismissEventSource
import unnamed.NavigationScene
import unnamed.StateAction

@OptIn(ExperimentalMaterial3Api::class)
internal class BottomSheetScene(
    override val key: Any,
    override val sheetItems: List<Any>,
    override val tabItems: List<Any>,
    val sheetConfig: ConfigEntry,
    val dismissible: Boolean,
    val dismissEvents: DismissEventSource,
    val onDismiss: StateAction,
) : NavigationScene {
    override val sheetConfigs = listOf(sheetConfig)

    /**
     * Null until content first composes, so onRemove skips the call before then.
     */
    var sheetState: SheetState? = null

    override val content: @Composable () -> Unit = {
        val sheetState = rememberModalBottomSheetState()
        this@BottomSheetScene.sheetState = sheetState
        val scope = rememberCoroutineScope()

        ModalBottomSheet(
            onDismissRequest = {
                if (dismissible) {
                    // Launched because userDismiss suspends and onDismissRequest is a plain
                    // callback; when dismissible is false the request is ignored.
                    scope.launch {
                        userDismiss(
                            userDismissEvents = dismissEvents,
                            sheetState = sheetState,
                            onDismiss = onDismiss,
                        )
                    }
                }
            },
            sheetState = sheetState,
        ) {
            sheetConfig.content.invoke()
        }
    }

    override suspend fun onRemove() {
        sheetState?.f()
    }
}

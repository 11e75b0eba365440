package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.aza_new.adinsertionpage.Action
import at.syrodor.aza_new.adinsertionpage.AdInsertionStepWidgetInteraction
import at.syrodor.aza_new.adinsertionpage.BackClick
import at.syrodor.aza_new.adinsertionpage.CloseClick
import at.syrodor.aza_new.adinsertionpage.DebugPrefillClick
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

/**
 * The ad insertion page's top bar content: its toolbar, with the back button when [flag] is set,
 * and the progress bar below it while the page header has a progress. Clicks reach the page's
 * view model through [callback] as its actions. (The Kotlin form of AdInsertionPageTopBar.java;
 * the page's scaffold, in Java, calls [content].)
 */
object AdInsertionPageTopBar {

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun content(screenState: AdInsertionPageScreenState, flag: Boolean, callback: (Any) -> Unit) {
        Column {
            // The page header's title, or the screen's skeleton title while no page is loaded.
            val title = screenState.adInsertionPageState?.header?.title ?: screenState.skeletonTitle
            val navigation = if (flag) ToolbarNavigation() else null
            TopAppBar(
                title = { Text(title.orEmpty()) },
                navigationIcon = {
                    if (navigation != null) {
                        IconButton(onClick = { callback(BackClick) }) {
                            Icon(painterResource(navigation.icon), stringResource(navigation.contentDescription))
                        }
                    }
                },
                actions = {
                    screenState.toolbarActions.forEach { action ->
                        IconButton(onClick = { onToolbarAction(screenState, action, callback) }) {
                            Icon(painterResource(action.actionIcon), action.contentDescription)
                        }
                    }
                },
            )
            // Without a progress value the bar is left out.
            val progress = screenState.adInsertionPageState?.header?.progress
            if (progress != null) {
                BuiltinSerializers.renderProgressIndicator(
                    progress,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    currentComposer,
                    0,
                )
            }
        }
    }

    /**
     * A toolbar action sends the matching page action: DebugPrefillClick, CloseClick, or the tap
     * action of the header item at its index, run as a widget navigation.
     */
    private fun onToolbarAction(screenState: AdInsertionPageScreenState, action: ToolbarAction, callback: (Any) -> Unit) {
        when (val type = action.type) {
            Action.Toolbar.DebugPrefill -> callback(DebugPrefillClick)
            Action.Toolbar.Close -> callback(CloseClick)
            is Action.Toolbar.NavigationHeader -> {
                val item = screenState.adInsertionPageState?.header?.items?.getOrNull(type.index) ?: return
                callback(AdInsertionStepWidgetInteraction(WidgetActionMapper.toNavigationAction(item.onTap)))
            }
        }
    }
}

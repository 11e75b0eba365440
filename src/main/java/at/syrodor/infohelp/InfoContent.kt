package at.syrodor.infohelp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import unnamed.BuiltinSerializers

/**
 * The info screen: the view model's state drawn by the info content, and its one-shot events
 * handed to [handleInfoAction] with the back and settings callbacks. The Kotlin form of the
 * InfoComposeScreenHost composable.
 */
@Composable
fun InfoContent(
    infoViewModel: InfoViewModel,
    onNavigateBack: () -> Unit,
    onNavigateSettings: () -> Unit,
) {
    val state by infoViewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val resources = context.resources
    FlowEffect(infoViewModel.eventFlow, arrayOf(onNavigateBack, context, onNavigateSettings, resources)) { event ->
        handleInfoAction(event, onNavigateBack, context, onNavigateSettings, resources)
    }
    BuiltinSerializers.renderCompositeContent(
        state,
        { action -> infoViewModel.performAction(action as InfoViewModel.Action) },
        null,
        currentComposer,
        8,
    )
}

package at.syrodor.job_application.application

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Scrolls the application form to a section's recorded scroll offset (the contact data or the
 * personal message, as its FloatValueUpdater records it) on [scope].
 */
fun scrollToSection(scope: CoroutineScope, scrollState: ScrollState, position: MutableFloatState): Job =
    scope.launch { scrollState.animateScrollTo(position.floatValue.toInt()) }

/**
 * The LaunchedEffect block that scrolls to a section once it is shown.
 */
fun scrollToSectionEffect(scope: CoroutineScope, scrollState: ScrollState, position: MutableFloatState): suspend CoroutineScope.() -> Unit =
    { scrollToSection(scope, scrollState, position) }

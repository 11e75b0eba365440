/*
 * Renders the body of the job application screen as a Compose function object that takes a scope,
 * the composer and a changed bitmask. The outer variant receives the scaffold padding, wraps a
 * copy of itself with variant 0 as a composable lambda, and emits a padded box that invokes that
 * copy with the box scope. The inner variant switches on the application state. It shows a
 * centered progress indicator while loading, the full form once loaded, and a padded error view
 * with a remembered retry callback on error. Each branch sits in its own replace group with a
 * distinct key.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import at.syrodor.job_application.application.ApplicationState
import at.syrodor.job_application.application.JobApplicationComposeScreenKt
import at.syrodor.job_application.application.JobApplicationFormParts

/**
 * Composable content of the job application scaffold. Variant 0 renders the current
 * [state] inside the aligned scope; any other variant builds the padded box that hosts it.
 */
class JobApplicationContentLambda(
    val state: ApplicationState,
    val actions: JobApplicationCallbacks,
    val uploadState: UploadState,
    val fileUploadItems: FileUploadItemsMapper,
    val highlightPersonalMessage: Boolean,
    val errorDialog: ErrorDialog?,
    val submitErrorDialog: MissingCvMessageDialogAttributes?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The three arguments arrive untyped, and each variant casts them below: p1 is the scope or
     * the padding, p2 the Composer and p3 the changed bit flags. Both variants return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = Modifier
        when (variant) {
            0 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                val alignment = Alignment.Center
                // When bits 2 and 4 (mask 6) carry no verdict for the scope, it asks the composer:
                // 4 marks the scope as changed and 2 as unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(scope)) 2 else 4
                }
                val composerImpl = composer
                // The mask 0x13 is 19, so a result of 18 means bits 16 and 2 are set and bit 1 is
                // clear. The body is skipped only in that case, and only while the composer is
                // skipping.
                if (((changed and 0x13) != 18 || !composerImpl.skipping)) {
                    val state = this.state
                    // Loading is matched by equality and the other two states by type; any state
                    // outside the three ends in NoWhenBranchMatchedException.
                    if (state == ApplicationState.Loading) {
                        // Each state branch opens a replace group with its own key and closes it
                        // before leaving the branch.
                        composerImpl.startReplaceGroup(203702390)
                        val indicatorModifier = with(scope) { modifier.align(alignment) }
                        runComposable(composerImpl) { CircularProgressIndicator(indicatorModifier) }
                        composerImpl.endReplaceGroup()
                    } else if (state is ApplicationState.LoadedState) {
                        composerImpl.startReplaceGroup(2019981853)
                        val data = state.data
                        val uploadingApplication = state.uploadingApplication
                        val scrollToFormLayout = state.scrollToFormLayout
                        // The changed flags passed to the screen: its arguments are compared as
                        // they come.
                        val flags = 0x1200
                        // The form gets the loaded data, the upload flag and the scroll target
                        // from the state, together with the values captured in the constructor;
                        // the eighth argument is passed as null.
                        JobApplicationComposeScreenKt.JobApplicationContent(
                            actions, data, uploadState, fileUploadItems, uploadingApplication,
                            scrollToFormLayout, highlightPersonalMessage, null, errorDialog, submitErrorDialog, composerImpl, flags
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        if (state !is ApplicationState.ErrorState) {
                            throw NoWhenBranchMatchedException()
                        }
                        composerImpl.startReplaceGroup(203728941)
                        val title = state.title
                        val message = state.message
                        val offline = state.isOffline
                        // The retry label is resolved from a string resource within the current
                        // composition.
                        val retryLabel = composableValue(composerImpl) { stringResource(2131952467) }
                        val actionsChanged = composerImpl.changedInstance(actions)
                        // Reads the slot remembered at this position; Composer.Empty means nothing
                        // was stored on an earlier pass.
                        var onRetry = composerImpl.rememberedValue()
                        // The retry callback is rebuilt only when actions changes or nothing was
                        // remembered yet.
                        if (actionsChanged || onRetry === Composer.Empty) {
                            onRetry = { actions.onReloadClick(); Unit }
                            composerImpl.updateRememberedValue(onRetry)
                        }
                        val alignedModifier = with(scope) { modifier.align(alignment) }
                        // The error view is centered in the box and inset by 16 dp on both
                        // horizontal sides.
                        JobApplicationFormParts.errorView(
                            alignedModifier.padding(horizontal = 16.0f.dp), title, message, retryLabel,
                            onRetry as () -> Unit, offline, composerImpl
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Nothing relevant changed and the composer allows skipping, so the whole
                    // group is skipped.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // In the outer variant, p1 is the scaffold's content padding.
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Uses the same flag rule as variant 0, with the padding as the tracked argument.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                val composerImpl = composer
                if (((changed and 0x13) != 18 || !composerImpl.skipping)) {
                    // The scaffold's inner padding goes around a box that holds the state's content.
                    val content = composableLambda(
                        composerImpl, 1117529161, true,
                        JobApplicationContentLambda(state, actions, uploadState, fileUploadItems, highlightPersonalMessage, errorDialog, submitErrorDialog, 0),
                    )
                    // The box content calls the inner lambda with the box's own scope and 0 as its
                    // changed flags, so the inner variant always asks the composer whether the
                    // scope changed.
                    emitBoxNode(composerImpl, modifier.padding(padding)) { composerImpl ->
                        content.invoke(this, composerImpl, 0)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

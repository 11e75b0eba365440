@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import at.syrodor.job_application.application.ApplicationScreen
import at.syrodor.job_application.application.ApplicationState

/**
 * Composable content of the job application screen. Variant 0 renders the current
 * [state] inside the aligned scope; any other variant builds the padded box that hosts it.
 */
class JobApplicationContentLambda(
    val state: ApplicationState,
    val itemList: ItemList,
    val contentId: ContentIdentifier,
    val resources: ResourceProvider,
    val enabled: Boolean,
    val formState: FormState,
    val formLayoutOptions: FormLayoutOptions,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The third argument carries the change bits; bit 0 and the 0x13 mask decide whether work can
     * be skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = Modifier
        when (variant) {
            0 -> {
                val scope = p1 as AlignScope
                val composer = p2 as Composer
                var changed = p3 as Int
                val alignment = Alignments.contentAlignment
                // When the low two bits are unset, records whether the scope changed: 4 means
                // changed, 2 means unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (!(composer as Composer).changed(scope)) 2 else 4
                }
                val composerImpl = composer as Composer
                if (((changed and 0x13) != 18 || !composerImpl.skipping)) {
                    val state = this.state
                    // Each state branch opens its own replace group so switching state swaps
                    // content instead of reusing slots.
                    if (state == ApplicationLoading) {
                        composerImpl.startReplaceGroup(203702390)
                        LoadingIndicators.progressIndicator(scope.align(modifier, alignment), null, composerImpl, 0, 2)
                        composerImpl.endReplaceGroup()
                    } else if (state is ApplicationState.Content) {
                        composerImpl.startReplaceGroup(2019981853)
                        val data = state.data
                        val uploadingApplication = state.uploadingApplication
                        val scrollToFormLayout = state.scrollToFormLayout
                        // Packs stability bits for the arguments into the flags passed to the
                        // screen.
                        val flags = (ApplicationState.Data.`$stable` shl 3) or 0x1200 or
                            (FormState.`$stable` shl 24) or (FormLayoutOptions.`$stable` shl 27)
                        ApplicationScreen.content(
                            itemList, data, contentId, resources, uploadingApplication,
                            scrollToFormLayout, enabled, null, formState, formLayoutOptions, composerImpl, flags
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        // Error is the only state left; anything else throws instead of rendering
                        // nothing.
                        if (state !is ApplicationState.Error) {
                            throw SharedHelpers.unmatchedBranch(composerImpl, 203701613, false)
                        }
                        composerImpl.startReplaceGroup(203728941)
                        val title = state.title
                        val message = state.message
                        val offline = state.isOffline
                        val retryLabel = StringResources.string(composerImpl, 2131952467)
                        val itemListChanged = composerImpl.changedInstance(itemList)
                        var onRetry = composerImpl.rememberedValue()
                        // The retry callback is rebuilt only when itemList changes or nothing was
                        // remembered yet.
                        if (itemListChanged || onRetry === Composer.Empty) {
                            onRetry = ItemListCallback(itemList, 13)
                            composerImpl.updateRememberedValue(onRetry)
                        }
                        val alignedModifier = scope.align(modifier, alignment)
                        // Reads the theme dimensions so the composition subscribes to changes in
                        // them.
                        composerImpl.consume(ThemeLocals.dimensions)
                        ApplicationScreen.errorView(
                            0, composerImpl, Paddings.paddingSymmetric(alignedModifier, 16.0f, 0.0f, 2), title,
                            message, retryLabel, onRetry as Function0<*>, offline
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val padding = p1 as ScaffoldPadding
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Here a changed padding sets 4 and an unchanged one 2, the same encoding as
                    // variant 0.
                    changed = changed or if ((composer as Composer).changed(padding)) 4 else 2
                }
                val composerImpl = composer as Composer
                if (((changed and 0x13) != 18 || !composerImpl.skipping)) {
                    Containers.box(
                        Paddings.padding(
                            modifier,
                            PaddingAdjustments.resolve(padding, null, DimensionValue(0.0f), composerImpl, 7)
                        ),
                        ComposableLambdas.remember(
                            1117529161,
                            JobApplicationContentLambda(
                                state, itemList, contentId, resources, enabled, formState, formLayoutOptions, 0
                            ),
                            composerImpl
                        ),
                        composerImpl, 48, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

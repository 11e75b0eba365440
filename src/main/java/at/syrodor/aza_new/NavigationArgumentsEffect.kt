/*
 * Consumes one-off navigation requests from the fragment's arguments and turns them into moves on
 * the nested navigator. Four keys are checked in a fixed order: context link id, saved initial
 * navigation action, multi-page form URL and single-page form URL. Each key found is removed, so a
 * later run of the effect skips it. When several keys are present, each one changes the navigator
 * in turn.
 */
package at.syrodor.aza_new

import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import unnamed.AdInsertionMultiPageFormDestination
import unnamed.AdInsertionStep
import unnamed.CallbackQueue
import unnamed.InitialNavigationData
import unnamed.MultiPageArguments
import unnamed.SinglePageArguments
import unnamed.Titled

internal class NavigationArgumentsEffect(
    private val fragment: AdInsertionHostFragment,
    private val nestedNavigator: CallbackQueue,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // The top entry is dismissed and the key removed before a product selection page carrying
        // the id is enqueued, because also passes the id on unchanged.
        fragment.arguments?.getString("AD_INSERTION_PRODUCT_SELECTION_CONTEXT_LINK_ID_KEY")
            ?.also {
                nestedNavigator.dismissTop()
                fragment.arguments?.remove("AD_INSERTION_PRODUCT_SELECTION_CONTEXT_LINK_ID_KEY")
            }
            ?.let { contextLinkId ->
                nestedNavigator.enqueue(
                    SinglePageArguments(
                        true,
                        null,
                        AdInsertionDestinationSkeletonTypeModel.PRODUCT_SELECTION,
                        true,
                        contextLinkId,
                        null,
                        false,
                        null,
                    ),
                )
            }

        fragment.arguments?.getBundle("AD_INSERTION_INITIAL_NAVIGATION_ACTION")?.let { bundle ->
            runCatching {
                // Decoding failures are caught, so a bundle that is not a valid Titled still
                // produces a step, with null passed to InitialNavigationData.
                decodeFromSavedState(
                    Titled.serializer(),
                    bundle,
                    SavedStateConfiguration.DEFAULT,
                )
            }.getOrNull().also {
                // The key is removed whether or not decoding succeeded.
                fragment.arguments?.remove("AD_INSERTION_INITIAL_NAVIGATION_ACTION")
            }.let {
                // Each delivered action gets a fresh random id alongside the decoded value.
                AdInsertionStep(
                    SinglePageArguments(
                        false,
                        null,
                        AdInsertionDestinationSkeletonTypeModel.DEFAULT,
                        false,
                        "AdInsertionVerticalSelection",
                        null,
                        false,
                        InitialNavigationData(it, Uuid.random().toString()),
                    ),
                )
            }.also { queueElement ->
                // Keep only the newly pushed destination on the back stack
                nestedNavigator.push(queueElement)
                // Trims from the front: if the push leaves three entries, two removals at index 0
                // leave one; with one entry or none, nothing is removed.
                repeat(nestedNavigator.queue.size - 1) {
                    nestedNavigator.queue.removeAt(0)
                }
            }
        }

        // After the top entry is dismissed, the URL becomes a MOTOR_FORM destination that is
        // pushed rather than enqueued.
        fragment.arguments?.getString("AD_INSERTION_MULTI_PAGE_FORM_FLOW_URL")
            ?.also {
                nestedNavigator.dismissTop()
                fragment.arguments?.remove("AD_INSERTION_MULTI_PAGE_FORM_FLOW_URL")
            }
            ?.let { url ->
                AdInsertionMultiPageFormDestination(
                    MultiPageArguments(
                        skeletonTitle = null,
                        skeletonType = AdInsertionDestinationSkeletonTypeModel.MOTOR_FORM,
                        isFlowOpenedFromOtherScreen = true,
                        multiPageUrl = url,
                    ),
                )
            }
            ?.also { nestedNavigator.push(it) }

        // The URL is enqueued as a DEFAULT single-page step, in the slot after the one where the
        // context link id went above.
        fragment.arguments?.getString("AD_INSERTION_SINGLE_PAGE_FORM_FLOW_URL")
            ?.also {
                nestedNavigator.dismissTop()
                fragment.arguments?.remove("AD_INSERTION_SINGLE_PAGE_FORM_FLOW_URL")
            }
            ?.let { url ->
                nestedNavigator.enqueue(
                    SinglePageArguments(
                        true,
                        null,
                        AdInsertionDestinationSkeletonTypeModel.DEFAULT,
                        true,
                        null,
                        url,
                        false,
                        null,
                    ),
                )
            }
    }
}

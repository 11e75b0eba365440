package at.syrodor.aza_new

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import at.syrodor.aza_new.adinsertionpage.composeAdInsertionPage
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import unnamed.AdInsertionInitialArguments
import unnamed.AdInsertionMultiPageFormDestination
import unnamed.AdInsertionStep
import unnamed.CallbackQueue

/**
 * The entry content of the multi-page form destination (kind 0 of AdInsertionLambda.java). Fragment
 * arguments holding the step arguments key take priority over the destination's own arguments;
 * otherwise the destination's arguments are used.
 */
@Composable
internal fun AdInsertionFormEntry(
    destination: AdInsertionMultiPageFormDestination,
    fragment: AdInsertionHostFragment,
    formState: CallbackQueue,
) {
    val arguments = fragment.arguments
    val initialArguments: AdInsertionInitialArguments? = if (arguments != null && arguments.containsKey("AD_INSERTION_STEP_ARGUMENTS_KEY")) {
        fragment.arguments?.let {
            BundleCompat.getParcelable(it, "AD_INSERTION_STEP_ARGUMENTS_KEY", AdInsertionInitialArguments::class.java)
        }
    } else {
        destination.arguments
    }
    // The callback is created again only when the fragment instance changes.
    val callback = remember(fragment) { WidgetNavigationForward(fragment) }
    // The multi-page form always shows the back button.
    composeAdInsertionPage(initialArguments, true, formState, callback)
}

/**
 * The entry content of an insertion step (the other kinds of AdInsertionLambda.java). Like the
 * form's entry, this one checks for the exact key, so unrelated fragment arguments do not hide the
 * step's own arguments.
 */
@Composable
internal fun AdInsertionStepEntry(
    step: AdInsertionStep,
    fragment: AdInsertionHostFragment,
    formState: CallbackQueue,
) {
    val stepArguments = step.arguments
    val arguments = fragment.arguments
    val initialArguments: AdInsertionInitialArguments? = if (arguments != null && arguments.containsKey("AD_INSERTION_STEP_ARGUMENTS_KEY")) {
        fragment.arguments?.let {
            BundleCompat.getParcelable(it, "AD_INSERTION_STEP_ARGUMENTS_KEY", AdInsertionInitialArguments::class.java)
        }
    } else {
        stepArguments
    }
    val callback = remember(fragment) { WidgetNavigationForward(fragment) }
    // Back button visibility always comes from the step's own arguments, even when the initial
    // arguments come from the fragment.
    composeAdInsertionPage(initialArguments, stepArguments.shouldShowBackButton, formState, callback)
}

/**
 * The page's outgoing widget navigation, handed to the host fragment, which passes it on to its
 * widget navigation handler.
 */
internal class WidgetNavigationForward(private val fragment: AdInsertionHostFragment) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        fragment.processWidgetNavigation(action as WidgetNavigationAction)
    }
}

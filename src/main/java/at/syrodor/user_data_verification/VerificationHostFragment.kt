/*
 * Hosts the verification flow in Compose. It reads the screen arguments from the fragment's Bundle
 * and maps them to the first back-stack entry. It then renders a NavDisplay that picks each
 * entry's content by its type. One BackStackNavigator over that stack handles back and receives
 * finishFlow, which invokes the onFragmentReady callback that VerificationHostScreen sets to leave
 * the flow. Missing arguments are reported as an illegal state, and the same callback is then
 * invoked; every change of the top entry is logged.
 */
package at.syrodor.user_data_verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.screenmodels.verification.OtpChannel
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import unnamed.AdInsertionHostItem
import unnamed.BackStackNavigator
import unnamed.DefaultArguments
import unnamed.EmailChangeArguments
import unnamed.EmptyHostItem
import unnamed.ParcelableItem
import unnamed.PhoneNumberChangeArguments
import unnamed.ProfileChange
import unnamed.ScreenHostItem
import unnamed.VerificationHostScreenArguments
import unnamed.VerificationKoinFactory
import unnamed.SharedUtils
import unnamed.getParcelableCompat
import unnamed.rememberEntries
import unnamed.rememberToolbarComponent

internal class VerificationHostFragment : BaseFragment() {
    /**
     * Assigned by VerificationHostScreen.onFragmentReady.
     */
    var screenModel: VerificationKoinFactory? = null
    /**
     * Close callback from VerificationHostScreen; null before it is set and after onDestroyView.
     */
    var onFragmentReady: (() -> Unit)? = null

    /**
     * Read from arguments once, on first access; null when there are no arguments or no value
     * under KEY_ARGUMENTS.
     */
    private val verificationSection: VerificationHostScreenArguments? by lazy {
        arguments?.getParcelableCompat(KEY_ARGUMENTS)
    }

    override fun onDestroyView() {
        // Cleared before super so that a later finishFlow does not reach the screen flow once the
        // view is gone.
        onFragmentReady = null
        super.onDestroyView()
    }

    override fun onScreenResumed() {
        // no-op
    }

    @Composable
    override fun renderContent() {
        val verificationParcelable = verificationSection
        // Without arguments nothing is rendered; the effect runs once, first reporting the illegal
        // state and then calling the close callback.
        if (verificationParcelable == null) {
            LaunchedEffect(Unit) {
                SharedUtils.throwIllegalState("VerificationHostFragment requires a VerificationScreenModel", WhLogger)
                onFragmentReady?.invoke()
            }
            return
        }

        // The three cases cover every argument type. DefaultArguments starts at the initial
        // screen. A phone-number or email change starts directly at a ProfileChange screen. The
        // email case always uses OtpChannel.SMS instead of a channel from the arguments.
        val initialInstance = when (verificationParcelable) {
            is DefaultArguments -> EmptyHostItem
            is PhoneNumberChangeArguments -> ScreenHostItem(
                ProfileChange(
                    VerificationPurpose.VERIFY_IDENTITY_FOR_PHONE_NUMBER_CHANGE,
                    verificationParcelable.channel,
                    verificationParcelable.recipient,
                )
            )

            is EmailChangeArguments -> ScreenHostItem(
                ProfileChange(
                    VerificationPurpose.VERIFY_IDENTITY_FOR_EMAIL_ADDRESS_CHANGE,
                    OtpChannel.SMS,
                    verificationParcelable.recipient,
                )
            )
        }
        val backStack = rememberEntries(initialInstance)
        // Remembered so that onBack and every entry share one navigator bound to this stack and to
        // finishFlow.
        val backStackNavigator = remember { BackStackNavigator(backStack, ::finishFlow) }

        LaunchedEffect(Unit) {
            // Emits the top entry each time the stack changes and logs it, as the other host
            // fragments log their navigation.
            snapshotFlow {
                // Null on an empty stack, which is logged as "Navigating to null".
                backStack.lastOrNull()
            }.collect { WhLogger.log(LogCategory.NAVIGATION, this@VerificationHostFragment, "Navigating to $it") }
        }

        // Each entry gets its saveable state kept by the state-holder decorator and the toolbar
        // component applied.
        val components = listOf<NavEntryDecorator<Any>>(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberToolbarComponent(),
        )

        // The onBack lambda is remembered so recompositions pass the same instance.
        NavDisplay(
            backStack = backStack,
            onBack = remember { { backStackNavigator.navigateBack() } },
            entryDecorators = components,
            transitionSpec = defaultScreenTransition,
            popTransitionSpec = defaultPopScreenTransition,
            predictivePopTransitionSpec = defaultPredictivePopScreenTransition,
            entryProvider = entryProvider {
                // EmptyHostItem, the start entry for DefaultArguments, shows the initial screen
                // driven by the shared navigator.
                entry<EmptyHostItem> {
                    VerificationInitialScreenProvider(backStackNavigator = backStackNavigator)
                }

                // The factory is destructured and its first component renders the screen.
                entry<AdInsertionHostItem.Factory<*>> { (provideScreen) ->
                    provideScreen()
                }

                // Parcelable items and screen items render through the same content composable,
                // each with an empty trailing lambda.
                entry<ParcelableItem> { instance ->
                    VerificationScreenContent(
                        instance = instance,
                        backStackNavigator = backStackNavigator,
                    ) {}
                }

                entry<ScreenHostItem> { instance ->
                    VerificationScreenContent(
                        instance = instance,
                        backStackNavigator = backStackNavigator,
                    ) {}
                }
            }
        )
    }

    /**
     * Going back from the first entry leaves the verification: the screen closes this host.
     */
    private fun finishFlow() {
        // Does nothing when the callback is unset or was cleared by onDestroyView.
        onFragmentReady?.invoke()
    }

    companion object {
        /** The key under which the screen's arguments are put (see ResourceUtils.showVerificationScreen). */
        const val KEY_ARGUMENTS = "bundle_verification_screen_model"
    }
}

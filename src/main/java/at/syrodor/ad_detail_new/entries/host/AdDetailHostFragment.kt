/*
 * Hosts the ad-detail flow in a fragment, rendering a Compose back stack rooted at
 * AdDetailHostRootItem through AdDetailHostContent. AdDetailHostScreen.onFragmentReady sets
 * adDetailUrl and backCallback. The view model reads adDetailUrl only when it is first accessed,
 * so the URL has to be assigned before that. Each change to the back stack is logged.
 */
package at.syrodor.ad_detail_new.entries.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.ad_detail_new.entries.detail.AdDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AdDetailHostContent
import unnamed.AdDetailHostRootItem
import unnamed.BackStackSnapshot
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import unnamed.FragmentCallback
import unnamed.HostNavigator
import unnamed.LocalStateOwner
import unnamed.ScreenCallback
import unnamed.ScreenState
import unnamed.rememberBackStack

class AdDetailHostFragment : BaseFragment() {
    override fun onScreenResumed() {
        // No-op
    }

    /**
     * Koin builds the view model on first access and passes adDetailUrl as it is at that moment,
     * so a later change to the URL does not reach an existing view model.
     */
    private val viewModel: AdDetailViewModel by viewModel { parametersOf(adDetailUrl) }

    var backCallback: ScreenCallback? = null

    override fun onDestroyView() {
        // After this, a destroyed view no longer holds the callback built around the owning
        // screen.
        backCallback = null
        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        val backStack = rememberBackStack(AdDetailHostRootItem)

        val screenState = remember { ScreenState() }

        // remember keeps one navigator across recompositions, bound to the same back-stack
        // instance that is passed to AdDetailHostContent.
        val navigator =
            remember { HostNavigator(backStack, FragmentCallback(this@AdDetailHostFragment, 0)) }

        val resultStore = LocalStateOwner.current

        // Because the effect is keyed on Unit, the collector starts once while this composition is
        // active. It logs the last back-stack entry, or null when the stack is empty.
        LaunchedEffect(Unit) {
            snapshotFlow(BackStackSnapshot(backStack, 0))
                .collect { entries ->
                    WhLogger.log(LogCategory.NAVIGATION, this@AdDetailHostFragment, "Navigating to " + (entries as List<*>).lastOrNull())
                }
        }

        // Provides the current state owner again, so everything inside AdDetailHostContent reads
        // the same resultStore.
        CompositionLocalProvider(
            LocalStateOwner.local provides resultStore
        ) {
            AdDetailHostContent(
                screenState = screenState,
                backStack = backStack,
                parentFragment = this@AdDetailHostFragment,
                navigator = navigator
            )
        }
    }

    /**
     * Stays null unless the screen had restored a URL from its saved bundle.
     */
    var adDetailUrl: String? = null
}

/*
 * Hosts the sold-reasons Compose screen. It reads its arguments from the fragment bundle and
 * builds the view model with them. Back-navigation results go to a callback set from outside.
 * Missing arguments are logged and reported as a false, false result instead of rendering.
 */
package at.syrodor.reasons_new.soldreasons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.whlog.WhLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.SoldReasonsArguments
import unnamed.getParcelableCompat

class SoldReasonsFragment : BaseFragment() {

    /**
     * Lazy, so the bundle is read on first use; null when the bundle or the key is absent.
     */
    private val screenState by lazy {
        arguments?.getParcelableCompat("sold_reasons_arguments", SoldReasonsArguments::class.java)
    }

    private val viewModel: SoldReasonsViewModel by viewModel { parametersOf(screenState) }

    /**
     * Set by the owning screen and cleared in onDestroyView, so the fragment stops holding it once
     * its view is gone.
     */
    var onResultCallback: ((Boolean, Boolean) -> Unit)? = null

    override fun onDestroyView() {
        onResultCallback = null
        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        val state = screenState
        if (state == null) {
            // Without arguments the screen cannot be shown: report it and leave the screen.
            LaunchedEffect(Unit) {
                WhLogger.logException(IllegalStateException("SoldReasonsFragment requires SoldReasonsArguments"))
                onResultCallback?.invoke(false, false)
            }
            return
        }

        SoldReasonsComposeScreenHost(
            viewModel = viewModel,
            onNavigateBack = { first, second -> onResultCallback?.invoke(first, second) }
        )
    }

    override fun onScreenResumed() {
        // Skips tagging without arguments, which also avoids creating the view model with a null
        // parameter.
        if (screenState == null) return
        viewModel.performAction(SoldReasonsViewModel.Action.OnTagScreen)
    }
}

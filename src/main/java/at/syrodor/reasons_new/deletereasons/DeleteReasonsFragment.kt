/*
 * Reads DeleteReasonsArguments from the fragment arguments, hands them to a Koin-provided
 * DeleteReasonsViewModel and renders the Compose host. The owner sets resultCallback, which back
 * navigation invokes; it is cleared when the view is destroyed, so later results are dropped.
 */
package at.syrodor.reasons_new.deletereasons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.whlog.WhLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.DeleteReasonsArguments
import unnamed.getParcelableCompat

class DeleteReasonsFragment : BaseFragment() {
    /**
     * Evaluated once on first access; null when there is no arguments bundle or no parcel under
     * this key.
     */
    val stateLazy = lazy { arguments?.getParcelableCompat("delete_reasons_arguments", DeleteReasonsArguments::class.java) }

    val viewModelLazy =
        viewModel<DeleteReasonsViewModel> {
            parametersOf(stateLazy.value)
        }

    var resultCallback: ((Boolean, Boolean) -> Unit)? = null

    override fun onDestroyView() {
        resultCallback = null
        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        val arguments = stateLazy.value
        if (arguments == null) {
            // Without arguments, this logs the error and reports no reload and not sold to the
            // caller, once per entry into composition.
            LaunchedEffect(Unit) {
                WhLogger.logException(IllegalStateException("DeleteReasonsFragment requires DeleteReasonsArguments"))
                resultCallback?.invoke(false, false)
            }
            return
        }

        DeleteReasonsComposeScreenHost(
            viewModel = viewModelLazy.value,
            onNavigateBack = { forceReload, isAdvertSold -> resultCallback?.invoke(forceReload, isAdvertSold) },
        )
    }

    override fun onScreenResumed() {
        // Nothing is tagged when the screen was opened without arguments
        val arguments = stateLazy.value ?: return
        viewModelLazy.value.performAction(
            DeleteReasonsViewModel.Action.OnTagScreen,
        )
    }
}

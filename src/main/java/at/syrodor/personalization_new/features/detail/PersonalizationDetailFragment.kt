/*
 * Hosts the Compose detail screen in a fragment. Arguments are read lazily from a Parcelable
 * stored under the arguments class name and passed to the Koin-built view model. The back callback
 * set by the owning screen is cleared when the view is destroyed, and missing arguments render an
 * effect that logs and navigates back instead of the screen.
 */
package at.syrodor.personalization_new.features.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.PersonalizationPreferenceDetailArguments

class PersonalizationDetailFragment : BaseFragment() {

    private val detailArguments by lazy {
        // Null when the fragment has no arguments bundle or no value under that key.
        arguments?.getParcelable<PersonalizationPreferenceDetailArguments>(
            PersonalizationPreferenceDetailArguments::class.java.name
        )
    }

    /**
     * The view model is created only on first access, which happens only in the branch where the
     * arguments are present.
     */
    private val viewModel: PersonalizationDetailViewModel by viewModel { parametersOf(detailArguments) }

    /**
     * Assigned in PersonalizationDetailScreen.onFragmentReady; while null, back requests are
     * ignored.
     */
    var onNavigateBack: (() -> Unit)? = null

    override fun onDestroyView() {
        // Clearing it stops effects that finish after the view is gone from navigating.
        onNavigateBack = null
        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        if (detailArguments != null) {
            PersonalizationDetailComposeScreenHost(
                viewModel = viewModel,
                onNavigateBack = { onNavigateBack?.invoke() }
            )
        } else {
            // Without arguments there is nothing to show, so report and leave the screen
            LaunchedEffect(Unit, block = PersonalizationDetailFragmentScreenContentEffect(this))
        }
    }

    override fun onScreenResumed() {
    }
}

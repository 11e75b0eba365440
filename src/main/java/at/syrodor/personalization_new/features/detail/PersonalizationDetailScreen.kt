package at.syrodor.personalization_new.features.detail

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.ScreenNavigator

class PersonalizationDetailScreen(
    screenFlow: ScreenNavigator,
) : FragmentScreen<PersonalizationDetailFragment>(screenFlow) {
    /**
     * The screen handles no back itself, so leaving it returns to the previous one.
     */
    override fun shouldAddToBackStack() = false

    override fun getFragmentClass(): Class<PersonalizationDetailFragment> = PersonalizationDetailFragment::class.java

    /**
     * Wires the fragment's back callback to this screen each time the fragment is ready.
     */
    override fun onFragmentReady(fragment: Fragment) {
        (fragment as PersonalizationDetailFragment).onNavigateBack = { screenFlow.onBackClicked(null) }
    }
}

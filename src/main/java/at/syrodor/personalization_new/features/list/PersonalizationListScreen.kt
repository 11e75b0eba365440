/*
 * Carries the list screen's state on the navigation side and hands it to the fragment once it
 * exists. onInitArguments reads the SearchListData from the arguments bundle into a cached
 * property. onFragmentReady copies that value, the injected dependencies and a back callback onto
 * the fragment, and the fragment builds its view model from searchListData.
 */
package at.syrodor.personalization_new.features.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.CachedPropertyDelegate
import unnamed.PersonalizationDependencies
import unnamed.ScreenNavigator
import unnamed.getParcelableCompat

public class PersonalizationListScreen constructor(
    screenFlow: ScreenNavigator,
) : FragmentScreen<PersonalizationListFragment>(screenFlow) {

    private val dependenciesLazy: Lazy<PersonalizationDependencies> = inject {
        parametersOf(screenFlow)
    }
    private var searchListData: SearchListData? by CachedPropertyDelegate<SearchListData?>(this, 1).apply {
        value = null
    }

    override fun getFragmentClass(): Class<PersonalizationListFragment> {
        return PersonalizationListFragment::class.java
    }

    public override fun onInitArguments(result: Bundle?) {
        super.onInitArguments(result)
        if (result != null) {
            val data = result.getParcelableCompat(
                "personalization_search_list_data",
                SearchListData::class.java,
            )
            // A missing entry keeps whatever value the property already held, which starts as
            // null.
            if (data != null) {
                searchListData = data
            }
        }
    }

    public override fun onFragmentReady(fragment: Fragment) {
        // The cast throws if the fragment is any other class.
        fragment as PersonalizationListFragment
        fragment.searchListData = searchListData
        fragment.dependencies = dependenciesLazy.value
        // Routes back presses to the screen flow.
        fragment.contentView = { screenFlow.onBackClicked(null) }
    }

    public companion object {
    }
}

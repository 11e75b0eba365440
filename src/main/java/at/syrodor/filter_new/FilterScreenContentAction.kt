/*
 * Function object that passes each filter UI action unchanged to the view model's performAction.
 */
package at.syrodor.filter_new

import filter.FilterAction
import filter.FilterViewModel

internal class FilterScreenContentAction(private val viewModel: FilterViewModel) : (FilterAction) -> Unit {
    override fun invoke(action: FilterAction) {
        viewModel.performAction(action)
    }
}

/*
 * A selected navigator value that adds an optional reset link and optional nested selected values,
 * so selections can form a tree.
 */
package at.syrodor.models.search.navigators

import at.syrodor.model.common.ContextLink

data class SelectedNavigatorValue(
        val resetLink: ContextLink?,
        val children: List<SelectedNavigatorValue>?
): AbstractNavigatorValue<SelectedNavigatorValue>() {
    companion object {
        private const val serialVersionUID = 4878832545079606890L
    }
}

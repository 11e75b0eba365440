/*
 * A function object that maps a nested text navigator value to its label, returned unchanged as a
 * CharSequence.
 */
package at.syrodor.filter.screens.subnavigators.jobsnested

import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren

internal object NestedNavigatorSubLabel : Function1<TextNavigatorValueWithChildren, CharSequence> {
    override fun invoke(p1: TextNavigatorValueWithChildren): CharSequence {
        return p1.label
    }
}

/*
 * Predicate that accepts only the INSIDE update source and rejects every other UpdateCallerSource
 * value.
 */
package at.syrodor.aza.immoaza.view.input

import at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource

object InsideSourceFilter : Function1<UpdateCallerSource, Boolean> {

    override fun invoke(source: UpdateCallerSource): Boolean {

        return source == UpdateCallerSource.INSIDE
    }
}

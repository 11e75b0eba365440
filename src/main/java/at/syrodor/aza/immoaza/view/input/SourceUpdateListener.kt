/*
 * Update callback that ignores which source triggered the update and always refreshes its owning
 * input view.
 */
package at.syrodor.aza.immoaza.view.input

import at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource

internal class SourceUpdateListener(private val owner: TopAndLeftLabelInputView) : Function1<UpdateCallerSource, Unit> {

    override fun invoke(source: UpdateCallerSource) {
        owner.refresh()
    }

}

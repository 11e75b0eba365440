/*
 * Returns the agent's stream for persisting the highlight, unchanged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.HighlightAgent
import io.reactivex.Observable

class PersistHighlightWhenClosed(private val highlightAgent: HighlightAgent) {
    fun execute(): Observable<Void> = highlightAgent.persistHighlight()

}

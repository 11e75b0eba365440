/*
 * Passes the highlight show check and its persistence straight to the repository, adding nothing.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.repositories.repository.HighlightRepository

class HighlightAgent(private val highlightRepository: HighlightRepository) {

    fun hasToShowHighlight() = highlightRepository.hasToShowHighlight()

    fun persistHighlight() = highlightRepository.persistHighlight()
}

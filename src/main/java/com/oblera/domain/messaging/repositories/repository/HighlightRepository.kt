package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.repositories.source.highlight.HighlightDataSource
import m.c.q_2

/**
 * Passes straight through to the data source without caching or mapping.
 */
class HighlightRepository(
        private val dataSource: HighlightDataSource
) {
    fun hasToShowHighlight(): q_2<Boolean> =
            dataSource.hasToShowHighlight()

    fun persistHighlight(): q_2<Void> =
            dataSource.persistHighlight()

}

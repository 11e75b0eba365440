/*
 * Delegates both highlight calls unchanged to one HighlightDataSource. The repository keeps no
 * state and adds no logic of its own.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.repositories.source.highlight.HighlightDataSource
import io.reactivex.Observable

class HighlightRepository(
        private val dataSource: HighlightDataSource
) {
    fun hasToShowHighlight(): Observable<Boolean> =
            dataSource.hasToShowHighlight()

    fun persistHighlight(): Observable<Void> =
            dataSource.persistHighlight()

}

/*
 * Maps an ExchangeLessorDataDto to an ExchangeLessorDataModel. Conversation id, rating and notes
 * are copied, the numeric sort position becomes a SortPosition entry, and the nullable flags
 * become plain booleans.
 */
package unnamed

import at.syrodor.models.rental.SortPosition

class SortPositionConverter : ServiceHandle {
    /**
     * The input must be an ExchangeLessorDataDto, otherwise the cast throws.
     */
    override fun transform(p: Any): ExchangeLessorDataModel {
        val exchangeLessorInput = p as ExchangeLessorDataDto
        val conversationId = exchangeLessorInput.conversationId
        val rating = exchangeLessorInput.rating
        val notes = exchangeLessorInput.notes
        var sortPosition: SortPosition?
        val sortPositionInput = exchangeLessorInput.sortPosition
        // The first entry whose number equals the converted value is used. A null sort position,
        // or a number that no entry matches, gives STANDARD.
        sortPosition = if (sortPositionInput != null) {
            val number = sortPositionInput.toInt()
            val iterator: Iterator<*> = SortPosition.entries.iterator()
            var element: Any? = null
            do {
                if (!iterator.hasNext()) {
                    element = null
                    break
                }
                element = iterator.next()
            } while ((element as SortPosition).number != number)
            (element as SortPosition?) ?: SortPosition.STANDARD
        } else {
            SortPosition.STANDARD
        }
        // A null bookmarked or archived flag becomes false.
        val bookmarked = exchangeLessorInput.bookmarked
        val archived = exchangeLessorInput.archived
        return ExchangeLessorDataModel(
            conversationId, rating, notes, sortPosition,
            (bookmarked == true),
            (archived == true)
        )
    }
}

package unnamed

import at.syrodor.models_new.tenantprofile.SortPositionModel

class SortPositionConverter : ServiceHandle {
    /**
     * The input must be an ExchangeLessorInput, otherwise the cast throws.
     */
    override fun transform(p: Any): ExchangeLessorDataModel {
        val exchangeLessorInput = p as ExchangeLessorInput
        val conversationId = exchangeLessorInput.conversationId
        val rating = exchangeLessorInput.rating
        val notes = exchangeLessorInput.notes
        var sortPosition: SortPositionModel?
        val sortPositionInput = exchangeLessorInput.sortPosition
        sortPosition = if (sortPositionInput != null) {
            // The sort position is matched by its number against every entry in declaration order;
            // the first match wins.
            val number = sortPositionInput.toInt()
            val iterator: Iterator<*> = SortPositionModel.entries.iterator()
            var element: Any? = null
            do {
                if (!iterator.hasNext()) {
                    element = null
                    break
                }
                element = iterator.next()
            } while ((element as SortPositionModel).number != number)
            (element as SortPositionModel?) ?: SortPositionModel.STANDARD
        } else {
            SortPositionModel.STANDARD
        }
        val bookmarked = exchangeLessorInput.bookmarked
        val archived = exchangeLessorInput.archived
        return ExchangeLessorDataModel(
            conversationId, rating, notes, sortPosition,
            (bookmarked == true),
            (archived == true)
        )
    }
}

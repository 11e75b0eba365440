package at.syrodor.mytransactions.um

internal fun insertMonthSeparators(
    before: MyTransactionsPagingItem?,
    after: MyTransactionsPagingItem?
): MonthSeparator? {
    // Separator before the first item if it has a date string
    if (before == null && after != null) {
        val date = after.date
        if (isDateString(date)) {
            return MonthSeparator(date)
        }
    }

    // Separator between two items if their date strings are not equal
    if (before != null && after != null) {
        val beforeDate = before.date
        val afterDate = after.date

        // Separator goes before the first item of each new date run, labelled with that item's
        // date, and never after the last item.
        if (isDateString(afterDate) && beforeDate != afterDate) {
            return MonthSeparator(afterDate)
        }
    }

    return null
}

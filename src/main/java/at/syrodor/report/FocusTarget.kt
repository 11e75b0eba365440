package at.syrodor.report

/** The report form field that gets the focus after a failed validation. */
enum class FocusTarget {
    REASON,
    EMAIL,
    GOOD_FAITH,
}

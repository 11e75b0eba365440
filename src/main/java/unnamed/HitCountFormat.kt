package unnamed

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a navigator's hit count with German grouping (12.345), as the other filter navigators
 * show it; a missing count gives empty text.
 */
fun formatHitCount(hits: Long?): String =
    hits?.let { NumberFormat.getInstance(Locale.GERMAN).format(it) } ?: ""

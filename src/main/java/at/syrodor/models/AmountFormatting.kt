/*
 * Formats non-negative whole amounts with German digit grouping, so 1234567 becomes "1.234.567".
 * Null or negative input gives null, and both entry points share one formatter.
 */
package at.syrodor.models

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

private val amountFormat: DecimalFormat = run {
    val germanFormat = NumberFormat.getInstance(Locale.GERMAN) as DecimalFormat
    val s = germanFormat.decimalFormatSymbols
    DecimalFormat("###,###,###,###,###,##0", s).apply {
        isGroupingUsed = true
        groupingSize = 3
    }
}

/**
 * Serializes access to the shared formatter, because DecimalFormat keeps mutable state across
 * format calls.
 */
private val formatLock = Any()

fun formatAmount(amount: Int?): String? {
    if (amount == null || amount < 0) return null
    return formatLongAmount(amount.toLong())
}

fun formatLongAmount(amount: Long?): String? {
    return if (amount == null || amount < 0) null else synchronized(formatLock) { amountFormat.format(amount) }
}

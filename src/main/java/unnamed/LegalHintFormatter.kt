/*
 * Turns a legal hint's text into a spannable string in which each {n} placeholder is replaced by
 * the text of the link keyed n, and that text carries a LegalHintClickSpan bound to the handler.
 */
package unnamed

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import at.syrodor.models.payment.LegalHint

object LegalHintFormatter {
    private val linkRegex by lazy { Regex("""\{(\d+)}""") }

    fun buildLinkedText(hint: LegalHint, linkHandler: (String, String) -> Unit): SpannableStringBuilder? {
        val links = hint.links ?: return null
        val matches = linkRegex.findAll(hint.text).toList()
        if (matches.isEmpty()) return null
        // The result is null when there are no links, no placeholders, or any placeholder without
        // a matching link, so callers never get partly linked text.
        if (matches.any { links[it.groupValues[1]] == null }) return null

        val replaced = SpannableStringBuilder(hint.text)
        // Replace from the end so the ranges of earlier matches stay valid
        matches.reversed().forEach { match ->
            val link = links.getValue(match.groupValues[1])
            val start = match.range.first
            // The match range is inclusive, so one is added; in "see {1}." the match covers 4..6
            // and end is 7.
            val end = match.range.last + 1
            val linkText = SpannableString(link.text)
            linkText.setSpan(
                LegalHintClickSpan(linkHandler, link),
                0,
                linkText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            replaced.replace(start, end, linkText)
        }
        return replaced
    }
}

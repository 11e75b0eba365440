/*
 * Decides whether an attribute value matches a free-text filter and collects the matched pieces.
 * Both strings are first stripped of accents and lowercased. The filter is then split into words,
 * and each word becomes a regex that lets non-word characters sit between its letters. Every word
 * must be found in the value. The words "und", "and" and "&" also accept each other.
 */
package at.syrodor.adapter_commonattribute

import java.text.Normalizer
import java.util.regex.Pattern

import kotlin.text.MatchGroup
import kotlin.text.MatchResult
import kotlin.text.Regex

object AttributeValueFilter {

    fun filterValue(
        value: String,
        filter: String,
    ): Pair<Boolean, MutableList<MatchGroup?>> {
        val normalizedFilter = filter.normalize2()
        // Padding "&" with spaces makes it a word of its own. For example, "rot&blau" splits into
        // ["rot", "&", "blau"].
        val filterSnippets = normalizedFilter.replace("&", " & ")
            .split(" ")
            .filter { it.isNotBlank() }

        val normalized = value.normalize2()
        val matches = mutableListOf<MatchGroup?>()

        // all() stops at the first word that fails, so later words add no matches. An empty or
        // blank filter yields no words, which returns true with an empty list.
        val isFilterMatching = filterSnippets.all { filterSnippet ->
            val pattern = filterSnippet.toCharArray().joinToString(separator = "") { char ->
                filterPattern(char.toString())
            }
            val regex: Regex = pattern.toRegex()
            val result = regex.findAll(normalized)

            val resultMatches: MutableList<MatchGroup?> = result.flatMap { matchResult ->
                matchResult.containedGroups()
            }.toMutableList()
            matches.addAll(resultMatches)

            when (filterSnippet) {
                "und", "and" -> {
                    val resultAmpersand = "&".toRegex().findAll(normalized)
                        .flatMap { it.groups.filterNotNull() }
                        .toList()
                    matches.addAll(resultAmpersand)
                    resultAmpersand.isNotEmpty() || resultMatches.isNotEmpty()
                }

                "&" -> {
                    // The word "&" also counts as found when the value contains " and " or " und "
                    // with spaces on both sides.
                    val resultUndUnd = " (and|und) ".toRegex().findAll(normalized)
                        .flatMap { it.groups.filterNotNull() }
                        .toList()
                    matches.addAll(resultUndUnd)
                    resultUndUnd.isNotEmpty() || resultMatches.isNotEmpty()
                }

                else -> {
                    resultMatches.isNotEmpty()
                }
            }
        }

        return Pair(isFilterMatching, matches)
    }

    fun String.normalize2(): String {
        // NFD splits letters such as "é" into "e" plus a combining mark, and the next line removes
        // the mark, so "Été" becomes "ete".
        val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
        return nfdNormalizedString.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()
    }

    // Odd group indices hold the matched filter characters; only non-blank ones are kept
    private fun MatchResult.containedGroups() = groups.filterIndexed { index, group ->
        index % 2 == 1 && !group?.value.isNullOrBlank()
    }

    // An apostrophe in the filter is optional in the value
    private fun filterPattern(filter: String): String {
        val escapedPattern = Pattern.quote(filter)
        return when (filter) {
            "\'" -> "($escapedPattern?)(\\W*?)"
            else -> "($escapedPattern)(\\W*?)"
        }
    }
}

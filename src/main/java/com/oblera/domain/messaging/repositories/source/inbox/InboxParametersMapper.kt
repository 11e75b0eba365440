/*
 * Builds the query map for inbox paging. The entries reverse and inclusive are always present,
 * while next and pageHash are added only when both are given. The nullable overload wraps its
 * arguments in Optional and delegates to the Function4 implementation, so both entry points follow
 * one rule.
 */
package com.oblera.domain.messaging.repositories.source.inbox

import com.oblera.domain.messaging.base.Optional
import io.reactivex.functions.Function4

class InboxParametersMapper : Function4<Optional<String>, Optional<Boolean>, Boolean, Boolean, Map<String, String>?> {

    fun apply(
        pageHash: String? = null,
        next: Boolean? = null,
        reverse: Boolean,
        inclusive: Boolean
    ): Map<String, String> = apply(
        pageHash = pageHash?.let { Optional.of(it) } ?: Optional.empty(),
        next = next?.let { Optional.of(it) } ?: Optional.empty(),
        reverse = reverse,
        inclusive = inclusive
    )

    override fun apply(
        pageHash: Optional<String>,
        next: Optional<Boolean>,
        reverse: Boolean,
        inclusive: Boolean
    ): Map<String, String> {
        return HashMap<String, String>().apply {
            this["reverse"] = reverse.toString()
            this["inclusive"] = inclusive.toString()
            // If only one of the pair is present, neither is sent. For example, reverse=true,
            // inclusive=false and next=true with no pageHash yield only reverse="true" and
            // inclusive="false".
            if (pageHash.isPresent && next.isPresent) {
                this["next"] = next.get().toString()
                this["pageHash"] = pageHash.get()
            }
        }
    }
}

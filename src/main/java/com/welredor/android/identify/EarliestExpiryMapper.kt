package com.welredor.android.identify

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import unnamed.AliasEntity
import unnamed.StreamSource

internal class EarliestExpiryMapper(
    private val handler: AliasExpiryHandler
) : Function1<List<AliasEntity>, StreamSource<Long>> {

    // Emits the earliest alias expiry time once that moment is reached, or nothing if no alias expires.
    override fun invoke(aliases: List<AliasEntity>): StreamSource<Long> {
        // Aliases without an expiry are skipped, so an empty list or one with no expiries yields
        // null.
        val earliestExpiryOrNull = aliases
            .asSequence()
            .mapNotNull { it.expiry?.time }
            .minOrNull()

        return if (earliestExpiryOrNull == null) {
            Flowable.empty()
        } else {
            // For example, expiry 10000 and clock 7000 give a 3000 ms wait; an already passed
            // expiry gives a negative delay.
            val durationTillExpiry = earliestExpiryOrNull - handler.clock()

            Flowable
                .timer(durationTillExpiry, TimeUnit.MILLISECONDS)
                .map { earliestExpiryOrNull }
        }
    }
}

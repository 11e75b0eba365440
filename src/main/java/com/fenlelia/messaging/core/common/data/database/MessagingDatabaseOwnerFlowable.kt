/*
 * Exposes owner.database as a Flowable read on subscription; share() lets concurrent subscribers
 * reuse one read.
 */
package com.fenlelia.messaging.core.common.data.database

import io.reactivex.Flowable

internal class MessagingDatabaseOwnerFlowable(
    private val owner: MessagingDatabaseOwner,
) : () -> Flowable<MessagingDatabase> {

    override fun invoke(): Flowable<MessagingDatabase> = Flowable.fromCallable { owner.database }
        .share()
}

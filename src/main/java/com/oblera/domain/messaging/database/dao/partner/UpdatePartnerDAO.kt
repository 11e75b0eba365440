/*
 * Writes a changed partner row and reads it back, either at once or as a Single. Both paths go
 * through the private update, so they return the same result. Blocking is set by server id on its
 * own.
 */
package com.oblera.domain.messaging.database.dao.partner

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.PartnerModel
import io.reactivex.Single

/**
 * Changes a stored conversation partner and answers the row as stored; marks a partner as blocked
 * or unblocked by its server id.
 */
class UpdatePartnerDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    fun executeAtomic(partner: PartnerModel): Optional<PartnerModel> =
        atomicDatabaseHandler.executePartner { dao -> update(dao, partner) }

    fun executeSingle(partner: PartnerModel): Single<Optional<PartnerModel>> =
        singleDatabaseHandler.executePartner { dao -> update(dao, partner) }

    /**
     * Runs synchronously and drops the handler's result.
     */
    fun markAsBlocked(partnerId: String, blocked: Boolean) {
        atomicDatabaseHandler.executePartner { dao -> dao.markAsBlocked(partnerId, blocked) }
    }

    /**
     * Reads back by partner.id after the write, so the answer is the row as the database holds it.
     * It is null when no row has that id.
     */
    private fun update(dao: MessagingPartnerDAO, partner: PartnerModel): PartnerModel? {
        dao.updatePartner(partner)
        return dao.getPartner(partner.id)
    }
}

package com.oblera.domain.messaging.database.dao.partner

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.PartnerModel
import io.reactivex.Single

/**
 * Adds a conversation partner and answers the row as stored, with the id the database gave it.
 */
class InsertPartnerDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    fun executeSingle(partner: PartnerModel): Single<Optional<PartnerModel>> =
        singleDatabaseHandler.executePartner { dao -> dao.getPartner(dao.insertPartner(partner)) }
}

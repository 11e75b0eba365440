package com.oblera.domain.messaging.database.dao.partner

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Empties the partners table (at the end of a session); gives the number of rows deleted.
 */
@Mockable
class DeleteAllPartnersDAO internal constructor(
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    fun executeSingle(): Single<Optional<Int>> =
        singleDatabaseHandler.executePartner { dao -> dao.deleteAllPartners() }
}

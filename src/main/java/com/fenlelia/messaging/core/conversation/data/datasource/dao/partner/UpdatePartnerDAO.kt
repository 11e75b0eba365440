/*
 * Saves changes to a partner row through the partner DAO and returns the same model it was given,
 * not a re-read copy.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

internal class UpdatePartnerDAO(private val partnerDao: PartnerDao) {

    suspend fun execute(model: PartnerModel): PartnerModel {
        partnerDao.update(model)
        return model
    }
}

package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import kotlinx.coroutines.flow.first

internal class InsertPartnerDAO(private val partnerDao: PartnerDao) {

    /**
     * Inserts the partner and returns the row as read back by its new id, taking only the first
     * emission of the flow.
     */
    suspend fun execute(model: PartnerModel): PartnerModel {
        val id = partnerDao.insert(model)
        // Falls back to the given model when the stored row cannot be read back
        return partnerDao.findById(id).first() ?: model
    }
}

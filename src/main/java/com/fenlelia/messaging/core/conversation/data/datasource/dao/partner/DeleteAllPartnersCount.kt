package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import partnerdao.PartnerDAO

/**
 * Function object form lets a partner wipe be handed to a DAO scope, returning rows removed.
 */
internal object DeleteAllPartnersCount : (PartnerDAO) -> Int {

    override operator fun invoke(dao: PartnerDAO): Int = dao.deleteAll()
}

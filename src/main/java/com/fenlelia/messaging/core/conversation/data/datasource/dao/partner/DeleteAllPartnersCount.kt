/*
 * Exposes PartnerDao.deleteAll as a function value returning its Int.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

internal object DeleteAllPartnersCount : (PartnerDao) -> Int {

    override operator fun invoke(dao: PartnerDao): Int = dao.deleteAll()
}

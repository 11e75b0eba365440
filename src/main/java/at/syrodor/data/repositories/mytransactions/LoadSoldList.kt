/*
 * Fetches the sold list from the given URL, maps it with buyerOverviewMapper and casts the result
 * to SoldListModel.
 */
package at.syrodor.data.repositories.mytransactions

import unnamed.SoldListModel

suspend fun MyTransactionsRepositoryImpl.loadSoldList(soldListUrl: String): SoldListModel {
    val response = myTransactionsService.getSoldList(soldListUrl)
    return buyerOverviewMapper.map(response) as SoldListModel
}

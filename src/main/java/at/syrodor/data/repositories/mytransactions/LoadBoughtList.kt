/*
 * Fetches the bought list from the given URL and maps the response through paginationHelper.
 */
package at.syrodor.data.repositories.mytransactions

import unnamed.BoughtListModel

suspend fun MyTransactionsRepositoryImpl.loadBoughtList(boughtListUrl: String): BoughtListModel {
    val response = myTransactionsService.getBoughtList(boughtListUrl)
    return paginationHelper.map(response)
}

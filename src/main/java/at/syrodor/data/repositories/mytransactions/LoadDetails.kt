package at.syrodor.data.repositories.mytransactions

import unnamed.DetailsModel

suspend fun MyTransactionsRepositoryImpl.loadDetails(detailsUrl: String): DetailsModel {
    val response = myTransactionsService.getDetails(detailsUrl)
    // Maps the raw service response into the DetailsModel domain type.
    return detailsMapper.map(response)
}

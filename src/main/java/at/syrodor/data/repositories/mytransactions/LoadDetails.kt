package at.syrodor.data.repositories.mytransactions

import unnamed.DetailsModel2

suspend fun MyTransactionsRepositoryImpl.loadDetails(detailsUrl: String): DetailsModel2 {
    val response = myTransactionsService.getDetails(detailsUrl)
    // Maps the raw service response into the DetailsModel2 domain type.
    return detailsMapper.map(response) as DetailsModel2
}

/*
 * Fetches the claim response for the given URL and returns only its url field.
 */
package at.syrodor.data.repositories.mytransactions

suspend fun MyTransactionsRepositoryImpl.loadBuyerProtectionPlusClaimFormUrl(claimUrl: String): String {
    return myTransactionsService.getBuyerProtectionPlusClaim(claimUrl).url
}

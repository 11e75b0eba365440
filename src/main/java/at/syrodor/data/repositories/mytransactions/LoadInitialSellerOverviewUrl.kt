package at.syrodor.data.repositories.mytransactions

import unnamed.ErrorReporter
import unnamed.ReportLevel

suspend fun MyTransactionsRepositoryImpl.loadInitialSellerOverviewUrl(): String? {
    val result = buildPagedUrl(
        url = userCredentialStore.cachedUserContextLinks?.getMyTransactionsOverviewSellerLink()
    )
    // A missing link is reported but still returned as null or blank, so callers must handle it.
    if (result.isNullOrBlank()) {
        ErrorReporter.report("Initial seller overview link shouldn't be null or blank", ReportLevel.DEFAULT)
    }
    return result
}

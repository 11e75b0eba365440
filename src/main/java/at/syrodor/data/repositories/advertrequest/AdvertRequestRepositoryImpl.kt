package at.syrodor.data.repositories.advertrequest

/**
 * Stores and reads the last advert request report.
 */
class AdvertRequestRepositoryImpl {
    /**
     * Both methods are unimplemented and throw NotImplementedError when called.
     */
    suspend fun getLastReport() {
        TODO()
    }

    suspend fun saveLastReport(report: Any?) {
        TODO()
    }
}

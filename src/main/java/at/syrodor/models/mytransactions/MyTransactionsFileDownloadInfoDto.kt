/*
 * Holds the required content-disposition string returned for a file download.
 */
package at.syrodor.models.mytransactions

data class MyTransactionsFileDownloadInfoDto(
    val contentDisposition: String
)

/*
 * Refreshes the access token from the stored refresh token, fetches the file, takes a cleaned file
 * name from Content-Disposition, and returns it with the URL and the stored access token. Each
 * missing value goes to ThrowHelper, after which null is returned.
 */
package at.syrodor.data.repositories.mytransactions

import unnamed.FileDownloadInfo
import unnamed.ThrowHelper

suspend fun MyTransactionsRepositoryImpl.loadFileDownloadInfo(fileDownloadUrl: String): FileDownloadInfo? {
    val refreshToken = userCredentialStore.getStoredRefreshToken()
    if (refreshToken == null) {
        ThrowHelper.throwIllegalArgument("Refresh token shouldn't be null")
        return null
    }
    authenticationRepository.refreshAccessToken(refreshToken)
    val response = myTransactionsService.getFileDownloadInfo(fileDownloadUrl)
    // The characters are removed in the shown order, so ".." goes last: filename="a.\.pdf" loses
    // its quotes and then its backslash, leaving a..pdf, and that pair is then stripped to give
    // apdf.
    val contentDispositionHeader = response.headers().get("Content-Disposition")
    if (contentDispositionHeader == null) {
        ThrowHelper.throwIllegalArgument("Content disposition header shouldn't be null")
        return null
    }
    // File name taken from the header, with "%", "#", quotes, separators and then ".." removed
    val filename = contentDispositionHeader.split("filename=")[1]
        .split(';')[0]
        .replace("%", "")
        .replace("#", "")
        .replace("\"", "")
        .replace("/", "")
        .replace("\\", "")
        .replace("..", "")
    val accessToken = userCredentialStore.readStoredAccessToken()
    if (accessToken == null) {
        ThrowHelper.throwIllegalArgument("Access token shouldn't be null")
        return null
    }
    // The stored token is passed unchanged, with no scheme prefix added.
    val authHeader = accessToken
    return FileDownloadInfo(fileDownloadUrl, filename, authHeader)
}

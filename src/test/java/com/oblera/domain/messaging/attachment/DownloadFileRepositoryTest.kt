/*
 * Tests DownloadFileRepository over two sources that it tries in list order. The first is an
 * in-memory cache that answers only for attachment ids it has been populated with, and never when
 * a download is forced. The second is an api source that logs each download and yields nothing for
 * an attachment without a remote path. The shared cached set and downloads list show whether a
 * fetch reached the api and whether its result was written back to the cache.
 */
package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.download.DownloadFileDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.database.model.AttachmentModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.exceptions.NoValidDataSourceAvailableException
import com.oblera.domain.messaging.model.Attachment
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class DownloadFileRepositoryTest {
    private val cached = mutableSetOf<String>()
    private val downloads = mutableListOf<String>()
    private val cache = object : DownloadFileDataSource {
        // An empty Observable is a miss, which sends the repository on to the next source.
        override fun fetchFile(userId: String, attachment: Attachment, messageModel: MessageModel, forceDownload: Boolean) =
            if (!forceDownload && attachment.id in cached) Observable.just(messageModel to attachment) else Observable.empty()

        override fun populate(message: MessageModel, attachment: Attachment) {
            // Recording the id here is what turns the second unforced fetch into a cache hit.
            cached += attachment.id!!
        }
    }
    private val api = object : DownloadFileDataSource {
        override fun fetchFile(userId: String, attachment: Attachment, messageModel: MessageModel, forceDownload: Boolean): Observable<Pair<MessageModel, Attachment>> {
            // An attachment with no remote path gives nothing to download, which is how the
            // failing test leaves both sources empty.
            if (attachment.remotePath == null) return Observable.empty()
            downloads += "$userId ${attachment.remotePath}"
            return Observable.just(messageModel to attachment)
        }
    }
    private val repository = DownloadFileRepository(listOf(cache, api), MessagingRepositoryPattern.create())

    @Test
    fun aDownloadIsKeptInTheCacheAndDownloadedAgainOnlyWhenForced() {
        val attachment = AttachmentModel("a1", remotePath = "files/a1")
        // The first call misses the cache, downloads from the api and populates the cache, and the
        // repository reports true.
        assertEquals(true, repository.fetchFile("me", attachment, MessageModel(), false).blockingFirst())
        assertEquals(true, repository.fetchFile("me", attachment, MessageModel(), false).blockingFirst())
        // One download after two calls shows that the second call was answered by the cache.
        assertEquals(listOf("me files/a1"), downloads)

        // forceDownload makes the cache return empty, so the api downloads a second time.
        repository.fetchFile("me", attachment, MessageModel(), true).blockingFirst()
        assertEquals(2, downloads.size)
    }

    /**
     * "a2" is not in the cache and has no remote path, so both sources are empty and blockingFirst
     * rethrows the repository's NoValidDataSourceAvailableException.
     */
    @Test(expected = NoValidDataSourceAvailableException::class)
    fun aFileThatNoSourceHasFails() {
        repository.fetchFile("me", AttachmentModel("a2"), MessageModel(), false).blockingFirst()
    }
}

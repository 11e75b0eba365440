/*
 * Tests FileRepository with a disk cache source that matches messages by identity and an api
 * source that logs the user id each time it is subscribed. A cache miss falls through to the api,
 * and the api's result is written back with populate. skipDiskCache forces the api even when the
 * cache already holds the message.
 */
package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.download.FileDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.MessageWithAttachment
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class FileRepositoryTest {
    private val cached = mutableListOf<MessageWithAttachment>()
    private val fetched = mutableListOf<String>()
    private val diskCache = object : FileDataSource {
        override fun fetchFile(userId: String, message: MessageWithAttachment, skipDiskCache: Boolean): Observable<MessageWithAttachment> =
            if (!skipDiskCache && cached.any { it === message }) Observable.just(message) else Observable.empty()

        override fun populate(message: MessageWithAttachment) {
            cached += message
        }
    }
    private val api = object : FileDataSource {
        override fun fetchFile(userId: String, message: MessageWithAttachment, skipDiskCache: Boolean): Observable<MessageWithAttachment> =
            Observable.defer {
                fetched += userId
                Observable.just(message)
            }
    }
    private val repository = FileRepository(listOf(diskCache, api), MessagingRepositoryPattern.create())

    @Test
    fun aFetchedFileIsCachedAndFetchedAgainOnlyWhenForced() {
        val message = MessageModel("m1")
        assertEquals(true, repository.fetchFile("me", message, false).blockingFirst())
        // One cached entry after the first fetch shows that the api's result was populated into
        // the disk cache.
        assertEquals(1, cached.size)
        assertEquals(true, repository.fetchFile("me", message, false).blockingFirst())
        assertEquals(listOf("me"), fetched)

        // With skipDiskCache set, the cache answers empty and the api is subscribed again, giving
        // a second "me".
        repository.fetchFile("me", message, true).blockingFirst()
        assertEquals(listOf("me", "me"), fetched)
    }
}

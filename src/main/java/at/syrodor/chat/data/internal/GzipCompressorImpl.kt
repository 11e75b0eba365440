/*
 * Moves gzip compression and decompression of strings onto the io dispatcher, handing the byte
 * work to compressGzip and decompressGzip.
 */
package at.syrodor.chat.data.internal

import kotlinx.coroutines.withContext
import unnamed.ChatDispatchers
import unnamed.Compressor

internal class GzipCompressorImpl(
    private val dispatchers: ChatDispatchers,
) : Compressor {

    override suspend fun compress(string: String): ByteArray =
        withContext(dispatchers.io) {
            compressGzip(string)
        }

    override suspend fun decompress(byteArray: ByteArray): String =
        withContext(dispatchers.io) {
            decompressGzip(byteArray)
        }
}

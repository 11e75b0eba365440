/*
 * Lets a DataStore keep the browse state as protobuf bytes; bytes that fail to parse surface as
 * DataStore corruption rather than as a protobuf error.
 */
package at.syrodor.stores.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import unnamed.BrowseStateStore
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the last-viewed-ads file ("lastViewedAds.pb") as a BrowseStateStore message. */
object LastViewedAdsSerializer : Serializer<BrowseStateStore> {

    /**
     * DataStore returns this empty message while no file exists yet.
     */
    override val defaultValue: BrowseStateStore = BrowseStateStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): BrowseStateStore =
        try {
            BrowseStateStore.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // CorruptionException is the type DataStore passes to a configured corruption handler;
            // without one the read fails with it.
            throw CorruptionException("Cannot read the last viewed ads.", e)
        }

    override suspend fun writeTo(t: BrowseStateStore, output: OutputStream) = t.writeTo(output)
}

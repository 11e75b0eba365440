/*
 * Turns a seller profile deep link into a stack result. After the base loadData runs, it checks
 * the entry type and builds the profile URL from the remote "SellerProfile" resource. It fetches
 * the profile on the IO path and sends one DeepLinkStackResult wrapping a SellerProfileModifier.
 */
package at.syrodor.deeplinking.loader

import android.net.Uri
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.SellerProfileEntry
import at.syrodor.deeplinking.stackmodifier.SellerProfileModifier
import org.koin.core.component.inject
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult
import shared.core.network.sellerprofile.SellerProfileService
import java.net.URLDecoder

/**
 * [SellerProfileLoader] loads the seller profile of the deep link entry and hands the result to
 * [SellerProfileModifier].
 */
class SellerProfileLoader : ApplicationDataLoader() {

    private val service: SellerProfileService by inject()

    override suspend fun loadData(point: DeepLinkingEntryPoint, channel: SendChannel<DeepLinkResult>) {
        super.loadData(point, channel)

        if (point.entryData !is SellerProfileEntry) {
            throw IllegalArgumentException("wrong entry data type ${point.entryData} for ${javaClass.simpleName}")
        }
        val entryData = point.entryData as SellerProfileEntry

        // Uri.Builder encodes the appended segment and the query, so "a b" becomes "a%20b". The
        // URLDecoder call below turns it back, and also turns "+" into a space.
        val sellerProfilePath = Uri.parse(remoteConfig.resourceUrls?.get("SellerProfile")).buildUpon()
            .appendPath(entryData.sellerProfilePath)
            .query(entryData.sellerProfileQuery)

        val result = withIORequest { service.search(URLDecoder.decode(sellerProfilePath.toString(), "UTF-8")) }

        channel.send(DeepLinkStackResult(SellerProfileModifier(result)))
    }
}

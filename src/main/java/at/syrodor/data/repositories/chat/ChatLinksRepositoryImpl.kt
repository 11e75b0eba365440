/*
 * Builds chat and seller-profile endpoint URLs from the root context links map returned by
 * applicationData. Each getter fetches that map through getRootContextLinksOrThrow and reads one
 * fixed key through getContextLink. Some getters then fill "$..." placeholders by plain string
 * replacement, or parse the link with OkHttp's HttpUrl to append path segments. When a link is
 * missing or invalid, the getter logs it to WhLogger and throws instead of returning null. Only
 * getSellerProfileSearchUrlPair turns failures into a FailureResult2.
 */
package at.syrodor.data.repositories.chat

import java.util.concurrent.CancellationException
import at.syrodor.whlog.WhLogger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.AdInsertionRouter
import unnamed.ChatStoreProvider
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.SellerProfileAdUuids
import unnamed.WhExceptionWrapper

internal class ChatLinksRepositoryImpl(private val applicationData: AdInsertionRouter) :
    ChatStoreProvider {

    /**
     * The template is only string-replaced and never parsed, so a link ending in
     * "/$conversation_id" with id "42" comes back ending in "/42", with no URL validation.
     */
    override suspend fun getChatApiConversationConversionUrl(chatConversationId: String): String? =
        getRootContextLinksOrThrow()
            .getContextLink(
                "ChatApiConversationConversion",
                "Chat get Api Conversation Conversion URL is null",
            ).replace("\$conversation_id", chatConversationId)

    /**
     * The return type is inferred as String from getContextLink, so it never yields null.
     */
    suspend fun getChatCounterUrl() = getRootContextLinksOrThrow().getContextLink(
        "ChatApiCounter",
        "Chat counter URL is null"
    )

    override suspend fun getChatInitialCtaUrl(): String? = getRootContextLinksOrThrow()
        .getContextLink(
            "ChatInitialCTAConvoAd", "Chat initial CTA URL is null"
        )

    override suspend fun getChatUploaderImagesUrl(): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "ChatUploaderImages",
            "Chat uploader images URL is null"
        )
    }

    override suspend fun getChatUploaderObjectsUrl(): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "ChatUploaderObjects",
            "Chat uploader objects URL is null"
        )
    }

    override suspend fun getChatWebsocketUrl(): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "ChatRealtimeWS", "Chat websocket URL is null"
        )
    }

    /**
     * After both placeholders are replaced, toHttpUrlOrNull gives null for anything that is not a
     * valid http or https URL, which leads to the log-and-throw branch. The newBuilder().build()
     * round trip returns HttpUrl's canonical string form.
     */
    override suspend fun getConversationIdUrl(adId: String, participantId: String): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "ChatApiConversationCheck",
            "Chat get conversation id URL is null"
        ).replace("\$ad_id", adId).replace("\$participant_id", participantId).toHttpUrlOrNull()?.newBuilder()
            ?.build()?.toString() ?: run {
            WhLogger.logException(IllegalStateException("Chat get conversation id URL is null"))
            throw IllegalArgumentException("Chat get conversation id URL shouldn't be null")
        }
    }

    /**
     * addPathSegment appends each id as one encoded segment, so a base ".../info" with "c1" and
     * "p2" gives ".../info/c1/p2", and a "/" inside an id is percent-encoded.
     */
    override suspend fun getConversationInfoUrl(chatConversationId: String, participantId: String): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "ChatApiConversationInfo",
            "Chat get conversation info URL is null"
        ).toHttpUrlOrNull()?.newBuilder()?.apply {
            addPathSegment(chatConversationId)
            addPathSegment(participantId)
        }?.build()?.toString() ?: run {
            WhLogger.logException(IllegalStateException("Chat get conversation info URL is null"))
            throw IllegalArgumentException("Chat get conversation info URL shouldn't be null")
        }
    }

    /**
     * Reads the same "ChatApiSendMessage" link as getSendMessageUrl but returns it unchanged,
     * without a conversation segment.
     */
    suspend fun getCreateConversationUrl(): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "ChatApiSendMessage",
            "Chat send message URL is null"
        )
    }

    /**
     * Parsing here only checks validity; the parsed URL's string form is returned without adding
     * segments.
     */
    override suspend fun getMarkConversationAsReadUrl(chatConversationId: String): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "ChatApiMarkConversationRead",
            "Chat mark conversation as read URL is null"
        ).replace("\$conversation_id", chatConversationId).toHttpUrlOrNull()?.toString()
            ?: run {
                WhLogger.logException(IllegalStateException("Chat mark conversation as read URL is null"))
                throw IllegalArgumentException("Chat mark conversation as read URL shouldn't be null")
            }
    }

    override suspend fun getReportReasonsUrl(): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "MmaFetchReportingReasons",
            "Chat report reasons URL is null"
        )
    }

    /**
     * A ConnectSuccess value is cast to a string map without checking its entries. Any other
     * result is cast to FailureResult2 so that its throwable becomes the cause of the logged
     * exception. error() then throws IllegalStateException to the caller.
     */
    private suspend fun getRootContextLinksOrThrow(): Map<String, String> =
        when (val result = applicationData.getRootContextLinks()) {
            is ConnectSuccess<*> -> @Suppress("UNCHECKED_CAST") (result.value as Map<String, String>)
            else -> {
                WhLogger.logException(
                    IllegalStateException("Failed to get root context links", (result as FailureResult2).errorWrapper.throwable)
                )
                error("Failed to get root context links")
            }
        }

    suspend fun getSellerProfileSearchUrlPair(
        adIdInt: Int,
        adIdLong: Long,
        verticalId: String,
        adType: String
    ): ConnectResult2 =
        try {
            // The map is fetched once and shared by all three lookups below.
            val rootContextLinks = getRootContextLinksOrThrow()
            val profile = getSellerProfileAdUuidUrl(
                rootContextLinks, "SellerProfileAdUuid.profile", verticalId, adType
            ) ?: run {
                WhLogger.logException(IllegalStateException("Seller PROFILE_AD_UUID_PROFILE is null"))
                throw IllegalArgumentException("Seller PROFILE_AD_UUID_PROFILE shouldn't be null")
            }
            val search = getSellerProfileAdUuidUrl(
                rootContextLinks, "SellerProfileAdUuid.search", verticalId, adType
            ) ?: run {
                WhLogger.logException(IllegalStateException("Seller PROFILE_AD_UUID_SEARCH is null"))
                throw IllegalArgumentException("Seller PROFILE_AD_UUID_SEARCH shouldn't be null")
            }
            // Profile and search are required, but the previous-screen link may be null when
            // "SellerProfileAdUuid" is absent.
            ConnectSuccess(
                SellerProfileAdUuids(
                    profile,
                    search,
                    getUuidPreviousScreen(adIdInt, adIdLong, rootContextLinks)
                )
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates rather than
            // being turned into a FailureResult2.
            if (e is CancellationException) {
                throw e
            }
            // The thrown exception's message becomes the error message, under the fixed title
            // "Error".
            FailureResult2(
                WhExceptionWrapper(
                    e,
                    ErrorMessageModel(message = e.message ?: "", title = "Error")
                )
            )
        }

    /**
     * A base ".../messages" with "c1" yields ".../messages/c1"; an unparseable base logs and
     * throws.
     */
    override suspend fun getSendMessageUrl(chatConversationId: String): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "ChatApiSendMessage",
            "Chat send message URL is null"
        ).toHttpUrlOrNull()?.newBuilder()?.apply {
            addPathSegment(chatConversationId)
        }?.build()?.toString() ?: run {
            WhLogger.logException(IllegalStateException("Chat send message URL is null"))
            throw IllegalArgumentException("Chat send message URL shouldn't be null")
        }
    }

    override suspend fun getSubmitReportUrl(): String? {
        return getRootContextLinksOrThrow().getContextLink(
            "MmaReportChatConversation",
            "Chat submit report URL is null"
        )
    }

    // Reports a missing link together with the chat-related keys that are present.
    /**
     * The seller profile link under [key] ("SellerProfileAdUuid.profile" or ".search") for the ad's
     * vertical and type, filled in as the other chat links fill their placeholders; null when the
     * root links hold no such link.
     */
    private fun getSellerProfileAdUuidUrl(
        rootContextLinks: Map<String, String>,
        key: String,
        verticalId: String,
        adType: String
    ): String? = rootContextLinks[key]
        ?.replace("\$vertical_id", verticalId)
        ?.replace("\$ad_type", adType)

    /**
     * The "SellerProfileAdUuid" link of the ad the profile is opened from (the screen before it):
     * its long id when it has one, else its int id; null when the root links hold no such link.
     */
    private fun getUuidPreviousScreen(adIdInt: Int, adIdLong: Long, rootContextLinks: Map<String, String>): String? =
        rootContextLinks["SellerProfileAdUuid"]
            ?.replace("\$ad_id", if (adIdLong != 0L) adIdLong.toString() else adIdInt.toString())

    /**
     * This is the shared lookup for every getter. On a hit it returns the link unchanged. On a
     * miss it logs diagnostics, then throws IllegalArgumentException carrying only the caller's
     * message.
     */
    private fun Map<String, String>.getContextLink(
        key: String,
        message: String
    ): String {
        return get(key) ?: run {
            val linkCount = keys.size
            // Matching ignores case, so keys {ChatRealtimeWS, MmaReportChatConversation,
            // MmaFetchReportingReasons} give a count of 3 and the list [ChatRealtimeWS,
            // MmaReportChatConversation].
            val chatLinks = keys.filter { it.contains("chat", true) }
            WhLogger.logException(
                IllegalStateException(
                    "$message. Context links contain $linkCount items and these chat-related links: $chatLinks"
                )
            )
            // The exception is thrown after logging, so the diagnostic line is recorded even if
            // the caller catches it.
            throw IllegalArgumentException(message)
        }
    }
}

package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.WeakHashMap

/**
 * Messaging: the conversations of each user about an ad with its seller, and their messages, loaded from
 * data/conversations.json and changed by the app's requests. The messaging API (its HAL paths under
 * `api/hal/{userId}/`, the application data's link messaging-api-url) lists a user's conversations and a
 * conversation's messages with their read state, starts a conversation about an ad, stores replies, marks
 * them read, keeps the user's reports and blocks and deletes a conversation for the user who asks. The
 * chat API's links (ChatApiSendMessage, ChatApiMarkConversationRead) take the reply that a notification
 * sends. Each request names its user in the path; it must be the signed-in user of its access token.
 */
fun StandInBackend.chatRoutes() {
    link("ChatApiSendMessage", "chat/conversations")
    link("ChatApiMarkConversationRead", "chat/conversations/\$conversation_id/read")
    link("SmsAllowanceResource", "messaging/consent")
    val chat = chat(this)
    val hal = "/messaging/api/hal/([^/]+)"

    route("GET", "$hal/conversations") { call ->
        val user = call.owner() ?: return@route Reply(401)
        mapOf(
            "_embedded" to mapOf("conversations" to chat.of(user.id).map { chat.json(it, user.id) }),
            "nextParams" to null, "previousParams" to null,
        )
    }
    route("POST", "$hal/conversations") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val body = call.json()?.asJsonObject ?: return@route Reply(400)
        val ad = store.ad(body.string("itemId")) ?: return@route Reply(404, mapOf("message" to "no such ad"))
        if (ad.sellerId == user.id || ad.sellerId != body.string("partnerId")) return@route Reply(400, mapOf("message" to "not the ad's seller"))
        if (chat.blocked(ad.sellerId, user.id)) return@route Reply(403, mapOf("message" to "blocked"))
        // one conversation of a buyer about an ad: its id is made of the two, so a push can name it
        val conversation = chat.find(ad.id, user.id) ?: Conversation(UUID.nameUUIDFromBytes("${ad.id}:${user.id}".toByteArray()).toString(), ad.id, user.id, ad.sellerId)
            .also { synchronized(chat) { chat.conversations += it } }
        val message = chat.add(conversation, user.id, body.getAsJsonObject("message") ?: return@route Reply(400))
        Reply(201, chat.json(conversation, user.id) + ("_embedded" to mapOf("messages" to listOf(chat.json(message, conversation, user.id)))))
    }
    // The declaration of consent that contacting a seller checks: the stand-in keeps no declaration text to
    // be confirmed, so the signed-in user's own address holds a confirmed one.
    route("GET", "/messaging/consent") { call ->
        val user = call.user() ?: return@route Reply(401)
        mapOf("confirmed" to (call.param("email") == user.email), "emailAddress" to user.email)
    }
    route("POST", "$hal/conversations/check") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val ids = call.json()?.asJsonArray?.map { it.asString }.orEmpty()
        mapOf("deletedConversations" to ids.filter { id -> chat.of(user.id).none { it.id == id } })
    }
    route("DELETE", "$hal/conversations/([^/]+)") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val conversation = chat.get(call.groups[1], user.id) ?: return@route Reply(404)
        synchronized(chat) { conversation.deletedBy += user.id }
        Reply(204)
    }
    route("GET", "$hal/conversations/([^/]+)/messages") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val conversation = chat.get(call.groups[1], user.id) ?: return@route Reply(404)
        chat.page(conversation, user.id)
    }
    route("GET", "$hal/conversations/([^/]+)/([^/]+)/([^/]+)/messages") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val conversation = chat.conversations.firstOrNull {
            it.adId == call.groups[2] && user.id in it.members() && call.groups[3] in it.members() && user.id !in it.deletedBy
        } ?: return@route Reply(404)
        chat.page(conversation, user.id)
    }
    route("POST", "$hal/conversations/([^/]+)/messages") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val conversation = chat.get(call.groups[1], user.id) ?: return@route Reply(404)
        if (chat.blocked(conversation.partner(user.id), user.id)) return@route Reply(403, mapOf("message" to "blocked"))
        Reply(201, chat.json(chat.add(conversation, user.id, call.json()?.asJsonObject ?: return@route Reply(400)), conversation, user.id))
    }
    route("PUT", "$hal/conversations/([^/]+)/read") { call ->
        val user = call.owner() ?: return@route Reply(401)
        chat.read(chat.get(call.groups[1], user.id) ?: return@route Reply(404), user.id)
        Reply(204)
    }
    route("PUT", "$hal/conversations/([^/]+)/messages/([^/]+)/read") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val message = chat.get(call.groups[1], user.id)?.messages?.firstOrNull { it.id == call.groups[2] } ?: return@route Reply(404)
        synchronized(chat) { message.readBy += user.id }
        Reply(204)
    }
    route("GET", "$hal/report_users/reasons") { call ->
        call.owner() ?: return@route Reply(401)
        val locale = call.param("locale") ?: "en"
        mapOf("locale" to locale, "reasons" to REPORT_REASONS.map { (id, text) -> mapOf("id" to id, "text" to text, "locale" to locale) })
    }
    route("POST", "$hal/report_users") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val body = call.json()?.asJsonObject ?: return@route Reply(400)
        val reason = body.getAsJsonObject("reason")?.string("id")
        if (reason !in REPORT_REASONS.keys || store.user(body.string("reported_user_id")) == null) return@route Reply(400)
        store.kept("userReports") += mutableMapOf(
            "by" to user.id, "user" to body.string("reported_user_id"), "reason" to reason,
            "itemType" to body.string("item_type"), "itemId" to body.string("item_id"),
        )
        Reply(201)
    }
    route("GET", "$hal/block/([^/]+)") { call ->
        val user = call.owner() ?: return@route Reply(401)
        mapOf("isBlockedUser" to chat.blocked(user.id, call.groups[1]), "userId" to user.id, "blockedUserId" to call.groups[1])
    }
    route("POST", "$hal/block/([^/]+)") { call ->
        val user = call.owner() ?: return@route Reply(401)
        store.user(call.groups[1]) ?: return@route Reply(404)
        if (!chat.blocked(user.id, call.groups[1])) store.kept("blocks") += mutableMapOf("by" to user.id, "user" to call.groups[1])
        Reply(201)
    }
    route("DELETE", "$hal/block/([^/]+)") { call ->
        val user = call.owner() ?: return@route Reply(401)
        store.kept("blocks").removeIf { it["by"] == user.id && it["user"] == call.groups[1] }
        Reply(204)
    }
    route("GET", "$hal/configurations") { call ->
        call.owner() ?: return@route Reply(401)
        mapOf(
            "imageServiceConfiguration" to mapOf(
                "images" to listOf("image/jpeg", "image/png").map { mapOf("mimeType" to it) },
                "documents" to listOf("application/pdf").map { mapOf("mimeType" to it) },
            ),
            "integrations" to emptyList<Any>(),
        )
    }
    // Attachments: upload credentials for one file, the upload form that takes the file under the
    // credentials' key, and the file to a member of a conversation whose message holds it.
    route("GET", "$hal/attachments/credentials") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val uuid = UUID.randomUUID().toString()
        val path = "attachments/${user.id}"
        val token = UUID.randomUUID().toString()
        store.kept("uploadCredentials") += mutableMapOf("key" to "$path/$uuid", "token" to token, "user" to user.id)
        mapOf("credentials" to mapOf(
            "post" to mapOf("key" to "$path/$uuid", "token" to token), "upload_url" to root + "messaging/uploads/",
            "path" to path, "content_type" to call.param("contentType").orEmpty(), "uuid" to uuid,
        ))
    }
    route("POST", "/messaging/uploads/") { call ->
        val parts = multipartParts(call)
        val key = parts["key"]?.decodeToString()
        val issued = store.kept("uploadCredentials").firstOrNull { it["key"] == key && it["token"] == parts["token"]?.decodeToString() }
            ?: return@route Reply(403, mapOf("message" to "no such upload credentials"))
        store.kept("uploadCredentials").remove(issued)
        store.uploads[key!!] = parts["file"] ?: return@route Reply(400, mapOf("message" to "no file"))
        Reply(204)
    }
    route("GET", "$hal/attachments/access") { call ->
        val user = call.owner() ?: return@route Reply(401)
        val path = call.param("objectPath").orEmpty()
        val attachment = synchronized(chat) {
            chat.conversations.filter { user.id in it.members() }.flatMap { it.messages }.flatMap { it.attachments }.firstOrNull { it["path"] == path }
        } ?: return@route Reply(404)
        Reply(200, store.uploads[path] ?: return@route Reply(404), attachment["contentType"] ?: "application/octet-stream")
    }
    // The chat API: a reply (a notification's) to the conversation of the signed-in user, and its read mark.
    route("POST", "/chat/conversations/([^/]+)") { call ->
        val user = call.user() ?: return@route Reply(401)
        val conversation = chat.get(call.groups[0], user.id) ?: return@route Reply(404)
        val body = call.json()?.asJsonObject ?: return@route Reply(400)
        chat.add(conversation, user.id, JsonObject().apply {
            addProperty("text", body.string("text"))
            addProperty("clientMessageId", body.string("client_message_id"))
        })
        Reply(201)
    }
    route("PUT", "/chat/conversations/([^/]+)/read") { call ->
        val user = call.user() ?: return@route Reply(401)
        chat.read(chat.get(call.groups[0], user.id) ?: return@route Reply(404), user.id)
        Reply(204)
    }
}

/** The report reasons that a user may give, by id. */
private val REPORT_REASONS = linkedMapOf(
    "spam" to "Spam or advertising",
    "fraud" to "Fraud attempt",
    "offensive" to "Offensive language",
    "other" to "Other",
)

/**
 * A time-based (version 1) UUID of [at], as the messaging API gives its messages' ids: the app reads a
 * message's time from its id. Clock sequence and node are random.
 */
fun timeUuid(at: Instant): UUID {
    val time = at.toEpochMilli() * 10_000 + at.nano / 100 % 10_000 + 0x01B21DD213814000L
    val msb = (time shl 32) or ((time ushr 16) and 0xFFFF0000L) or 0x1000L or ((time ushr 48) and 0x0FFFL)
    return UUID(msb, (java.util.Random().nextLong() and 0x3FFFFFFFFFFFFFFFL) or Long.MIN_VALUE)
}

/** The parts of a multipart/form-data request, by name. */
private fun multipartParts(call: Call): Map<String, ByteArray> {
    val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyMap()
    val text = String(call.body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}

/** The signed-in user, when the path's user (its first group) is that user. */
private fun Call.owner(): User? = user()?.takeIf { it.id == groups[0] }

private fun JsonObject.string(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

/** A conversation about the ad [adId] between the buyer who started it and the ad's seller. */
class Conversation(
    val id: String = "",
    val adId: String = "",
    val buyerId: String = "",
    val sellerId: String = "",
    val messages: MutableList<ChatMessage> = ArrayList(),
    val deletedBy: MutableSet<String> = HashSet(),
) {
    fun members() = listOf(buyerId, sellerId)

    fun partner(userId: String) = if (userId == buyerId) sellerId else buyerId
}

/** A message: [readBy] the users who have read it; [attachments] path and content type of each. */
class ChatMessage(
    val id: String = "",
    val senderId: String = "",
    val text: String? = null,
    val date: String = "",
    val type: String = "ApiTextMessage",
    val clientMessageId: String? = null,
    val attachments: List<Map<String, String>> = emptyList(),
    val typeAttributes: Map<String, String>? = null,
    val readBy: MutableSet<String> = HashSet(),
)

/** The conversations of one stand-in, and their answers as the messaging API's DTOs read them. */
class Chat(private val backend: StandInBackend, val conversations: MutableList<Conversation>) {

    private val store = backend.store

    /** The conversations of [userId] that hold a message and that the user has not deleted, the latest first. */
    @Synchronized
    fun of(userId: String) = conversations.filter { userId in it.members() && userId !in it.deletedBy && it.messages.isNotEmpty() }
        .sortedByDescending { it.messages.last().date }

    @Synchronized
    fun get(id: String, userId: String) = conversations.firstOrNull { it.id == id && userId in it.members() && userId !in it.deletedBy }

    @Synchronized
    fun find(adId: String, buyerId: String) = conversations.firstOrNull { it.adId == adId && it.buyerId == buyerId }

    /** Whether [userId] blocked [otherId]. */
    fun blocked(userId: String, otherId: String) = store.kept("blocks").any { it["by"] == userId && it["user"] == otherId }

    /** Stores the message of [body] (text, type, attributes, attachments) from [senderId]; a deleted conversation comes back. */
    @Synchronized
    fun add(conversation: Conversation, senderId: String, body: JsonObject): ChatMessage {
        val attachments = body.getAsJsonArray("attachments")?.map { it.asJsonObject }
            ?.map { mapOf("path" to it.string("path"), "contentType" to it.string("contentType")) }.orEmpty()
        val typeAttributes = body.getAsJsonObject("typeAttributes")?.entrySet()?.associate { it.key to it.value.asString }
        // Dates in milliseconds, as the API gives them; the id holds the same time.
        val now = Instant.now().truncatedTo(ChronoUnit.MILLIS)
        val message = ChatMessage(
            timeUuid(now).toString(), senderId, body.string("text").ifEmpty { null }, now.toString(),
            body.string("type").ifEmpty { "ApiTextMessage" }, body.string("clientMessageId").ifEmpty { null },
            attachments, typeAttributes, hashSetOf(senderId),
        )
        conversation.messages += message
        conversation.deletedBy.clear()
        return message
    }

    @Synchronized
    fun read(conversation: Conversation, userId: String) = conversation.messages.forEach { it.readBy += userId }

    /** The messages of [conversation] for [userId], with the conversation's context. */
    @Synchronized
    fun page(conversation: Conversation, userId: String) = mapOf(
        "conversationContext" to json(conversation, userId),
        "_embedded" to mapOf("messages" to conversation.messages.map { json(it, conversation, userId) }),
        "nextParams" to null, "previousParams" to null,
    )

    fun json(conversation: Conversation, userId: String): Map<String, Any?> {
        val ad = store.ad(conversation.adId)
        val partner = store.user(conversation.partner(userId))
        val last = conversation.messages.lastOrNull()
        return mapOf(
            "conversationId" to conversation.id, "itemId" to conversation.adId, "itemType" to "ad",
            "lastMessageDate" to last?.date.orEmpty(),
            "lastMessagePreview" to (last?.text ?: last?.attachments?.firstOrNull()?.get("contentType")).orEmpty(),
            "pageHash" to null, "partnerId" to conversation.partner(userId), "partnerName" to partner?.name,
            "partnerProfilePictureUrl" to partner?.picture?.let { backend.pictureUrl(it) },
            "subject" to ad?.title,
            "unseenCounter" to conversation.messages.count { it.senderId != userId && userId !in it.readBy },
            "userProfilePictureUrl" to store.user(userId)?.picture?.let { backend.pictureUrl(it) },
            "realtimeContext" to null, "integrations" to emptyList<Any>(), "alerts" to emptyList<Any>(),
            "itemPrice" to ad?.price?.let { "%.0f".format(it) }, "itemName" to ad?.title,
            "itemImage" to ad?.pictures?.firstOrNull()?.let { backend.pictureUrl(it) },
            "itemOwnerId" to ad?.sellerId, "isAvailable" to (ad?.status == "active"),
        )
    }

    fun json(message: ChatMessage, conversation: Conversation, userId: String): Map<String, Any?> = mapOf(
        "id" to message.id, "date" to message.date, "outgoing" to (message.senderId == userId),
        "read" to (message.senderId == userId || userId in message.readBy),
        "partnerRead" to (message.senderId == userId && conversation.partner(userId) in message.readBy),
        "text" to message.text, "type" to message.type, "attachments" to message.attachments,
        "typeAttributes" to message.typeAttributes, "clientMessageId" to message.clientMessageId,
    )

    companion object {
        fun load(backend: StandInBackend): Chat {
            val text = Store.file("conversations.json")?.decodeToString() ?: "[]"
            return Chat(backend, Gson().fromJson<List<Conversation>>(text, object : TypeToken<List<Conversation>>() {}.type).toMutableList())
        }
    }
}

private val chats = WeakHashMap<StandInBackend, Chat>()

/** The conversations that [backend] keeps. */
fun chat(backend: StandInBackend): Chat = synchronized(chats) { chats.getOrPut(backend) { Chat.load(backend) } }

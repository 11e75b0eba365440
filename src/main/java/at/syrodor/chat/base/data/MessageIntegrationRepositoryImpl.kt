/*
 * Keeps per-conversation call-to-action (CTA) button state for chat and publishes the list each
 * conversation should show through a StateFlow. Two sources feed it: a map of entries handed in
 * through storeCtaMap, and initial CTAs that loadInitialCtas fetches for an ad in a background
 * coroutine. updateCtaFlow merges them, preferring the stored entries, and converts them with
 * toCtaModels. Nothing is published for a conversation until storeCtaMap has run for it, so a
 * successful initial load before that only fills the cache.
 */
package at.syrodor.chat.base.data

import at.syrodor.data.repositories.chat.ChatRepository
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import at.syrodor.models_new.chat.ChatCtaInfoModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.AppCoroutineScope
import unnamed.ChatAdIntegrationModel
import unnamed.ChatIntegrationActionModel
import unnamed.ConnectSuccess
import unnamed.ConversationServerId
import unnamed.CtaEntry
import unnamed.LoadDefaultAdIntegrationParameters
import unnamed.MessageIntegrationRepository
import unnamed.ReportRepository

class MessageIntegrationRepositoryImpl(
    val repository: ReportRepository,
    val scope: AppCoroutineScope,
) : MessageIntegrationRepository {
    /**
     * Ad parameters from the last loadInitialCtas call per conversation, kept so that storeCtaMap
     * can start the same load again.
     */
    val adInfos = ConcurrentHashMap<ConversationServerId, LoadDefaultAdIntegrationParameters>()
    /**
     * Initial CTAs from the last successful load; an empty result removes the conversation's
     * entry.
     */
    val loadedCtas = ConcurrentHashMap<ConversationServerId, CtaEntry>()
    /**
     * Stored entries per conversation, each map wrapped as a synchronized map; iterating one must
     * hold its lock, as updateCtaFlow does.
     */
    val ctaOverrides = ConcurrentHashMap<ConversationServerId, MutableMap<ConversationServerId, CtaEntry>>()
    /**
     * One flow per conversation, created the first time updateCtaFlow publishes for it.
     */
    val ctaFlows = ConcurrentHashMap<ConversationServerId, MutableStateFlow<List<ChatCtaInfoModel>>>()

    /**
     * Returns the conversation's stored map, creating an empty synchronized map in one atomic step
     * when none exists.
     */
    private fun ConcurrentHashMap<ConversationServerId, MutableMap<ConversationServerId, CtaEntry>>.computeCtaOverrideIfAbsent(
        conversationId: String
    ): MutableMap<ConversationServerId, CtaEntry> {
        val conversationServerId = ConversationServerId(conversationId)
        return computeIfAbsent(conversationServerId) {
            Collections.synchronizedMap(mutableMapOf<ConversationServerId, CtaEntry>())
        }
    }

    companion object {
        @JvmStatic
        fun toCtaModels(
            integrationName: String,
            actions: List<ChatIntegrationActionModel>,
            isInitialCta: Boolean,
        ): List<ChatCtaInfoModel> {
            // Output keeps the order of actions. For example, style "p2p-msg-cta-primary-button"
            // with no mobile presentation style gives PRIMARY and MODAL; any style not listed,
            // null included, falls back to SECONDARY.
            return actions.map { action ->
                val buttonStyle = when (action.style) {
                    "p2p-msg-cta-tertiary-button" -> ChatCtaInfoModel.ButtonStyle.CANCELLATION
                    "p2p-msg-cta-primary-button" -> ChatCtaInfoModel.ButtonStyle.PRIMARY
                    else -> ChatCtaInfoModel.ButtonStyle.SECONDARY
                }
                val urlPresentation = when (action.presentationStyleMobile) {
                    "custom" -> ChatCtaInfoModel.UrlPresentationStyle.DEEPLINK
                    else -> ChatCtaInfoModel.UrlPresentationStyle.MODAL
                }
                ChatCtaInfoModel(
                    text = action.label,
                    href = action.href,
                    buttonStyle = buttonStyle,
                    urlPresentationStyle = urlPresentation,
                    iconUrl = action.iconUrl,
                    isInitialCta = isInitialCta,
                    integrationName = integrationName,
                    initName = action.initName
                )
            }
        }
    }

    fun updateCtaFlow(conversationServerId: String) {
        // Nothing is published until a CTA map was stored for this conversation
        if (ctaOverrides[ConversationServerId(conversationServerId)] != null) {
            val overrideMap = ctaOverrides.computeCtaOverrideIfAbsent(conversationServerId)
            // Copies the entries under the map's own lock, so a concurrent storeCtaMap or put
            // cannot break the iteration.
            val snapshot = synchronized(overrideMap) { overrideMap.values.toList() }
            // Stored entries win only if at least one is not loading (null counts as not loading);
            // if every entry has isLoading true, the initial CTAs are shown instead.
            val effectiveCtas = if (snapshot.isNotEmpty() && snapshot.any { it.isLoading != true }) {
                // Entries whose actions are null add nothing, so the result can still be an empty
                // list.
                snapshot.flatMap { override ->
                    override.actions?.let {
                        toCtaModels(override.name, it, isInitialCta = false)
                    }.orEmpty()
                }
            } else {
                val loaded = loadedCtas[ConversationServerId(conversationServerId)]
                loaded?.actions?.let {
                    toCtaModels(loaded.name, it, isInitialCta = true)
                }.orEmpty()
            }

            val ctaFlow = ctaFlows[ConversationServerId(conversationServerId)]
            if (ctaFlow == null) {
                // If another thread added a flow in between, putIfAbsent returns that flow and it
                // gets the new list; otherwise the new flow already holds it.
                ctaFlows.putIfAbsent(ConversationServerId(conversationServerId), MutableStateFlow(effectiveCtas))
                    ?.update { effectiveCtas }
                return
            }
            ctaFlow.update { effectiveCtas }
        }
    }


    fun loadInitialCtas(
        conversationServerId: String?,
        adUuid: String,
        partnerUuid: String,
        adId: Long,
    ) {
        // A null id returns early, so neither the ad parameters are stored nor a load started.
        conversationServerId ?: return
        // Stored before the coroutine starts, so a storeCtaMap that comes first can restart this
        // load.
        adInfos[ConversationServerId(conversationServerId)] =
            LoadDefaultAdIntegrationParameters(adId, adUuid, partnerUuid)

        scope.launch {
            val result = (repository as ChatRepository).getInitialCtas(adId = adId)
            // On any other result the cached CTAs and the flow stay as they were.
            if (result is ConnectSuccess<*>) {
                val initialCtas = result.value as List<ChatAdIntegrationModel>
                val firstCta = initialCtas.firstOrNull()
                if (firstCta == null) {
                    loadedCtas.remove(ConversationServerId(conversationServerId))
                } else {
                    // The whole entry takes the first CTA's name, while its actions are built from
                    // every CTA in the result.
                    loadedCtas[ConversationServerId(conversationServerId)] = CtaEntry(
                        firstCta.name,
                        null,
                        actions = initialCtas.map { cta ->
                            val baseHref = cta.button.baseHref
                            // toHttpUrl throws for a base href that is not an http or https URL.
                            // Otherwise itemId and then partnerId are added after any query the
                            // base href already has.
                            val href = baseHref.toHttpUrl().newBuilder().apply {
                                addQueryParameter("itemId", adUuid)
                                addQueryParameter("partnerId", partnerUuid)
                            }.build().toString()
                            val extra = cta.button.extraInfo
                            ChatIntegrationActionModel(
                                label = cta.button.label,
                                href = href,
                                presentationStyleMobile = extra.presentationStyleMobile,
                                style = extra.style,
                                iconUrl = extra.iconUrl,
                                initName = cta.initName
                            )
                        }
                    )
                }
                // Publishes only if storeCtaMap has already run for this conversation.
                updateCtaFlow(conversationServerId)
            }
        }
    }

    fun storeCtaMap(
        conversationServerId: String,
        map: LinkedHashMap<ConversationServerId, CtaEntry>,
    ) {
        // Replaces any earlier map with a copy, so later changes to the caller's map have no
        // effect; the LinkedHashMap keeps the caller's order, which sets the button order.
        ctaOverrides[ConversationServerId(conversationServerId)] = Collections.synchronizedMap(LinkedHashMap(map))
        updateCtaFlow(conversationServerId)
        // Reloads the initial CTAs when ad parameters are known; a successful load then calls
        // updateCtaFlow again.
        adInfos[ConversationServerId(conversationServerId)]?.let { info ->
            loadInitialCtas(conversationServerId, info.adUuid, info.partnerUuid, info.adId)
        }
    }

}

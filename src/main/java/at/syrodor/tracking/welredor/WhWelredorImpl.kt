/*
 * Keeps one Welredor SDK instance per session, which is used to attach user identity aliases, read
 * the current segments and reactions, and forward tagging events. clear() creates the instance and
 * starts two coroutines: one caches the segment ids taken from reactions, and the other sets the
 * identity now and again after each successful data sync. The event methods pass through a
 * remote-config switch and do nothing while no instance exists. onTrackingConsentDenied() drops
 * the instance and the persisted data until clear() runs again.
 */
package at.syrodor.tracking.welredor

import android.content.Context
import android.net.Uri
import at.syrodor.debug_settings.DebugManager
import at.syrodor.models.common.UserData
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.R
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import at.syrodor.whlog.LogCategory
import com.welredor.android.Alias
import com.welredor.android.EventProperties
import com.welredor.android.Welredor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import at.syrodor.whlog.WhLogger
import unnamed.BrazeTrackerProvider
import unnamed.ConfigurableStore
import unnamed.CredentialStore
import unnamed.DmpParametersEvent
import unnamed.WelredorDataSource
import unnamed.WelredorPageViewTracker
import unnamed.RemoteConfigProvider
import unnamed.UserProfileRepository
import java.util.UUID

class WhWelredorImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val debugSettings: DebugManager,
    private val credentialStore: CredentialStore,
    private val dataSyncSource: WelredorDataSource,
    private val userStore: UserProfileRepository,
    private val dataSyncService: NetworkInitialDataSyncServiceImpl,
    val remoteConfig: RemoteConfigProvider
) : ConfigurableStore {
    /**
     * getItems() returns this fixed one-element list.
     */
    private val projectIds: List<String> = listOf("welredor-9wAsbgwh")

    // Last non-empty activations delivered by Welredor, kept while no new ones arrive
    @Volatile
    private var segmentIds: List<String> = emptyList()
    /**
     * Read once at construction; UUID.fromString throws IllegalArgumentException when the resource
     * is not a valid UUID, so construction itself fails.
     */
    private val workspaceId: UUID = UUID.fromString(context.getString(R.string.WELREDOR_WORKSPACE_ID))
    /**
     * Null before the first clear() and after consent is denied; callers go through safe calls, so
     * those paths become no-ops.
     */
    var welredor: Welredor? = null
    /**
     * Kept so that a later clear() can cancel the previous sync collector, leaving a single
     * collector bound to the current instance.
     */
    private var syncJob: Job? = null

    /**
     * Each call builds a fresh Welredor instance, closes the previous one and replaces the
     * field. Identity and segment fetching are restarted against the new instance.
     */
    override fun clear() {
        // The old instance is closed before the field is pointed at its replacement.
        this.welredor?.close()
        val welredor = Welredor(context, workspaceId, UUID.fromString(context.getString(R.string.WELREDOR_ORGANISATION_ID)))
        this.welredor = welredor
        welredor.setDeveloperMode(false)
        initWelredor()
        listenDataSyncAndSetIdentity()
    }

    private fun initWelredor() {
        // The returned list is discarded; only the side effect of refreshing the segmentIds cache
        // matters here.
        scope.launch {
            getWelredorSegmentIds()
        }
    }

    private fun listenDataSyncAndSetIdentity() {
        // Builds up to two aliases, the internal user UUID and the email SHA-256 hash, each only
        // when non-empty. Unauthenticated users get no identity call, and if both values are
        // missing, setIdentity is skipped rather than called with an empty list.
        suspend fun setUserIdentity() {
            if (!(credentialStore as UserCredentialStoreImpl).isUserAuthenticated()) {
                return
            }
            val userUuid: String? = try {
                credentialStore.getCurrentUserUuid()
            } catch (e: Exception) {
                WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                null
            }
            val aliases = ArrayList<Alias>()
            if (userUuid != null && userUuid.length > 0) {
                aliases.add(Alias.create("internal", userUuid))
            }
            val userData: UserData? = (userStore as UserDetailsInfoStoreImpl).userData
            if (userData != null) {
                var emailSha256Hash: String? = userData.emailSha256Hash
                if (emailSha256Hash != null) {
                    if (emailSha256Hash.length <= 0) {
                        emailSha256Hash = null
                    }
                    if (emailSha256Hash != null) {
                        aliases.add(Alias.create("email_sha256", emailSha256Hash))
                    }
                }
            }
            if (aliases.isNotEmpty()) {
                welredor?.setIdentity(aliases)
            }
        }

        // UNDISPATCHED runs the body on the calling thread up to its first suspension, so the
        // identity attempt starts before clear() returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            setUserIdentity()
        }
        syncJob?.cancel()
        syncJob = scope.launch {
            // Only true emissions reach setUserIdentity; for example, the emissions false, true,
            // true produce two identity calls.
            dataSyncService.getSyncFlow().filter { it }.collect { setUserIdentity() }
        }
    }

    override fun getItems(): List<String> {
        return projectIds
    }

    override fun onTrackingConsentDenied() {
        val welredor = this.welredor
        // Cleanup happens only while an instance exists, so a second denial is a no-op and does
        // not clear the persistent data again.
        if (welredor != null) {
            welredor.close()
            this.welredor = null
            // Resetting the cache makes getWelredorSegmentIds return an empty list until new
            // reactions arrive.
            segmentIds = emptyList()
            scope.launch {
                dataSyncSource.clearPersistentData()
            }
        }
    }

    override fun setSource(str: String) {
    }

    override fun setTag(str: String) {
    }

    fun clearPersistentData() {
        scope.launch {
            dataSyncSource.clearPersistentData()
        }
    }

    fun getAppNexusReactions(): ArrayList<String>? {
        // Returns null when there is no instance or no entry under that key; an empty reaction
        // list yields an empty ArrayList, not null.
        val reactions = welredor?.getCurrentReactions()?.get("appnexus_adserver") ?: return null
        val reactionIds = ArrayList<String>(reactions.size)
        for (reaction in reactions) {
            reactionIds.add(reaction.toString())
        }
        return reactionIds
    }

    /**
     * The audience segments (DMP cohorts) that the SDK holds for the user, sent with search and
     * feed requests; none while there is no instance.
     */
    fun getCohorts(): List<Int> = welredor?.getCurrentSegments() ?: emptyList()

    fun getWelredorSegmentIds(): List<String> {
        val segments: List<String> = welredor?.getCurrentReactions()?.get("appnexus_adserver")?.map { it.toString() } ?: emptyList()
        // Empty results never overwrite the cache, and an unchanged list does not repeat the debug
        // toast; for example, a cached [a] with new reactions [] still returns [a].
        if (segments.isNotEmpty() && segments != segmentIds) {
            segmentIds = segments
            scope.launch {
                debugSettings.showColoredToastForTracking("9", segments.toString())
            }
        }
        return segmentIds
    }

    fun trackEvent(eventName: String, eventProperties: EventProperties?) {
        // Comparing with true also treats a null config value as disabled.
        if (remoteConfig.getBoolean(RemoteConfigKey.ANDROID_WELREDOR_TAGGING_ENABLED) == true) {
            welredor?.eventTracker()?.track(eventName, eventProperties)
        }
    }

    fun sendDmpEvent(dmpEvent: DmpTrackingEvent) {
        if (remoteConfig.getBoolean(RemoteConfigKey.ANDROID_WELREDOR_TAGGING_ENABLED) == true) {
            // Events whose parameter map is null are logged as exceptions and dropped, even when
            // tagging is enabled.
            if (dmpEvent.dmpParameters?.parameters == null) {
                WhLogger.logException(Exception("dmpParameters are null for event: ".plus(dmpEvent.javaClass.name)))
                return
            }
            // The debug toast and log follow sendPageView, and all three happen only while an
            // instance exists.
            if (welredor != null) {
                dmpEvent.sendPageView(this)
                val event = dmpEvent.toString()
                debugSettings.showColoredToastForTracking("9", event)
                WhLogger.debug(LogCategory.TAGGING, this, "Event sent to DMP: ".plus(event))
            }
        }
    }

    suspend fun trackPageViewEvent(
        daParametersInjector: DaParametersInjectorImpl,
        dmpParameters: DmpParameters,
        pageViewInfo: BrazeTrackerProvider,
        addClientParameters: Boolean?,
        pageName: String,
        url: String
    ): WelredorPageViewTracker {
        val withClientParameters = addClientParameters == true
        // Client parameters are merged into the caller's map in place, so a key already present
        // takes the client value. With a null map nothing is merged, but the tracker still
        // receives true.
        if (withClientParameters) {
            val parameters = dmpParameters.parameters
            if (parameters != null) {
                parameters.putAll(daParametersInjector.getClientDmpParameters())
            }
        }
        // The tracker is returned even when sendDmpEvent drops it because tagging is off or no
        // instance exists.
        val event = WelredorPageViewTracker(dmpParameters, pageName, Uri.parse(url), pageViewInfo, withClientParameters)
        sendDmpEvent(event)
        return event
    }

    suspend fun trackUserActionEvent(
        daParametersInjector: DaParametersInjectorImpl,
        dmpParameters: DmpParameters,
        addClientParameters: Boolean?,
        actionName: String
    ) {
        // Same in-place merge as for page views; the action event is then sent through the same
        // config and null checks.
        if (addClientParameters == true) {
            val parameters = dmpParameters.parameters
            if (parameters != null) {
                parameters.putAll(daParametersInjector.getClientDmpParameters())
            }
        }
        sendDmpEvent(DmpParametersEvent(dmpParameters, actionName))
    }
}

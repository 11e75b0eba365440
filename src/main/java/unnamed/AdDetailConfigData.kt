package unnamed

import at.syrodor.models.applicationdata.AppConfiguration
import at.syrodor.models.applicationdata.ApplicationToken
import at.syrodor.models.filter.State
import at.syrodor.models.tagging.TaggingPlan
import at.syrodor.models.common.TextsResource
import at.syrodor.models.vertical.VerticalResult

/**
 * Holds the last application data that ApplicationDataUseCase loaded; every field stays null
 * until the first load.
 */
class AdDetailConfigData : AdDetailConfig {
    /** Resource links by id, e.g. "UserDataResource" to its URL (the root links). */
    @JvmField
    var urls: Map<String, String>? = null

    /** CMS article links by id. */
    @JvmField
    var cmsArticleLinks: Map<String, String>? = null

    @JvmField
    var applicationToken: ApplicationToken? = null

    @JvmField
    var appConfiguration: AppConfiguration? = null

    @JvmField
    var taggingPlan: TaggingPlan? = null

    @JvmField
    var verticalResult: VerticalResult? = null

    @JvmField
    var texts: TextsResource? = null

    @JvmField
    var states: List<State>? = null

    /** Told each time new application data has been stored. */
    @JvmField
    val listeners: MutableList<ApplicationDataListener> = mutableListOf()

    /** Configuration values by name, e.g. "SsoBaseUrl"; empty before the first load. */
    override val properties: Map<String, String>
        get() = appConfiguration?.toMap() ?: emptyMap()

    /** True once application data has been loaded. */
    fun isDataLoaded(): Boolean = urls != null
}

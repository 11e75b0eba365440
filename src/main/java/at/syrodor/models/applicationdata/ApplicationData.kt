/*
 * Aggregates the application's configuration resources (advertising, app settings, token, link
 * lists, image search, search config, states, tagging, texts and verticals) as nullable
 * properties.
 */
package at.syrodor.models.applicationdata

import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.common.TextsResource
import at.syrodor.models.filter.State
import at.syrodor.models.imagesearch.ImageSearchInfo
import at.syrodor.models.search.config.SearchConfig
import at.syrodor.models.search.config.SearchConfigGroupedList
import at.syrodor.models.tagging.TaggingPlan
import at.syrodor.models.vertical.VerticalResult

class ApplicationData {

    /**
     * Each property has a private setter and nothing in the class assigns one, so all start as
     * null and change only through reflective population such as a JSON deserializer.
     */
    var advertisingConfig: AdvertisingConfig? = null
        private set
    var appConfigList: AppConfiguration? = null
        private set
    var applicationToken: ApplicationToken? = null
        private set
    var cmsArticleList: ContextLinkList? = null
        private set
    var imageSearchInfo: ImageSearchInfo? = null
        private set
    var rootLinkList: ContextLinkList? = null
        private set
    private var searchConfigGroupList: SearchConfigGroupedList? = null

    var searchConfigList: SearchConfig? = null
        private set
    var stateList: ArrayList<State>? = null
        private set
    var taggingPlanList: TaggingPlan? = null
        private set
    var textsList: TextsResource? = null
        private set
    var verticalList: VerticalResult? = null
        private set
}

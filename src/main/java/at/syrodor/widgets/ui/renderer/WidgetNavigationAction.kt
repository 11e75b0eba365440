package at.syrodor.widgets.ui.renderer

import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models_new.common.navigation.HttpMethodModel
import unnamed.AdInsertionDestinationSkeletonModel
import unnamed.NavigationAction
import unnamed.TaggingDataModel
import unnamed.WidgetAction
import unnamed.Titled

/**
 * Navigation action describing the result of a navigation widget click.
 */
sealed interface WidgetNavigationAction : NavigationAction, WidgetAction {

    /**
     * Every action carries tagging data, and every subclass overrides it. It may be null, so
     * consumers must handle a missing value.
     */
    val taggingData: TaggingDataModel?

    /**
     * Signal that the user has to continue with the next ad insertion step.
     * @property url The url to be navigated to.
     */
    data class AdInsertionStep(
        override val taggingData: TaggingDataModel?,
        val httpMethod: HttpMethodModel,
        val destinationSkeleton: AdInsertionDestinationSkeletonModel,
        val url: String,
        val isInAdInsertionFlow: Boolean,
    ) : WidgetNavigationAction

    /**
     * Signal that the user has to leave the ad insertion flow and navigate to the My Ads screen.
     * @property title The title of the resulting screen
     */
    data class AdInsertionExitFlowAndGoToMyAdsNavigation(
        val title: String,
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction {

        /**
         * This replaces the generated toString and lists taggingData before title, which is the
         * reverse of the constructor order. Anything that matches on this text depends on that
         * order.
         */
        override fun toString(): String =
            "AdInsertionExitFlowAndGoToMyAdsNavigation(taggingData=$taggingData, title=$title)"

        /**
         * Equality stays the generated one over all constructor properties. This hash folds in the
         * same properties, so equal instances always hash equally. A property added to the
         * constructor but not here keeps that rule, but makes collisions more likely. A null
         * taggingData contributes 0, so with title "a" the result is 0 * 31 + 97 = 97.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            return result
        }
    }

    /**
     * Signal that the user has to leave the ad insertion flow and navigate to the vertical selection screen.
     * @property title The title of the resulting screen
     */
    data class AdInsertionExitFlowAndGoToVerticalSelectionNavigation(
        val title: String,
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction {

        /**
         * Same layout as the other exit-flow actions: taggingData first, then title.
         */
        override fun toString(): String =
            "AdInsertionExitFlowAndGoToVerticalSelectionNavigation(taggingData=$taggingData, title=$title)"

        /**
         * Same formula as the My Ads exit action. Two exit actions with equal fields therefore
         * hash the same, but they are never equal, because the generated equals also compares the
         * class.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            return result
        }
    }

    /**
     * Signal that the user has to leave the ad insertion flow.
     * @property title The title of the resulting screen
     */
    data class AdInsertionExitFlowNavigation(
        val title: String,
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction {

        override fun toString(): String =
            "AdInsertionExitFlowNavigation(taggingData=$taggingData, title=$title)"

        /**
         * Only taggingData and title take part, which matches the constructor properties. A null
         * taggingData is folded in as 0.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            return result
        }
    }

    /**
     * Signal that the user has to continue with the legacy ad insertion flow.
     */
    data class AdInsertionLegacyStep(
        val deeplinkUrl: String,
        override val taggingData: TaggingDataModel?
    ) : WidgetNavigationAction {

        /**
         * Prints taggingData before deeplinkUrl, which is the reverse of the constructor order.
         */
        override fun toString(): String =
            "AdInsertionLegacyStep(taggingData=$taggingData, deeplinkUrl=$deeplinkUrl)"

        /**
         * With null taggingData, the result is just deeplinkUrl.hashCode(), since 0 * 31 adds
         * nothing.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + deeplinkUrl.hashCode()
            return result
        }
    }

    /**
     * Signal that the user has to see a screen asking for a decision regarding the ad insertion.
     */
    data class AdInsertionConfirmationNavigation(
        val destinationSkeleton: AdInsertionDestinationSkeletonModel,
        override val taggingData: TaggingDataModel?,
        val httpMethod: HttpMethodModel,
        val url: String,
    ) : WidgetNavigationAction {

        /**
         * The field order here is taggingData, destinationSkeleton, httpMethod, url. The hash
         * below follows the same order.
         */
        override fun toString(): String =
            "AdInsertionConfirmationNavigation(taggingData=$taggingData, destinationSkeleton=$destinationSkeleton, httpMethod=$httpMethod, url=$url)"

        /**
         * Every non-null property is folded in with the factor 31, in the order printed by
         * toString. Reordering the lines changes the hash values but not equality.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + destinationSkeleton.hashCode()
            result = result * 31 + httpMethod.hashCode()
            result = result * 31 + url.hashCode()
            return result
        }
    }

    /**
     * Carries the same fields as AdInsertionConfirmationNavigation. Only the type tells the two
     * apart when an action is dispatched.
     */
    data class AdInsertionEnterMultiPageForm(
        val destinationSkeleton: AdInsertionDestinationSkeletonModel,
        override val taggingData: TaggingDataModel?,
        val httpMethod: HttpMethodModel,
        val url: String,
    ) : WidgetNavigationAction {

        /**
         * Unlike the confirmation action, httpMethod is printed before destinationSkeleton. The
         * hash below keeps that same order.
         */
        override fun toString(): String =
            "AdInsertionEnterMultiPageForm(taggingData=$taggingData, httpMethod=$httpMethod, destinationSkeleton=$destinationSkeleton, url=$url)"

        /**
         * Covers all four constructor properties, so the hash stays consistent with the generated
         * equals.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + httpMethod.hashCode()
            result = result * 31 + destinationSkeleton.hashCode()
            result = result * 31 + url.hashCode()
            return result
        }
    }

    /**
     * Same destination fields as entering the form, plus a title for the resulting screen.
     */
    data class AdInsertionMultiPageFormSubmit(
        val destinationSkeleton: AdInsertionDestinationSkeletonModel,
        override val taggingData: TaggingDataModel?,
        val httpMethod: HttpMethodModel,
        val title: String,
        val url: String,
    ) : WidgetNavigationAction {

        override fun toString(): String =
            "AdInsertionMultiPageFormSubmit(taggingData=$taggingData, title=$title, destinationSkeleton=$destinationSkeleton, httpMethod=$httpMethod, url=$url)"

        /**
         * Folds title in right after taggingData, following the toString order rather than the
         * constructor order.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            result = result * 31 + destinationSkeleton.hashCode()
            result = result * 31 + httpMethod.hashCode()
            result = result * 31 + url.hashCode()
            return result
        }
    }

    /**
     * Bundle info needs only a title and a url, without an HTTP method or destination skeleton.
     */
    data class AdInsertionBundleInfo(
        val title: String,
        override val taggingData: TaggingDataModel?,
        val url: String,
    ) : WidgetNavigationAction {

        override fun toString(): String =
            "AdInsertionBundleInfo(taggingData=$taggingData, title=$title, url=$url)"

        /**
         * With null taggingData, the result is title.hashCode() * 31 + url.hashCode().
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            result = result * 31 + url.hashCode()
            return result
        }
    }


    /**
     * User needs to be navigated to the jobs configurator
     */
    data class AdInsertionJobs(
        val url: String,
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction

    /**
     * Signal that the user should be navigated to the search list screen showing the ads that match the filters.
     * @property searchListConfig The general configuration for the search list screen.
     * @property url the filters should be included in here.
     * @property verticalId the identifier of the vertical whose search list will be displayed.
     */
    data class Search(
        val url: String,
        val verticalId: Int,
        override val taggingData: TaggingDataModel?,
        val searchListConfig: SearchListScreenConfig.Config,
    ) : WidgetNavigationAction

    /**
     * Signal that the user should be navigated to the jobs search list screen showing the ads that match the filters.
     * @property url the filters should be included in here.
     * @property searchListConfig The general configuration for the search list screen.
     */
    data class SearchJobs(
        val url: String,
        override val taggingData: TaggingDataModel?,
        val searchListConfig: SearchListScreenConfig.Config,
    ) : WidgetNavigationAction

    /**
     * Signal that the user should be navigated to the detail screen of an ad.
     * @property url the url of the ad
     * @property taggingData the tagging data of the widget that triggered the ad navigation
     * @property imagePosition the position of the image in the widget (for image carousel widget)
     */
    data class AdDetail(
        val url: String,
        val imagePosition: Int?,
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction

    /**
     * Navigate to the detail screen of a job ad
     * @property url the url of the job ad
     */
    data class AdDetailJobs(
        val url: String,
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction

    /**
     * Signal that the user should be redirected to the search agent creation page and create a new search agent on the given filters.
     * @property createUrl The url for creating a search agent.
     * @property optionsUrl The url for the search agent options.
     */
    data class CreateSearchAgent(
        val createUrl: String,
        override val taggingData: TaggingDataModel?,
        val optionsUrl: String,
    ) : WidgetNavigationAction {

        /**
         * Prints taggingData first, then both URLs.
         */
        override fun toString(): String =
            "CreateSearchAgent(taggingData=$taggingData, createUrl=$createUrl, optionsUrl=$optionsUrl)"

        /**
         * Both URLs take part, so two agents that differ only in optionsUrl are unequal and
         * usually hash differently.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + createUrl.hashCode()
            result = result * 31 + optionsUrl.hashCode()
            return result
        }
    }

    /**
     * Signal that the user should be navigated to the search agents list page
     * @property taggingData the associated tagging data for the action
     */
    data class SearchAgents(override val taggingData: TaggingDataModel?) : WidgetNavigationAction

    /**
     * Signal that the user should be navigated to the personalization settings page
     * @property taggingData the associated tagging data for the action
     */
    data class PersonalizationSettings(override val taggingData: TaggingDataModel?) : WidgetNavigationAction

    /**
     * Signal that the user should be navigated to the search history page.
     * @property taggingData the associated tagging data for the action
     */
    data class SearchHistory(override val taggingData: TaggingDataModel?) : WidgetNavigationAction

    /**
     * Generic signal that the user should be navigated to a webview component.
     */
    data class WebView(
        val url: String,
        override val taggingData: TaggingDataModel?,
        val title: String,
    ) : WidgetNavigationAction {

        /**
         * Unlike the other overrides, url comes first here and taggingData last.
         */
        override fun toString(): String =
            "WebView(url=$url, title=$title, taggingData=$taggingData)"

        /**
         * Starts from url rather than taggingData. A null taggingData is added last as 0, so it
         * does not shift the other terms.
         */
        override fun hashCode(): Int {
            var result = url.hashCode()
            result = result * 31 + title.hashCode()
            result = result * 31 + (taggingData?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Action to trigger opening the seller profile for private persons.
     * @param verticalId Vertical ID of the seller.
     * @param sellerProfileUrl The URL for the request.
     * @param sellerProfileAppaUrl The Fallback URL for the request.
     */
    data class SellerProfilePrivate(
        val verticalId: Int,
        override val taggingData: TaggingDataModel?,
        val furtherAdsUrl: String,
        val sellerProfileUrl: String,
        val sellerProfileAppaUrl: String,
    ) : WidgetNavigationAction {

        /**
         * verticalId is printed last, although it is the first constructor property.
         */
        override fun toString(): String =
            "SellerProfilePrivate(taggingData=$taggingData, furtherAdsUrl=$furtherAdsUrl, sellerProfileUrl=$sellerProfileUrl, sellerProfileAppaUrl=$sellerProfileAppaUrl, verticalId=$verticalId)"

        /**
         * verticalId is folded in last. An Int hash is the value itself, so it is added unchanged
         * in the final step.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + furtherAdsUrl.hashCode()
            result = result * 31 + sellerProfileUrl.hashCode()
            result = result * 31 + sellerProfileAppaUrl.hashCode()
            result = result * 31 + verticalId.hashCode()
            return result
        }
    }

    /**
     * Action to trigger opening the seller profile for dealer.
     * @param verticalId Vertical ID of the seller.
     * @param sellerProfileUrl The URL for the request.
     * @param sellerProfileAppaUrl The Fallback URL for the request.
     */
    data class SellerProfileDealer(
        val verticalId: Int,
        override val taggingData: TaggingDataModel?,
        val furtherAdsUrl: String,
        val sellerProfileUrl: String,
        val sellerProfileAppaUrl: String,
    ) : WidgetNavigationAction {

        /**
         * Same layout as the private seller action. Only the class name in the text differs.
         */
        override fun toString(): String =
            "SellerProfileDealer(taggingData=$taggingData, furtherAdsUrl=$furtherAdsUrl, sellerProfileUrl=$sellerProfileUrl, sellerProfileAppaUrl=$sellerProfileAppaUrl, verticalId=$verticalId)"

        /**
         * Same formula as SellerProfilePrivate. Private and dealer actions with equal fields
         * collide in hash, but they are never equal.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + furtherAdsUrl.hashCode()
            result = result * 31 + sellerProfileUrl.hashCode()
            result = result * 31 + sellerProfileAppaUrl.hashCode()
            result = result * 31 + verticalId.hashCode()
            return result
        }
    }

    /**
     * Navigate to My Favorites -> Default folder
     */
    data class MyFavoritesDefaultFolder(
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction

    /**
     * Navigate to My Favorites -> Jobs folder
     */
    data class MyFavoritesJobsFolder(
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction

    /**
     * Navigate to My Favorites -> Folder list
     */
    data class MyFavoritesFolderList(
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction

    /**
     * Signal that the deeplink action should be handled
     * @property url the deeplink URL
     * @property taggingData the associated tagging data for the action
     */
    data class Deeplink(
        val url: String,
        override val taggingData: TaggingDataModel?,
    ) : WidgetNavigationAction

    /**
     * Signal that the user should be navigated to a payment webView.
     * @property url URL to be opened
     * @property successAction The action required on success
     */
    data class PaymentWebViewNavigation(
        val successAction: Titled?,
        override val taggingData: TaggingDataModel?,
        val title: String,
        val url: String,
    ) : WidgetNavigationAction {

        /**
         * A null successAction prints as "null".
         */
        override fun toString(): String =
            "PaymentWebViewNavigation(taggingData=$taggingData, title=$title, successAction=$successAction, url=$url)"

        /**
         * A null successAction contributes 0, just like a null taggingData. With both null, only
         * title and url shape the result.
         */
        override fun hashCode(): Int {
            var result = taggingData?.hashCode() ?: 0
            result = result * 31 + title.hashCode()
            result = result * 31 + (successAction?.hashCode() ?: 0)
            result = result * 31 + url.hashCode()
            return result
        }
    }

    /**
     * Start sharing a link
     * @property url URL to be shared
     * @property title Title of the screen
     * @property taggingData tagging data
     */
    data class ShareNavigation(
        override val taggingData: TaggingDataModel?,
        val title: String,
        val text: String,
        val url: String,
    ) : WidgetNavigationAction

    /**
     * Show report user bottom sheet
     * @property title Title of the screen
     * @property reportReasonsUrl URL to get report reasons
     * @property reportUrl URL to call to report the user
     * @property taggingData tagging data
     */
    data class ReportUser(
        override val taggingData: TaggingDataModel?,
        val title: String,
        val reportUrl: String,
        val reportReasonsUrl: String,
    ) : WidgetNavigationAction
}

/*
 * Hosts the filter screen flow. Callers build an intent through the companion, which packs the
 * title, initial search result, config and flags into extras under string keys.
 * buildControllerList unpacks those extras into one FilterController, which the
 * FilterScreenController also wraps. createScreen then picks the first screen, and an optional
 * navigator item can override the requested screen id. Writers and readers must use identical
 * keys, because getExtra falls back to its default whenever a key is missing.
 */
package at.syrodor.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import at.syrodor.ScreenFlowActivity
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.getExtra
import at.syrodor.convenience.putExtraValue
import at.syrodor.convenience.startActivityForResult
import at.syrodor.filter.items.NavigatorNotSelectedItem
import at.syrodor.filter.items.NavigatorRangeDataItem
import at.syrodor.filter.items.NavigatorRangeItem
import at.syrodor.filter.items.NavigatorSelectedItem
import at.syrodor.filter.items.NavigatorSelectingItem
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.model.SearchConfig
import at.syrodor.search.model.SearchResult
import at.syrodor.serialization.SearchResultSerializationWrapper
import app.core.Screen
import app.core.ScreenController
import app.core.screens.controllers.FilterScreenController
import app.core.filter.FilterController
import app.core.filter.FilterDefaultScreen
import app.core.filter.FilterTextInputScreen
import app.core.navigator.NavigatorItemData

class FilterActivity : ScreenFlowActivity() {

    /**
     * One instance is shared with screenController and with every screen created below, so the
     * state set in buildControllerList is what the screens see.
     */
    private var filterController = FilterController(this)

    private var screenController = FilterScreenController(this, filterController)

    /**
     * Filled from the toolbarTitle extra, with an empty string when it is absent. Reading it
     * before onCreate assigns it throws, because the property is lateinit.
     */
    private lateinit var defaultTitle: String

    companion object {
        /**
         * The keys written here must match the getExtra keys in buildControllerList and
         * createScreen. Note that selfLink is stored under the newListConfigOnReset key.
         */
        fun createIntent(
            ctx: Activity,
            title: String?,
            initialSearchResult: SearchResultSerializationWrapper?,
            searchConfig: SearchConfig?,
            verticalId: Int?,
            selfLink: SearchListScreenConfig.Config?,
            allowSearchConfigSwitch: Boolean,
            wasStartedFromResultList: Boolean,
            isFilterFromImageSearch: Boolean,
            navigatorItem: WhListItem<NavigatorItemData>? = null
        ): Intent {
            val intent = Intent(ctx, FilterActivity::class.java)
            // Set so the receiving side can unparcel SearchResultSerializationWrapper with the
            // class loader that defines it.
            intent.setExtrasClassLoader(SearchResultSerializationWrapper::class.java.classLoader)
            intent.putExtra("toolbarTitle", title)
            intent.putExtra("result", initialSearchResult)
            intent.putExtra("searchConfig", searchConfig)
            intent.putExtra("verticalId", verticalId)
            intent.putExtra("allowSearchConfigSwitch", allowSearchConfigSwitch)
            intent.putExtra("wasStartedFromResultList", wasStartedFromResultList)
            intent.putExtra("newListConfigOnReset", selfLink)
            intent.putExtra("isFilterFromImageSearch", isFilterFromImageSearch)

            putExtraValue(intent, "navigatorItem", navigatorItem)

            return intent
        }

        /**
         * allowSearchConfigSwitch defaults to true here. createIntent always writes it, so the
         * reader's false default applies only to intents built elsewhere.
         */
        fun startForResult(
            ctx: Activity,
            title: String?,
            initialSearchResult: SearchResultSerializationWrapper?,
            searchConfig: SearchConfig?,
            verticalId: Int?,
            requestCode: Int,
            selfLink: SearchListScreenConfig.Config? = null,
            allowSearchConfigSwitch: Boolean = true,
            wasStartedFromResultList: Boolean = false,
            isFilterFromImageSearch: Boolean = false,
            navigatorItem: WhListItem<NavigatorItemData>? = null
        ) {
            startActivityForResult(
                ctx,
                createIntent(ctx,
                    title,
                    initialSearchResult,
                    searchConfig,
                    verticalId,
                    selfLink,
                    allowSearchConfigSwitch,
                    wasStartedFromResultList,
                    isFilterFromImageSearch,
                    navigatorItem),
                requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the title is already set if the base class calls
        // buildControllerList during its own onCreate.
        this.defaultTitle = getExtra(this, "toolbarTitle", "")
        super.onCreate(savedInstanceState)
    }

    override fun buildControllerList(controllerList: MutableList<ScreenController>) {

        // The wrapper is unwrapped only when the result extra exists. A missing extra gives a null
        // result, and then selfLink is null as well.
        val initialSearchResult: SearchResult? =
            if (intent.hasExtra("result")) {
                intent.getParcelableExtra<SearchResultSerializationWrapper>("result")
            } else {
                null
            }?.searchResult

        filterController.title = defaultTitle
        filterController.selfLink = initialSearchResult?.selfLink
        filterController.searchResult = initialSearchResult
        filterController.verticalId = getExtra(this, "verticalId", 0)
        filterController.searchConfig = getExtra(this, "searchConfig")
        filterController.isAllowChangeSearchConfig = getExtra(this, "allowSearchConfigSwitch", false)
        filterController.wasStartedFromResultList = getExtra(this, "wasStartedFromResultList", false)
        filterController.newListConfigOnReset = getExtra(this, "newListConfigOnReset")
        filterController.isFilterFromImageSearch = getExtra(this, "isFilterFromImageSearch", false)

        controllerList.add(filterController)
        controllerList.add(screenController)
    }

    /**
     * A navigator item in the extras takes precedence over screenId. It can return a screen
     * directly or rewrite targetScreenId for the fallback below.
     */
    override fun createScreen(screenId: Int): Screen {
        var targetScreenId = screenId
        val navigatorItem = getExtra<WhListItem<NavigatorItemData>?>(this, "navigatorItem", null)

        if (navigatorItem != null) {
            val screen = navigatorItem.run {
                when (this) {
                    is NavigatorSelectedItem, is NavigatorNotSelectedItem -> {
                        // without a matching selecting item an empty navigator screen is shown
                        targetScreenId = 2131493185
                        // A null lookup makes the whole branch null, so the check below skips the
                        // early return.
                        filterController.findSelectingItem(navigatorItem)?.run {
                            FilterNavigatorScreen(
                                this@FilterActivity,
                                filterController,
                                this,
                                isBackable = true
                            )
                        }
                    }
                    is NavigatorRangeItem -> {
                        targetScreenId = 2131493186
                        // The run block here always builds a screen, so this branch always returns
                        // early.
                        filterController.findRangeData(this).run {
                            FilterRangeNavigatorScreen(
                                this@FilterActivity,
                                filterController,
                                this,
                                isBackable = true
                            )
                        }
                    }
                    else -> {
                        FilterDefaultScreen(this@FilterActivity, filterController, screenController)
                    }
                }
            }

            // Only a non-null screen returns early. Otherwise control falls through with a
            // possibly rewritten targetScreenId. For example, a NavigatorSelectedItem with no
            // matching selecting item sets the id to 2131493185 and ends in a
            // FilterNavigatorScreen built on a fresh NavigatorSelectingItem.
            when (screen) {
                is Screen -> {
                    return screen
                }
                else -> {

                }
            }
        }

        // Any id not matched below, including an unmodified screenId, yields the default screen.
        return when (targetScreenId) {

            // The text input screen starts with an empty string as its initial text.
            2131493184 -> FilterTextInputScreen(
                this,
                filterController,
                ""
            )

            2131493185 -> FilterNavigatorScreen(
                this,
                filterController,
                NavigatorSelectingItem()
            )

            2131493186 -> FilterRangeNavigatorScreen(
                this,
                filterController,
                NavigatorRangeDataItem()
            )

            else -> FilterDefaultScreen(this, filterController, screenController)
        }
    }
}

/*
 * Runs the search's network jobs through use cases resolved from the app's real Koin modules,
 * aimed at StandInBackend through the service.registry.url property. Each test starts Koin and
 * loads the application data first. The tests then fetch entry and result pages, build filter and
 * sort links from the navigators the backend returns, and save and delete a user alert. The later
 * tests check Gson's parsing of navigators and adverts, price badge binding, and click routing in
 * ListItemAdapter. The backend, Koin and the property are set up for each test and torn down by
 * stop.
 */
package at.syrodor.search_list

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.dependency.KoinWrapper
import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.profile.useralert.entities.UserAlertsEntity
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.models.search.navigators.BaseNavigator
import at.syrodor.models.search.navigators.HierarchicalNavigator
import at.syrodor.models.search.navigators.RangeNavigator
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.network_usecases.search.AutoCompleteRequest
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.network_usecases.useralert.UserAlertGetItemsUseCase
import at.syrodor.search_suggestions.R
import at.syrodor.search_suggestions.base.SearchSuggestionItem
import at.syrodor.search_views.adapter.SearchListItemBinder
import at.syrodor.stores.impl.UserCredentialStoreImpl
import backend.StandInBackend
import backend.Store
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DeleteListUseCase
import unnamed.ListItemAdapter
import unnamed.LongListBundle
import unnamed.SaveUserAlertUseCase
import unnamed.SearchDataHolder
import unnamed.SuggestionsService
import unnamed.WhListItemClickListener
import unnamed.addSearchParameters

/**
 * The search's jobs through the use cases that the app's Koin modules define, against the backend
 * stand-in, after the application data are loaded as at the start: the marketplace entry's keyword
 * search, a price range that narrows it, and saving it as a search alert.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /**
     * A new backend per test, since JUnit creates a new instance for every test; its store
     * supplies the user who signs in.
     */
    private val backend = StandInBackend()
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The property is set before Koin starts and cleared only after Koin stops, so it is in
        // place for the whole test.
        System.setProperty("service.registry.url", backend.registryUrl)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        // keywordSearch and the first test read SearchDataHolder.searchConfig with !!, so they
        // depend on this load having filled it.
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
    }

    @After
    fun stop() {
        // Undoes start in reverse order: Koin first, then the property, then the backend.
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    /** The marketplace entry's page and a keyword search on its base link, as the suggestions screen builds it. */
    private fun keywordSearch(keyword: String) = koin.get<SearchResultUseCase>().let { search ->
        val entry = search.fetchSearchResults(SearchResultRequestData(koin.get<SearchDataHolder>().searchConfig!!.getForVerticalId(5).first().searchLink)).searchResult
        // The keyword goes in as both the first and the fourth argument of addSearchParameters,
        // and the resulting uri string is fetched as a second request.
        search.fetchSearchResults(SearchResultRequestData(Uri.parse(entry.baseLink).addSearchParameters(keyword, null, null, keyword, true).toString())).searchResult
    }

    @Test
    fun aKeywordFromTheEntryIsSuggestedAndFindsTheAdsThatShareItWithTheirCount() {
        val entry = koin.get<SearchResultUseCase>()
            .fetchSearchResults(SearchResultRequestData(koin.get<SearchDataHolder>().searchConfig!!.getForVerticalId(5).first().searchLink)).searchResult
        // The entry's page offers the keyword field and the categories that hold ads.
        assertTrue(entry.hasPrimaryTextSearchNavigator())
        // The intro navigator's value labels are compared in the order the backend returns them,
        // so that order is part of the expectation.
        assertEquals(listOf("Furniture", "Electronics", "Bicycles"), entry.getNavigatorByTag("SEARCH_INTRO")!!.allPossibleValues.map { it.label })
        // Autocomplete is asked for the prefix "oa" at the uri the entry page supplies; its first
        // suggestion must complete it to "oak".
        val suggestions = koin.get<SuggestionsService>().fetch(AutoCompleteRequest(entry.autoCompleteUri!!, "oa"))
        assertEquals("oak", suggestions.first().phrase)

        val result = keywordSearch("oak")
        // rowsFound is a Long, hence 2L; the two ads whose text contains "oak" come back in this
        // order.
        assertEquals(2L, result.rowsFound)
        assertEquals(listOf("Oak dining table", "Grey corner sofa with oak frame"), result.advertSummarys!!.map { it.description })
        assertEquals("oak", result.keyword)
        // A keyword that matches nothing gives zero rows rather than an error.
        assertEquals(0L, keywordSearch("zeppelin").rowsFound)
    }

    @Test
    fun aPriceRangeNarrowsTheResultsAndASortOrdersThem() {
        val result = keywordSearch("oak")
        // single() fails the test if the groups together hold no range navigator or more than one.
        val price = result.navigatorGroups.flatMap { it.navigatorList }.filterIsInstance<RangeNavigator>().single()
        // As the range filter builds it: the navigator's base link with its two keys, "*" for an open end.
        val url = Uri.parse(price.urlInfo.baseUrl).buildUpon()
            .appendQueryParameter(price.urlInfo.leftKey, "*").appendQueryParameter(price.urlInfo.rightKey, "400").build().toString()
        // With the lower end open and the upper end at 400, only the sofa stays; the ascending
        // price sort below agrees that it is the cheaper of the two.
        val narrowed = koin.get<SearchResultUseCase>().fetchSearchResults(SearchResultRequestData(url)).searchResult
        assertEquals(listOf("Grey corner sofa with oak frame"), narrowed.advertSummarys!!.map { it.description })
        // The narrowed page reports the "*" end as "any" in its joined selection label.
        assertEquals("any - € 400", narrowed.navigatorGroups.flatMap { it.navigatorList }.filterIsInstance<RangeNavigator>().single().selectedValuesJoined)

        // The sort link is picked by its id; single() fails if that id is missing or repeated.
        val byPrice = result.sortOrderList!!.contextLink!!.single { it.id == "price.ascending" }.uri!!
        assertEquals(listOf("Grey corner sofa with oak frame", "Oak dining table"),
            koin.get<SearchResultUseCase>().fetchSearchResults(SearchResultRequestData(byPrice)).searchResult.advertSummarys!!.map { it.description })
    }

    @Test
    fun aSavedSearchIsListedAmongTheUsersSearchAlertsUntilItIsDeleted() {
        val result = keywordSearch("oak")
        val user = backend.store.users.first()
        // Signs in the backend's first user by storing its sign-in token and a Store.jwt token for
        // it; the cast fails if Koin binds a different credential store.
        runBlocking { (koin.get<unnamed.CredentialStore>() as UserCredentialStoreImpl).storeAccessAndRefreshToken(backend.store.signIn(user), Store.jwt(user, 3600)) }

        // The alert is built from the result's own save link, description and vertical id, so it
        // describes the oak search just run.
        val saved = koin.get<SaveUserAlertUseCase>().saveUserAlert(
            UserAlertEntity.create(result.getUserAlertSaveLink(), result.getUserAlertSaveDescription(), result.verticalId)
        )
        val alerts = koin.get<UserAlertGetItemsUseCase>().process(null) as UserAlertsEntity
        assertEquals(listOf("oak in Marketplace"), alerts.userAlerts!!.map { it.description })
        // Exactly one alert is listed, and its ad count matches the two rows the search found.
        assertEquals(2, alerts.userAlerts!!.single().advertCount)
        assertEquals(result.selfLink, alerts.userAlerts!!.single().searchLink)

        // As the list's bulk delete sends it: the list's link with the chosen alerts' ids.
        val failed = koin.get<DeleteListUseCase>().deleteList(LongListBundle(alerts.bulkDeleteLink!!, listOf(saved.id)))
        assertTrue(failed.failedAlertIds.isNullOrEmpty())
        // Fetching the list again checks that the deletion took effect on the backend, not only in
        // the response.
        assertTrue((koin.get<UserAlertGetItemsUseCase>().process(null) as UserAlertsEntity).userAlerts.isNullOrEmpty())
    }

    @Test
    fun aNavigatorIsReadAsItsTypeAndOneOfAnUnknownTypeIsDropped() {
        val json = """[{"navigatorType": "HIERARCHICAL", "id": "category"}, {"navigatorType": "PIE_CHART", "id": "x"}, {"navigatorType": "RANGE", "id": "price"}]"""
        // Reading into Array<BaseNavigator?> lets an entry of an unknown type become null while
        // the entries around it still parse as their own subclasses.
        val navigators = koin.get<Gson>().fromJson(json, Array<BaseNavigator?>::class.java)
        assertTrue(navigators[0] is HierarchicalNavigator)
        assertNull(navigators[1])
        assertTrue(navigators[2] is RangeNavigator)
    }

    @Test
    fun aNavigatorWithoutATypeOrOfTheUndefinedTypeIsDropped() {
        val json = """[{"navigatorType": null, "id": "a"}, {"navigatorType": "UNDEFINED", "id": "b"}, {"navigatorType": "RANGE", "id": "price"}]"""
        // A null type and "UNDEFINED" are dropped in the same way as an unknown type.
        val navigators = koin.get<Gson>().fromJson(json, Array<BaseNavigator?>::class.java)
        assertNull(navigators[0])
        assertNull(navigators[1])
        assertTrue(navigators[2] is RangeNavigator)
    }

    @Test
    fun anAdWithoutAttributesMakesAListRowWithoutAPostcode() {
        val ad = koin.get<Gson>().fromJson("""{"id": "7", "description": "Oak table"}""", AdvertSummary::class.java)
        // Without an attributes object, the row's postcode is an empty string, not null.
        assertEquals("", (ad.generateListItem(5, 0, 0L, true) as AdvertSummaryIadItem).postcode)
    }

    @Test
    fun anAdOfferedBelowItsOldPriceShowsTheOfferBadgeNotTheDiscountBadge() {
        val json = """{"id": "7", "description": "Oak table", "attributes": {"attribute": [{"name": "OLD_PRICE_FOR_DISPLAY", "values": ["€ 500"]}, {"name": "OFFER_BADGE_ENABLED", "values": ["true"]}]}}"""
        val ad = koin.get<Gson>().fromJson(json, AdvertSummary::class.java).generateListItem(5, 0, 0L, true) as AdvertSummaryIadItem
        val offer = LinearLayout(RuntimeEnvironment.getApplication())
        val discount = LinearLayout(RuntimeEnvironment.getApplication())
        // Only the two layouts are passed; the other views are null. With an old price present and
        // the offer flag set to "true", the offer layout shows and the discount layout is hidden.
        SearchListItemBinder.bindPriceFields(ad, null, null, offer, discount, null)
        assertEquals(View.VISIBLE, offer.visibility)
        assertEquals(View.GONE, discount.visibility)
    }

    @Test
    fun aRowsClickReachesItsListenerWithTheClickedViewsId() {
        val clicks = ArrayList<Int>()
        // The listener keeps only the clicked view's id; both other adapter arguments are null.
        val adapter = ListItemAdapter(WhListItemClickListener { _, viewId -> clicks += viewId }, null, null)
        adapter.setItems(listOf(SearchSuggestionItem(SearchSuggestion("oa", "oak"), false)))
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // Measuring and laying out the RecyclerView at 1000 by 1000 px makes it create and bind
        // the holder for position 0; without that layout pass, findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        // The click goes to the suggestion's icon container rather than the whole row, and the
        // listener must receive that container's id.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.keyword_suggestion_icon_container)!!.performClick()
        assertEquals(listOf(R.id.keyword_suggestion_icon_container), clicks)
    }
}

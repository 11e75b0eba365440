/*
 * Drives the search entry screen from a stream of states: every assigned state updates the loading
 * view, and each Loaded state with categories rebuilds the item list. onVisible starts the first
 * fetch and a single collector that feeds the use case model's channel into the state setter.
 * Item, story and search field clicks are tracked and then routed to the callback for navigation.
 */
package at.syrodor.search_entry.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgets
import at.syrodor.models.storyblock.StoryblokUrlType
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.search_entry.CategoryFilterItemTitle
import at.syrodor.search_entry.CategoryItemBap
import at.syrodor.search_entry.CategoryLabelItem
import at.syrodor.search_entry.GiveAwayItem
import at.syrodor.search_entry.NearMeItem
import at.syrodor.search_entry.um.SearchEntryBapUseCaseModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLog
import collectionhelpers.CollectionUtils
import com.google.android.gms.internal.ads.v52
import drawablehelpers.ContextDrawables
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listitemcontent.FeedItemContent
import screencoroutines.ScreenCoroutineScopes
import searchentryitems.SearchEntryListener
import searchentrystate.SearchEntryMotorState
import stringhelpers.StringUtils
import viewhelpers.getString

internal class SearchEntryViewBap(context: Context, attrs: AttributeSet) :
    SearchEntryView(context, attrs), SearchEntryListener {

    private val searchView: TextView
    private val searchViewContainer: RelativeLayout
    private val fashionCamIcon: ImageView
    /**
     * Restoring from saved state also goes through this setter. The initial state shows no list,
     * and assigning a Loaded state again rebuilds the list again.
     */
    override var umState: SearchEntryMotorState = SearchEntryMotorState.Initial
        set(value) {
            field = value
            loadingView.umState = value

            if (value is SearchEntryMotorState.Loaded) {
                setupList(value)
                v52.N(fashionCamIcon, value.showFashionCam)
            }
        }

    lateinit var bapUM: SearchEntryBapUseCaseModel

    private var stateJob: Job? = null

    init {
        searchView = findViewById(R.id.searchView)
        fashionCamIcon = findViewById(R.id.fashionCamIcon)
        searchViewContainer = findViewById(R.id.searchViewContainer)
        val icon = ContextDrawables.get(context, R.drawable.icon_search)
        // The icon is sized to 1.4 times the text size, so 20 px text gives a 28 px square.
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first, and a
        // missing icon leaves the field without one.
        val size = (searchView.textSize * 1.4).toInt()
        icon?.setBounds(0, 0, size, size)
        searchView.setCompoundDrawables(icon, null, null, null)
        fashionCamIcon.setOnClickListener { callback.openFashionCamera() }
    }

    private fun setupList(data: SearchEntryMotorState.Loaded) {
        // Without a category navigator or with no possible values, the method returns before
        // touching anything, so the adapter keeps its previous items and the search field keeps
        // its visibility.
        val allPossibleValues = data.categoryNavigator?.allPossibleValues ?: return

        if (allPossibleValues.isEmpty()) {
            return
        }

        val items = mutableListOf<WhListItem<*>>()

        if (data.hasPrimaryTextSearchNavigator) {
            searchViewContainer.visibility = View.VISIBLE
            setupKeyWordSearch(data)
        }

        // Widgets of any other component are skipped, and each recognized one adds its label
        // followed by its content item. Bubble containers get this view as their callback right
        // here.
        data.bapStoryblok?.widgets?.forEach {
            if (it.component == SearchEntryStoryblokWidgets.PICTURE_WITH_BLUE_TEXT_BOTTOM.type) {
                items.add(CategoryLabelItem(it.label))
                items.add(BapStoryblokPictureWithBlueText(it.taggingId, it.items))
            } else if (it.component == SearchEntryStoryblokWidgets.BUBBLE_LIST.type) {
                items.add(CategoryLabelItem(it.label))
                items.add(
                    BapStoryblokBubbleFlowContainer(
                        it.taggingId,
                        it.items
                    ).apply { callback = this@SearchEntryViewBap })
            }
        }

        items.add(CategoryLabelItem(getString(R.string.all_categories)))

        items.add(
            NearMeItem(
                context.getString(R.string.menu_distance),
                R.raw.icon_cat_nearme,
                data.nearMeUrl,
            )
        )

        data.categoryNavigator?.groupedPossibleValues?.forEach { grouped ->
            val label = grouped.label
            // A title is added only for a non-empty label with at least one value, so a group with
            // an empty label still adds its values without a title; values whose label is null are
            // dropped.
            if (StringUtils.isNotEmpty(label) && CollectionUtils.isNotEmpty(grouped.possibleValues)) {
                items.add(CategoryFilterItemTitle(label))
            }
            grouped.possibleValues?.forEach { possibleValue ->
                if (possibleValue.label != null) {
                    items.add(CategoryItemBap(possibleValue))
                }
            }
        }

        items.add(
            GiveAwayItem(
                context.getString(R.string.searchentry_giveaway_price),
                R.raw.icon_cat_forfree,
                data.giveAwayUrl,
            )
        )

        adapter.setItems(items)
    }

    override fun onVisible() {
        v52.O(searchView)
        v52.O(loadingView)
        // Only the Initial state fetches, so a state restored from a saved bundle is shown without
        // a new request.
        if (umState == SearchEntryMotorState.Initial) {
            bapUM.fetchData()
        }
        // Follow the state updates of the use case model
        if (stateJob?.isActive != true) {
            stateJob = launch {
                // Runs until the channel closes or the screen scope is cancelled, and sends every
                // state through the umState setter. Only one collector runs at a time.
                for (state in bapUM.stateChannel) {
                    umState = state
                }
            }
        }


        retryButton.setOnClickListener {
            // Retry fetches again, then runs the whole onVisible sequence again.
            if (umState != SearchEntryMotorState.Initial) {
                // Together with the check in onVisible this gives one fetch per tap: a non-Initial
                // state fetches here, and an Initial one fetches inside onVisible.
                bapUM.fetchData()
            }
            onVisible()
        }

        (umState as? SearchEntryMotorState.Loaded)?.let {
            // Unlike setupList, this wires the search field for any Loaded state, whether or not
            // it has a primary text search navigator.
            setupKeyWordSearch(it)
        }
    }

    override fun onItemClicked(item: WhListItem<out FeedItemContent>, index: Int) {
        if (item is CategoryItemBap) {
            val navigator = item.navigator
            val searchLink = navigator.searchLink
            val uri = searchLink.uri
            if (uri != null) {
                val urlParamRep = navigator.urlParamRepresentationForValue
                // The key is the first representation's parameter name, or empty when the list is
                // null, empty or that name is null.
                val key = if (urlParamRep == null) "" else urlParamRep.firstOrNull()?.urlParameterName
                    ?: ""
                val catName = navigator.label
                val hierarchyLevel = 5
                val click =
                    XitiConstants.createClick(catName, hierarchyLevel, null as String?, null as String?)
                // Tracking runs before navigation; a category without a uri is neither tracked nor
                // opened.
                callback.track(click)
                callback.openLink(uri, key)
            }
        } else if (item is NearMeItem) {
            val url = item.nearMeUrl
            // Near me and give away clicks are logged and tracked even when their url is null;
            // only the navigation is skipped.
            WhLog.log(LogCategory.USER_ACTION, this, "click near me")
            callback.track(XitiConstants.nearMeTracking())
            if (url != null) {
                callback.openNearMe(url)
            }
        } else if (item is GiveAwayItem) {
            val url = item.giveAwayUrl
            WhLog.log(LogCategory.USER_ACTION, this, "click give away")
            callback.track(XitiConstants.giveAwayTracking())
            if (url != null) {
                callback.openGiveAway(url)
            }
        }
    }

    override fun setItemProperties(item: WhListItem<out FeedItemContent>) {
        if (item is BapStoryblokPictureWithBlueText) {
            // Picture items get this view as their story listener here, because setupList creates
            // them without one.
            item.callback = this
        }
    }

    private fun setupKeyWordSearch(it: SearchEntryMotorState.Loaded) {
        searchView.setOnClickListener {
            // Inside the listener, it is the clicked View, which shadows the parameter, so the
            // hint string comes from the view's context and the Loaded state is never read.
            val catName =
                it.context.getString(R.string.searchentry_searchfield_hint_cat_name_catch_all)
            val hierarchyLevel = 5
            val click =
                XitiConstants.createClick(catName, hierarchyLevel, null as String?, null as String?)
            callback.track(click)
            callback.launchKeywordSearch()
        }
    }

    override fun onStoryClicked(
        type: StoryblokUrlType?,
        searchLink: String?,
        fullLink: String?,
        headlineTaggingId: String?,
        itemTaggingId: String?
    ) {
        // Forwards the story click with a fixed level of 5 and moves the link type after the two
        // links.
        callback.trackStory(
            5, searchLink, fullLink,
            type, headlineTaggingId,
            itemTaggingId
        )
    }

    override val coroutineContext: CoroutineContext
        get() = ScreenCoroutineScopes.coroutineContextOf(this)

    companion object {
        private const val initialIndex = 0
    }
}

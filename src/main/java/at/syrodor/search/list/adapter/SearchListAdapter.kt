/*
 * Turns a paged list of search result items into RecyclerView rows, picking a numeric view type
 * for each item from its class and the current list, grid or super mode. Holders are made by
 * createSearchListHolder, which gets this adapter as its click, long-click and action handler, and
 * are filled by bindSearchListHolder. Each click finds its item through a position tag on the row
 * view and is passed on to the optional SearchListListener. Holders are also gathered in holders,
 * so their ad views can be paused, resumed or destroyed together, and feedback holders can be
 * dropped on dismiss. Mode, loaded ad ids and margin height are declared through the StateHolder
 * state delegate rather than as plain fields.
 */
package at.syrodor.search.list.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.StateBinder
import at.syrodor.StateHolder
import at.syrodor.config.AdConfig
import at.syrodor.convenience.NpaGridLayoutManager
import at.syrodor.convenience.NpaLinearLayoutManager
import at.syrodor.convenience.safeStartActivityForResult
import at.syrodor.graphics.DrawableFactory
import at.syrodor.graphics.PinDrawable
import at.syrodor.inject.ServiceDelegate
import at.syrodor.logging.AppLogger
import at.syrodor.rating.RatingDataStore
import at.syrodor.rating.RatingViewListener
import at.syrodor.screenflow.ScreenFlow
import at.syrodor.search.entities.AdvertItem
import at.syrodor.search.entities.AdvertSummaryIadItem
import at.syrodor.search.entities.AdvertSummaryJobsItem
import at.syrodor.search.entities.AdvertSummaryListItem
import at.syrodor.search.entities.CategoryBubbleItem
import at.syrodor.search.entities.EmptySellerProfilePrivate
import at.syrodor.search.entities.HeaderItem
import at.syrodor.search.entities.NewContentSeparatorItem
import at.syrodor.search.entities.RatingViewItem
import at.syrodor.search.entities.SearchListItem
import at.syrodor.store.ApplicationDataStore
import at.syrodor.store.FavoriteAdsStore
import at.syrodor.store.UserCredentialStore
import at.syrodor.utils.ConnectivityChecker
import at.syrodor.utils.StringResources
import at.syrodor.utils.UriUtils
import at.syrodor.webview.WebviewActivity
import at.syrodor.whlog.LogCategory
import at.syrodor.widget.ImageViewWithProgressBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * listMode only seeds modeState; later mode changes go through applyListMode.
 */
class SearchListAdapter constructor(
    val screenFlow: ScreenFlow,
    listMode: SearchListMode,
    val isCompact: Boolean,
    val isSticky: Boolean = false,
    val filter: AdConfig? = null

) :
    PagedListAdapter<SearchListItem, SearchListHolder>(diffCallback), StateHolder, View.OnClickListener,
    View.OnLongClickListener, SearchListActions, RatingViewListener {


    companion object {
        /**
         * Shared by every adapter instance; the "dd.MM." pattern renders, for example, the fifth
         * of March as "05.03.".
         */
        val dateFormat = SimpleDateFormat("dd.MM.")

        /**
         * Handed to PagedListAdapter: rows count as the same item when adId matches, and are
         * rebound only when the contents check fails.
         */
        val diffCallback: DiffUtil.ItemCallback<SearchListItem> =
            object : DiffUtil.ItemCallback<SearchListItem>() {

                override fun areItemsTheSame(
                    oldItem: SearchListItem,
                    newItem: SearchListItem
                ): Boolean {
                    return oldItem.adId == newItem.adId
                }

                override fun areContentsTheSame(
                    oldItem: SearchListItem,
                    newItem: SearchListItem
                ): Boolean {
                    // Two items count as unchanged when their hashCode values are equal.
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }


        /**
         * Integer division truncates, so 150000 ms in 60000 ms units gives 2, not 2.5.
         */
        fun getElapsedUnits(elapsed: Long, unit: Long): Int {
            return (elapsed / unit).toInt()
        }

        // elapsed is given in milliseconds
        fun formatTimestamp(timeStamp: Long, elapsed: Long): String {
            // Branches are checked in order: more than five minutes in the future gives the date;
            // under 2 minutes gives "jetzt"; 3000000 ms gives "vor 50 min"; 7200000 ms gives "vor
            // 2 h"; one to two days gives "vor 1 Tag"; 259200000 ms gives "vor 3 Tagen"; eight
            // days or more gives the date again.
            val t =
                if (elapsed < -300000L) dateFormat.format(Date(timeStamp)) else if (elapsed < 120000L) "jetzt" else if (elapsed < 3600000L) "vor ${getElapsedUnits(
                    elapsed,
                    60000L
                )} min" else if (elapsed < 86400000L) "vor ${
                    getElapsedUnits(
                        elapsed,
                        3600000L
                    )
                } h" else if (elapsed < 172800000L) "vor 1 Tag" else if (elapsed < 691200000L) "vor ${
                    getElapsedUnits(
                        elapsed,
                        86400000L
                    )
                } Tagen" else dateFormat.format(Date(timeStamp))
            return t
        }

    }

    override var superCalled: Boolean = false

    /**
     * While null, clicks, long clicks and action clicks are read but go nowhere.
     */
    var listener: SearchListListener? = null

    /**
     * Each store is looked up through ServiceDelegate on access, not passed into the constructor.
     */
    val applicationStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)

    val userCredentialStore: UserCredentialStore by ServiceDelegate(UserCredentialStore::class.java, "NONE", true, null)

    val favoriteAdsStore: FavoriteAdsStore by ServiceDelegate(FavoriteAdsStore::class.java, "NONE", true, null)

    val ratingDataStore: RatingDataStore by ServiceDelegate(RatingDataStore::class.java, "NONE", true, null)

    /**
     * Read by getItemViewType and onClick; applyListMode writes it without notifying the adapter.
     */
    internal var modeState: SearchListMode by state(listMode)

    /**
     * resetMarginHeight puts this back to -1 whenever it sets a new margin height.
     */
    var selectedIndex = -1

    override var stateBundle: Bundle = Bundle()

    override val stateVariables: MutableMap<String, StateBinder<*>> = HashMap()

    /**
     * Passed to createSearchListHolder on each creation. The ad methods iterate over it, and
     * onDismiss removes feedback holders from it.
     */
    val holders: MutableList<SearchListHolder> = ArrayList()

    val loadedAdBanners: ArrayList<UUID> by state(ArrayList())

    val loadedAdUnderstitials: ArrayList<UUID> by state(ArrayList())

    var marginHeight: Int by state(0)

    /**
     * Same integer resource that applyListMode reads for the grid span count and span lookup.
     */
    val gridSpanCount: Int = StringResources.getInteger(2131361830)

    /**
     * Built lazily on first access because it needs screenFlow.activity resources; it differs from
     * locationPinGrid only in its size dimension.
     */
    val locationPinList: PinDrawable by lazy {
        val resources = screenFlow.activity.resources
        val svg = DrawableFactory.loadSvg(2131755104, screenFlow.activity.resources)
        val size = StringResources.getDimensionPixelSize(2131165994)
        val drawable = PinDrawable(resources, svg, size = size)
        drawable.setPinColor(StringResources.getColor(2131100674))
        drawable
    }

    val locationPinGrid: PinDrawable by lazy {
        val resources = screenFlow.activity.resources
        val svg = DrawableFactory.loadSvg(2131755104, screenFlow.activity.resources)
        val size = StringResources.getDimensionPixelSize(2131165987)
        val drawable = PinDrawable(resources, svg, size = size)
        drawable.setPinColor(StringResources.getColor(2131100674))
        drawable
    }

    // difference between the system clock and the calendar time
    val timeOffset: Long = System.currentTimeMillis() - Calendar.getInstance().timeInMillis

    fun isGridMode(): Boolean = modeState == SearchListMode.MODE_GRID

    fun isListMode(): Boolean = modeState == SearchListMode.MODE_LIST

    fun isSuperMode(): Boolean = modeState == SearchListMode.MODE_SUPER

    /**
     * Grid mode gets a grid manager with a GridSpanSizeLookup; list and super modes both get a
     * linear manager. A null view only updates modeState.
     */
    fun applyListMode(view: RecyclerView?, listMode: SearchListMode, context: Context) {
        modeState = listMode
        if (listMode == SearchListMode.MODE_GRID) {
            if (view != null) {
                val manager: GridLayoutManager = NpaGridLayoutManager(context, StringResources.getInteger(2131361830))
                manager.spanSizeLookup = GridSpanSizeLookup(this, StringResources.getInteger(2131361830))
                view.layoutManager = manager
            }
        } else if (view != null) {
            view.layoutManager = NpaLinearLayoutManager(context)
        }
    }

    override fun onBindViewHolder(holder: SearchListHolder, position: Int) {
        bindSearchListHolder(holder, position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListHolder {
        return createSearchListHolder(viewType, parent, this, this, this, screenFlow.activity, holders)
    }

    override fun onActionClick(position: Int) {
        listener?.onActionClick(position)
    }

    override fun onClick(v: View) {
        // The binder must have tagged the row with an Int position, or this cast throws.
        val position = v.getTag(R.id.searchlist_item_position_key) as Int
        val il = { adItem: AdvertSummaryListItem ->
            var view: ImageViewWithProgressBar? = null
            if (adItem is AdvertSummaryIadItem && adItem.hasPicture) {
                // An image view is passed only for an item with a picture in list or grid mode;
                // super mode and picture-less items pass null.
                view = if (isListMode()) v.findViewById<ImageViewWithProgressBar>(R.id.searchlist_listitem_picture) else if (isGridMode()) v.findViewById<ImageViewWithProgressBar>(
                    R.id.searchlist_griditem_picture
                ) else null
            }
            listener?.onItemClick(adItem, view, position)
            Unit
        }
        // Only advert-summary view types react; headers, separators, bubbles and other rows ignore
        // the click.
        when (getItemViewType(position)) {
            2, 3, 7, 14 -> il(
                getItem(position) as AdvertSummaryListItem
            )
            12 -> {
                val advertItem = getItem(position) as AdvertSummaryIadItem
                il(advertItem)
                // Type 12 rows also report their ad-in-motion click URL, which can be null,
                // through onBdsClick after the normal item click.
                val packageName = advertItem.adInMotionInfo?.adInMotionBdsUrlClick
                listener?.onBdsClick(packageName, "BDS Click Event: ")
            }
        }

    }

    override fun onLongClick(v: View): Boolean {
        val position = v.getTag(R.id.searchlist_item_position_key) as Int

        when (getItemViewType(position)) {
            2,
            3,
            7,
            12,
            14 ->
                listener?.onItemLongClick(getItem(position) as AdvertSummaryListItem)
        }
        // Returns true for every view type, so the long press is always consumed, even when no
        // listener runs.
        return true
    }

    override fun onFeedback() {
        // The feedback rows are removed before the contact form opens.
        onDismiss()
        AppLogger.log(LogCategory.USER_ACTION, this, "user clicked onFeedback")
        // Stays null when textMap is null, and then nothing opens; a textMap without the key falls
        // back to a string resource.
        val contactForm =
            applicationStore.textMap?.let { textMap ->
                textMap["website_contact_form"] ?: StringResources.getString(2131821810)
            }
        contactForm?.let {
            WebviewActivity.start(
                screenFlow.activity,
                UriUtils.convertToUriWithScheme(it).toString(),
                StringResources.getString(2131820646),
                true
            )
        }
    }

    override fun onViewLink() {
        onDismiss()
        // Without connectivity the call returns silently, with no message.
        if (ConnectivityChecker.isConnected(screenFlow.activity)) {
            screenFlow.activity.safeStartActivityForResult(
                Intent(Intent.ACTION_VIEW, ConnectivityChecker.getLinkUri(this)),
                9999
            )
        }
    }

    override fun onDismiss() {
        // remove all holders that show a feedback view
        holders.removeAll { holder -> holder.feedbackView != null }
        // notify about removal
        notifyDataSetChanged()
    }

    override fun onClearAdBanners() {
        // Clears the rating data store; holders and their ad views are left untouched.
        ratingDataStore.clear()
    }

    fun pauseAds() {
        // Holders without an adView are skipped by the safe call; the same holds for resumeAds and
        // destroyAds.
        holders.forEach {
            it.adView?.pauseAds()
        }
    }

    fun resumeAds() {
        holders.forEach {
            it.adView?.resumeAds()
        }
    }

    fun destroyAds() {
        holders.forEach {
            it.adView?.destroyAds()
        }
    }

    fun getDistanceAt(position: Int): Double? {
        return try {
            // Rows without a distance borrow one from the next row, so a header at 0 followed by a
            // list item with distance 3.5 at 1 gives 3.5 for position 0.
            when (getItemViewType(position)) {
                3, 2, 14,
                12,
                7 -> (getItem(position) as AdvertSummaryListItem).distance
                // Type 10, returned past the end or for unknown items, ends the forward search
                // with null.
                10 -> null
                else -> getDistanceAt(position + 1)
            }
        } catch (e: Exception) {
            // Any failure, such as a failed cast or getItem error, gives null instead of throwing.
            null
        }
    }

    fun resetMarginHeight(height: Int) {
        selectedIndex = -1
        marginHeight = height
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past itemCount are reported as the generic type 10 without reading the list.
        if (position > itemCount) return 10
        return when (val searchListItem: SearchListItem? = getItem(position)) {
            is HeaderItem -> 11
            is AdvertItem -> 69
            is AdvertSummaryIadItem -> when {
                // An ad-in-motion item takes type 12 in every mode, before the mode checks; grid
                // mode falls through to 3.
                UriUtils.hasAdInMotion(searchListItem.adInMotionInfo) -> 12
                isListMode() -> 2
                isSuperMode() -> 14
                else -> 3
            }
            is EmptySellerProfilePrivate -> 17
            is AdvertSummaryJobsItem -> 7
            is RatingViewItem -> 16
            is NewContentSeparatorItem -> 42
            is CategoryBubbleItem -> 43

            else -> 10
        }
    }
}

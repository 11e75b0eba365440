/*
 * Shows the navigator options of a screen model read from the arguments as a divided vertical
 * list, and on a tap pops back through the screen flow with the option's search URL in a bundle.
 * If that option has a tagging id, it then reports a click to the tracker. createView must run
 * before onInitArguments, since only createView assigns the lateinit binding that onInitArguments
 * reads.
 */
package at.syrodor.myads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.myads.databinding.MyAdsNavigatorScreenBinding
import at.syrodor.myads.listitems.MyAdsNavigatorItem
import at.syrodor.screenmodels.myads.MyAdsNavigatorScreenModel
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.piano.WhPianoImpl
import org.koin.core.component.inject
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.ListItemAdapter
import unnamed.ViewUtils3
import unnamed.WhListItemClickListener
import unnamed.getParcelableCompat

/**
 * A Screen listing the navigator values of its [MyAdsNavigatorScreenModel].
 * Picking one passes its search URL on through the screen flow.
 */
class MyAdsNavigatorScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), WhListItemClickListener {

    private var screenModel: MyAdsNavigatorScreenModel by CachedPropertyDelegate(this, 0)

    /**
     * Assigned only in createView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: MyAdsNavigatorScreenBinding

    private val adapter = ListItemAdapter(this, null, null)

    private val tracker: PianoTracker by inject()

    fun getShowsBackButton() = true

    override fun onInitArguments(arguments: Bundle?) {
        // When the arguments are null or hold no model, the assignment is skipped and the reads
        // below use whatever the delegate already holds.
        arguments?.getParcelableCompat(ARG_SCREEN_MODEL, MyAdsNavigatorScreenModel::class.java)?.let {
            screenModel = it
        }

        with( binding.toolbar ) {
            title = screenModel.title
            navigationIcon = ResourceUtils.getDrawable(this@MyAdsNavigatorScreen, 2131886104 )
            // Tapping the toolbar's navigation icon pops the screen flow with null for both
            // arguments.
            setNavigationOnClickListener { screenFlow.popToScreen(null, null) }
        }

        with( binding.resultList ) {
            adapter = this@MyAdsNavigatorScreen.adapter
            // The layout manager and the divider both take the activity as their context.
            activity.let {
                layoutManager = LinearLayoutManager(it)
                addItemDecoration(MaterialDividerItemDecoration(it, LinearLayoutManager.VERTICAL))
            }
        }

        // Builds one item per navigator value, in order, so an empty value list shows an empty
        // list.
        adapter.setItems(screenModel.navigatorValues.map { option ->
            MyAdsNavigatorItem(option.value, option.hits, option.selected, option.searchUrl, option.taggingId)
        })
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View? {
        return MyAdsNavigatorScreenBinding.inflate(inflater, container, false).apply {
            binding = this
            ViewUtils3.setUpToolbar(toolbar)
            ViewUtils3.setUpBottomView(resultList)
        }.root
    }

    /**
     * Clicks on any other item type are ignored.
     */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        if (item is MyAdsNavigatorItem) {
            // Navigation happens before tracking, and whether or not a tagging id is present.
            ScreenNavigator.popToScreenWithDefaults(
                screenFlow,
                Bundle().apply { putString("MY_ADS_SEARCH_URL", item.searchUrl) },
                2
            )

            val taggingId = item.taggingId
            // Without a tagging id, the click is not tracked at all.
            if (taggingId != null) {
                val pianoTracker = tracker
                val taggingFilterName = screenModel.taggingFilterName
                // With a filter name of "Price", the list holds click, click_chapter1,
                // click_chapter2 and site_level2, in that order. Without one, it holds the same
                // entries minus click_chapter2, so three.
                val properties = buildList<WhPianoProperty> {
                    // The MyAds value goes under click_chapter1; a filter name, when present, is
                    // added afterwards under click_chapter2.
                    add(WhPianoProperty("click", taggingId))
                    add(WhPianoProperty("click_chapter1", "MyAds"))
                    if (taggingFilterName != null) {
                        add(WhPianoProperty("click_chapter2", taggingFilterName))
                    }
                    add(WhPianoProperty("site_level2", "Mein Marktplatz"))
                }
                (pianoTracker as WhPianoImpl).trackClick(properties)
            }
        }
    }

    fun onScreenShown() {}

    companion object {
        private const val ARG_SCREEN_MODEL = "MY_ADS_NAVIGATOR_SCREEN_MODEL"
    }
}

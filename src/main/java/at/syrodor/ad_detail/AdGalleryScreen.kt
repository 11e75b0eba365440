/*
 * Shows a full-screen, swipeable picture gallery for an ad, with a toolbar, a page counter, a
 * description and a dot indicator. createView inflates the layout, checks that each required child
 * view exists and builds the binding. onInitArguments reads that binding, so it must run after
 * createView. It loads the gallery state from the arguments, updates the counter, description and
 * indicator on every scroll, and opens the pager at the last swiped page or at the state's start
 * index. On TV, key listeners are attached to the root; onStartScreen removes them again.
 */
package at.syrodor.ad_detail

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.ad_detail.views.infiniteviewpager.InfiniteViewPager
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.tracking.pulse.PulseTracker
import org.koin.core.component.inject
import unnamed.BaseScreen
import unnamed.getParcelableCompat
import unnamed.CachedPropertyDelegate
import at.syrodor.ad_detail.views.AdvertDetailInfiniteViewPagerAdapter
import unnamed.FocusKeyListener
import unnamed.GalleryViews
import unnamed.MultiTypeHolder
import unnamed.PictureSliderState
import unnamed.DimensionUtils
import unnamed.toggleVisibility
import unnamed.ScreenNavigator
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.addFocusKeyListeners
import unnamed.isRunningOnTv
import unnamed.removeFocusKeyListeners

class AdGalleryScreen(
    screenFlow: ScreenNavigator,
) : BaseScreen(screenFlow) {

    /**
     * Created in onInitArguments and set back to null in onStartScreen; it supplies the key
     * listener that is both added and removed.
     */
    private var presenter: MultiTypeHolder? = null

    private val pulseTracker: PulseTracker by inject()
    private val debugSettings: DebugPreferences by inject()

    private var galleryModel: PictureSliderState by CachedPropertyDelegate<PictureSliderState>(this, 0)
    /**
     * A value of -1 means no page change has been recorded yet, so the gallery opens at
     * galleryModel.startIndex instead.
     */
    private var lastTaggedIdx: Int by CachedPropertyDelegate<Int>(this, 1).apply { value = -1 }

    val trackable = true

    override fun onInitArguments(argsCopy: Bundle?) {
        val galleryViews = this.binding
        val pager = galleryViews.pager

        // galleryModel is assigned only when the arguments carry a PictureSliderState under
        // KEY_MODEL; otherwise the next line reads the value galleryModel already holds.
        argsCopy?.getParcelableCompat(KEY_MODEL, PictureSliderState::class.java)?.also { m ->
            galleryModel = m
        }
        val pictureItems = galleryModel.pictureSlider.pictureItems

        // A tap on a picture shows or hides the toolbar and the bottom bar.
        val adapter = AdvertDetailInfiniteViewPagerAdapter(
            {
                binding.toolbar.toggleVisibility()
                binding.bottomContainer.toggleVisibility()
            },
            {},
        )
        pager.setAdapter(adapter)
        pager.setOnScrollAction { position: Int, isPageHasBeenChanged: Boolean ->
            if (pictureItems.size > 1) {
                galleryViews.counter.text = "${position + 1}/${pictureItems.size}"
            }
            if (pictureItems.isNotEmpty()) {
                val swipedPictureItem = pictureItems[position]
                galleryViews.description.text = swipedPictureItem.description
                val indicator = galleryViews.indicator
                val itemCount = pictureItems.size
                val previousItemCount = indicator.itemCount
                indicator.selectedPosition = position
                indicator.itemCount = itemCount
                // Comparing against the indicator's previous itemCount picks either a full
                // relayout or a plain redraw.
                if (previousItemCount != itemCount) indicator.requestLayout() else indicator.invalidate()
                // Only a real page change records the position, so the screen reopens on the last
                // swiped picture.
                if (isPageHasBeenChanged) {
                    lastTaggedIdx = position
                }
            }
        }
        // For example, with startIndex 2 and lastTaggedIdx -1, the gallery opens on the third
        // picture. After a swipe to position 4, it opens on the fifth picture.
        pager.setItems(if (lastTaggedIdx == -1) galleryModel.startIndex else lastTaggedIdx, pictureItems)
        // Fills the counter for the starting page the same way the scroll action does.
        if (pictureItems.size > 1) {
            galleryViews.counter.text = "${pager.currentIndex + 1}/${pictureItems.size}"
        }
        if (pictureItems.isNotEmpty()) {
            // This makes the same choice as the setItems call above. The index must lie within
            // pictureItems, or the lookup on the next line throws.
            val startIndex = if (lastTaggedIdx == -1) galleryModel.startIndex else lastTaggedIdx
            galleryViews.description.text = pictureItems[startIndex].description
            val indicator = galleryViews.indicator
            val itemCount = pictureItems.size
            val previousItemCount = indicator.itemCount
            indicator.selectedPosition = startIndex
            indicator.itemCount = itemCount
            // The size only changes when the number of dots changes
            if (previousItemCount != itemCount) indicator.requestLayout() else indicator.invalidate()
        }

        presenter = MultiTypeHolder(hostCallbacks, this, binding, debugSettings).also { holder: MultiTypeHolder ->
            // Key navigation needs the root and the navigation button to take focus
            if (hostCallbacks.isRunningOnTv()) {
                val rootView: View = galleryViews.root
                rootView.isFocusableInTouchMode = true
                rootView.requestFocus()
                // If no navigation button is found, only the root is made focusable.
                holder.findNavigationButton()?.let { button ->
                    button.isFocusable = true
                    button.isFocusableInTouchMode = true
                }
                rootView.addFocusKeyListeners(holder.keyListener)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        val view = inflater.inflate(2131558874, layout, false)
        // missingId always holds the ID of the view being looked up, so the exception below names
        // the first one that was not found.
        var missingId = 2131362259
        val bottomBar = ViewBindings.findChildViewById<View>(view, 2131362259) as LinearLayout?
        if (bottomBar != null) {
            missingId = 2131362683
            val description = ViewBindings.findChildViewById<View>(view, 2131362683) as TextView?
            if (description != null) {
                missingId = 2131363569
                val indicator = ViewBindings.findChildViewById<View>(view, 2131363569) as CircleInfiniteViewPagerIndicator?
                if (indicator != null) {
                    missingId = 2131364508
                    val counter = ViewBindings.findChildViewById<View>(view, 2131364508) as TextView?
                    if (counter != null) {
                        missingId = 2131364523
                        val toolbar = ViewBindings.findChildViewById<View>(view, 2131364523) as Toolbar?
                        if (toolbar != null) {
                            missingId = 2131364751
                            val pager = ViewBindings.findChildViewById<View>(view, 2131364751) as InfiniteViewPager?
                            if (pager != null) {
                                // The root view is cast to RelativeLayout, so the layout's root
                                // must be of that type.
                                binding = GalleryViews(
                                    view as RelativeLayout, bottomBar, description, indicator, counter, toolbar,
                                    pager,
                                )
                                toolbar.setNavigationIcon(DimensionUtils.getDrawable(2131886104, this))
                                toolbar.setNavigationOnClickListener { screenFlow.onBackClicked(null) }
                                toolbar.setNavigationContentDescription(2131951667)
                                // The toolbar is padded for the top insets and the bottom
                                // container for the bottom insets.
                                binding.toolbar.applyTopInsets()
                                binding.bottomContainer.applyBottomInsets()
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStartScreen() {
        // Detaches the listeners that were attached on TV, then drops the holder so it is not
        // reused.
        val holder = presenter
        if (holder != null) {
            (holder.binding).run {
                root.removeFocusKeyListeners(holder.keyListener)
                root.setOnKeyListener(null)
            }
        }
        presenter = null
    }

    override fun bindViews() {
        // Reports an ad-image page view, passing null as the second argument.
        pulseTracker.sendPageViewed(GenericPageType.AD_IMAGE, null)
    }

    /**
     * Assigned only in createView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: GalleryViews

    companion object {
        /**
         * The argument key under which callers must store the PictureSliderState.
         */
        private const val KEY_MODEL = "GALLERY_MODEL"
    }
}

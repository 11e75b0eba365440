/*
 * Shows an ad's pictures in a swipeable pager whose positions map to picture indices through
 * InfinitePagerIndex. A counter title, a description line and a circle indicator are kept in step
 * with the selected picture. afterInflate takes the model from the bundle when the bundle carries
 * GALLERY_MODEL, builds the adapter and opens at lastTaggedIdx, or at the model's start index when
 * lastTaggedIdx is -1. On each page selection, trackPictureView runs only if the picture differs
 * from lastTaggedIdx; lastTaggedIdx and the texts are updated after that check.
 */
package at.syrodor.addetail

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import at.syrodor.R
import at.syrodor.widget.FixedViewPager
import shared.app.addetail.GalleryPagerAdapter
import shared.app.addetail.pager.InfinitePagerIndex
import shared.app.di.ServiceDelegate
import shared.app.screenflow.Screen
import shared.app.screenflow.ScreenFlow
import shared.app.tracking.infonline.InfonlineTracker
import shared.app.tracking.pulse.PulseTracker
import shared.app.tracking.xiti.CategoryTrackingEvent
import shared.app.tracking.xiti.IXiti
import shared.app.ui.DrawableUtils
import shared.app.ui.StringResources
import shared.app.ui.hide
import shared.app.ui.toggleVisibility

class AdGalleryScreen(screenFlow: ScreenFlow) : Screen(screenFlow) {
    /**
     * The three trackers come from ServiceDelegate and are used only by trackScreenView and
     * trackPictureView.
     */
    val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    val iol: InfonlineTracker by ServiceDelegate(InfonlineTracker::class.java, "NONE", true, null)
    val pulse: PulseTracker by ServiceDelegate(PulseTracker::class.java, "NONE", true, null)

    /**
     * Replaced in afterInflate when the bundle has GALLERY_MODEL; otherwise the value held by
     * store() is used.
     */
    var galleryModel: GalleryScreenModel by store()
    /**
     * Index of the last picture shown, with -1 meaning none yet; retained so the screen reopens at
     * that picture instead of the start index.
     */
    var lastTaggedIdx: Int by retain(-1)

    /**
     * Nothing in this class changes it, so isBackEnabled returns true here.
     */
    private var backEnabled = true

    override fun afterInflate(bundle: Bundle?) {
        StringResources.setStatusBarColor(activity(), Color.BLACK) // tint status bar

        // init the ViewPager
        val viewPager = rootView().findViewById<FixedViewPager>(R.id.viewpager_screen_gallery)
        // Without this key the model already held by store() is read on the next line.
        if (bundle != null && bundle.containsKey("GALLERY_MODEL")) {
            galleryModel = bundle.getParcelable<Parcelable>("GALLERY_MODEL") as GalleryScreenModel
        }
        val pictureItems = galleryModel.pictureSlider.pictureItems
        // The adapter gets a callback that toggles both the toolbar and the bottom container
        // together.
        val adapter = GalleryPagerAdapter(activity(), pictureItems, {
            rootView().findViewById<Toolbar>(R.id.toolBar_screen_gallery).toggleVisibility()
            rootView().findViewById<LinearLayout>(R.id.bottom_container_screen_gallery).toggleVisibility()
        })
        viewPager.adapter = adapter
        // With 11 pictures the indicator is hidden and with 10 it stays; later updates still go to
        // the hidden indicator.
        if (pictureItems.size > 10) {
            rootView().findViewById<CircleInfiniteViewPagerIndicator>(R.id.pagerIndicator_screen_gallery).hide()
        }

        // init the position the viewed item
        val index = if (lastTaggedIdx == -1) galleryModel.startIndex else lastTaggedIdx
        // The picture index is turned into a pager position for the picture count; onPageSelected
        // reverses this with toIndex.
        viewPager.currentItem = InfinitePagerIndex.toPosition(index, pictureItems.size)

        // init the image number
        val tvTopic = rootView().findViewById<TextView>(R.id.titleScreenGallery)
        // The counter is one-based: index 2 with a realCount of 5 shows "3/5".
        tvTopic.text = "${index + 1}/${adapter.realCount()}"

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                // The pager position i is turned back into a picture index using the adapter's
                // real count.
                var index = InfinitePagerIndex.toIndex(i, adapter.realCount())
                // Reselecting the same picture, for example index 1 while lastTaggedIdx is 1,
                // sends no tracking.
                if (index != lastTaggedIdx) {
                    trackPictureView()
                }
                // Set after the check so the next selection is compared with this picture.
                lastTaggedIdx = index
                val tvDescription = rootView().findViewById<TextView>(R.id.description_screen_gallery)
                tvDescription.text = pictureItems[index].description

                // set the text
                val tvTopic = rootView().findViewById<TextView>(R.id.titleScreenGallery)
                tvTopic.text = "${index + 1}/${adapter.realCount()}"

                // upadte circle indicator
                val count = adapter.realCount()
                // Same conversion as index above, passed to the indicator with the count.
                val infiniteIndex = InfinitePagerIndex.toIndex(i, count)
                rootView().findViewById<CircleInfiniteViewPagerIndicator>(R.id.pagerIndicator_screen_gallery)
                    .setCurrentAndCount(infiniteIndex, count)
            }

            override fun onPageScrollStateChanged(i: Int) {}

            override fun onPageScrolled(i: Int, f: Float, i1: Int) {}
        })

        // set initial values of the text views.
        if (pictureItems.size > 0) {
            // Guarded by the size check, since pictureItems[index] on an empty list would throw.
            val tvTopic = rootView().findViewById<TextView>(R.id.description_screen_gallery)
            tvTopic.text = pictureItems[index].description

            // index is already a picture index here, so no position conversion is needed.
            rootView().findViewById<CircleInfiniteViewPagerIndicator>(R.id.pagerIndicator_screen_gallery)
                .setCurrentAndCount(index, adapter.realCount())
        }
    }

    override fun isBackEnabled(): Boolean = backEnabled

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Sets the toolbar's navigation icon and makes its click go back through screenFlow().
        val view = inflater.inflate(2131493228, parent, false)
        view.findViewById<Toolbar>(R.id.toolBar_screen_gallery).navigationIcon =
            DrawableUtils.drawable(2131755045)
        view.findViewById<Toolbar>(R.id.toolBar_screen_gallery).setNavigationOnClickListener {
            screenFlow().back() // go back
        }

        return view
    }

    /**
     * Xiti is tagged only when the ad has a vertical id. Daltalix and Pulse are always tracked.
     */
    override fun trackScreenView() {
        // A null verticalId skips the Xiti page tag; a null taggingData leaves xitiVars null, and
        // the Infonline and Pulse calls run regardless.
        val adDetail = galleryModel.adDetail
        adDetail.run {
            var xitiVars = taggingData?.xitiSiteCustomVariables
            verticalId?.let { xiti.tagVerticalPage(it, xitiVars) }

            iol.trackPage(taggingData, "Bilderansicht")
            pulse.trackGalleryView()
        }
    }

    /**
     * Called on each change to a different picture. Xiti gets an event only for verticals 3, 2 and
     * 5; other verticals get only the Daltalix page.
     */
    private fun trackPictureView() {
        val adDetail = galleryModel.adDetail
        adDetail.run {
            iol.trackPage(taggingData, "Bilderansicht")
            var xitiVars = taggingData?.xitiSiteCustomVariables
            // track picture view in Xiti (based on the vertical
            when (verticalId) {
                3 -> xiti.tagEvent(
                    CategoryTrackingEvent.galleryViewVertical3(),
                    xitiVars
                )
                2 -> xiti.tagEvent(
                    CategoryTrackingEvent.galleryViewVertical2(),
                    xitiVars
                )
                5 -> xiti.tagEvent(
                    CategoryTrackingEvent.galleryViewVertical5(),
                    xitiVars
                )
            }
        }
    }

    companion object

}

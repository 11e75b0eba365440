/*
 * Shows a full-screen pager of images attached to one message, with the message text, a formatted
 * date and a delivery status, all read from the launching intent. onCreate must run setContentView
 * before any view property is touched, because those lookups are lazy. The adapter calls back into
 * this activity in two ways: it can lock paging, and a tap on an image toggles the info and action
 * bars between a padded layout with visible system bars and an immersive layout. A thumbnail tab
 * strip appears only when there are at least two images, and the current page survives recreation
 * through the saved instance state.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import at.syrodor.R
import base.BaseActivity
import com.fenlelia.messaging.core.common.ui.MessagingUiProviders
import com.fenlelia.messaging.core.common.ui.utils.UiUtils
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageInfoPresenter
import com.bumptech.glide.messagingUiConfiguration
import com.google.android.material.tabs.TabLayout
import java.util.Date

internal class PictureOpenerPreviewActivity : BaseActivity() {

    /**
     * Built when the activity object is constructed, before onCreate, from a date formatter
     * supplied by MessagingUiProviders and from this activity.
     */
    private val presenter: MessageInfoPresenter = messagingUiConfiguration.messagingUiComponent.let {
        MessageInfoPresenter(1, MessagingUiProviders.provideMessageDateFormatter(this), this)
    }

    /**
     * Each view is looked up on first access, so the lookups only work after setContentView in
     * onCreate. Reading any of these properties earlier would return a null view.
     */
    private val rootViewGroup by lazy {
        findViewById<ConstraintLayout>(R.id.mc_picture_opener_preview_container)
    }

    private val imageViewPager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.mc_picture_opener_preview_image_view_pager)
    }

    /**
     * Public accessor, so code outside this class can reach the pager.
     */
    fun getImageViewPager(): ViewPager {
        return imageViewPager
    }

    private val messageTextView by lazy {
        findViewById<TextView>(R.id.mc_picture_opener_preview_message_text_text_view)
    }

    private val messageDateTextView by lazy {
        findViewById<TextView>(R.id.mc_picture_opener_preview_message_date_text_view)
    }

    /**
     * The date string is parsed as HTML with flags 0, the legacy mode, so markup in the formatted
     * date is rendered rather than shown as raw text.
     */
    fun setMessageDate(date: String) {
        messageDateTextView.text = Html.fromHtml(date, 0)
    }

    private val messageStatusTextView by lazy {
        findViewById<TextView>(R.id.mc_picture_opener_preview_message_status_text_view)
    }

    fun setMessageStatus(messageStatus: String) {
        messageStatusTextView.text = messageStatus
    }

    private val actionBarViewGroup by lazy {
        findViewById<ConstraintLayout>(R.id.mc_picture_opener_preview_action_bar)
    }

    private val infoBarViewGroup by lazy {
        findViewById<ConstraintLayout>(R.id.mc_picture_opener_preview_message_info_bar)
    }

    private val closeActionImageView by lazy {
        findViewById<ImageView>(R.id.mc_picture_opener_preview_close_image_view)
    }

    private val imageThumbnailsTabLayout by lazy {
        findViewById<TabLayout>(R.id.mc_picture_opener_preview_tab_layout)
    }

    /**
     * Assigned in onCreate before the adapter is built, and read later by the adapter callback.
     */
    private lateinit var imageUriList: List<Uri>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mc_picture_opener_preview_activity)

        // Lets a long message scroll inside its own TextView instead of pushing the rest of the
        // layout.
        messageTextView.movementMethod = ScrollingMovementMethod()

        messageTextView.text =
            intent.getStringExtra("PICTURE_OPENER_PREVIEW_MESSAGE_TEXT")
        // The launcher must always supply a Date here, because a missing or wrong-typed extra
        // makes this cast throw and the activity fails to start.
        val date = intent.getSerializableExtra(
            "PICTURE_OPENER_PREVIEW_MESSAGE_DATE"
        ) as Date
        presenter.displayMessageDate(date)

        // -1 failed, 1 and 5 sending, 2 sent, 3 seen; any other value shows no status
        when (
            intent.getIntExtra(
                "PICTURE_OPENER_PREVIEW_MESSAGE_STATUS",
                0
            )
        ) {
            3 -> {
                setMessageStatus(getString(R.string.mc_seen))
            }
            2 -> {
                setMessageStatus(getString(R.string.mc_sent))
            }
            5, 1 -> {
                setMessageStatus(getString(R.string.mc_message_view_sending))
            }
            -1 -> {
                setMessageStatus(getString(R.string.mc_failed))
            }
        }

        closeActionImageView.setOnClickListener {
            finish()
        }

        // A missing text extra leaves the TextView with empty text, so a null message and an empty
        // one both hide the view.
        if (messageTextView.text.isEmpty()) {
            messageTextView.visibility = View.GONE
        }

        // A missing list becomes an empty list, so later size checks never see null.
        imageUriList = intent.getParcelableArrayListExtra<Uri>(
            "PICTURE_OPENER_PREVIEW_IMAGE_LIST"
        ).orEmpty()

        getImageViewPager().apply {
            adapter =
                ImagePreviewPagerAdapter(
                    context = this@PictureOpenerPreviewActivity,
                    imageUriList = imageUriList,
                    currentImagePositionSelectedCallback = { isSelected ->
                        if (imageUriList.size > 1) {
                            getImageViewPager().isEnabled =
                                !isSelected
                        }
                    },
                    imageClickCallback = {
                        val infoBar = infoBarViewGroup
                        val rootView = rootViewGroup
                        val actionBar = actionBarViewGroup

                        if (infoBar.visibility == View.GONE &&
                            actionBar.visibility == View.GONE
                        ) {
                            infoBar.visibility = View.VISIBLE
                            actionBar.visibility = View.VISIBLE
                            // These layout flags let content draw under the status and navigation
                            // bars, so the padding below keeps the bars from covering the info and
                            // action bars.
                            window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            val isOrientationPortrait =
                                resources.configuration.orientation ==
                                    Configuration.ORIENTATION_PORTRAIT

                            // The top always clears the status bar. In portrait the bottom clears
                            // the navigation bar. In landscape the right edge clears it, using the
                            // landscape navigation bar size read through UiUtils.
                            rootView.setPadding(
                                0,
                                UiUtils.getSystemDimensionPixelSize(this@PictureOpenerPreviewActivity, "status_bar_height"),
                                if (isOrientationPortrait) {
                                    0
                                } else {
                                    UiUtils.getSystemDimensionPixelSize(this@PictureOpenerPreviewActivity, "navigation_bar_height_landscape")
                                },
                                if (isOrientationPortrait) {
                                    UiUtils.getSystemDimensionPixelSize(this@PictureOpenerPreviewActivity, "navigation_bar_height")
                                } else {
                                    0
                                }
                            )
                        } else {
                            infoBar.visibility = View.GONE
                            actionBar.visibility = View.GONE
                            // Hides both system bars in immersive mode, so the image can use the
                            // whole screen once the padding is cleared.
                            window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_IMMERSIVE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN

                            rootView.setPadding(0, 0, 0, 0)
                        }
                    }
                )
        }

        // Thumbnails are built only for two or more images. For a single image the tab strip keeps
        // its layout visibility.
        if (imageUriList.size > 1) {
            imageThumbnailsTabLayout.apply {

                visibility = View.VISIBLE
                // Passing false turns off auto-refresh, so the tabs are not rebuilt from the
                // adapter and the custom thumbnail views set below are not discarded.
                setupWithViewPager(getImageViewPager(), false)
                // setupWithViewPager creates one tab per adapter page, so this count equals the
                // number of images.
                val maxThumbnails = this.tabCount

                for (i in 0 until maxThumbnails) {
                    val tabItem = getTabAt(i)
                    tabItem?.let {
                        it.customView =
                            (getImageViewPager().adapter as ImagePreviewPagerAdapter).getThumbnail(i, it.text)
                        it.customView?.let { thumbnailImageView ->
                            thumbnailImageView.layoutParams.apply {
                                height = thumbnailImageView.resources.getDimensionPixelSize(
                                    R.dimen.mc_picture_opener_preview_image_thumbnail_size
                                )
                                width = thumbnailImageView.resources.getDimensionPixelSize(
                                    R.dimen.mc_picture_opener_preview_image_thumbnail_size
                                )
                            }

                            val paddingSize = thumbnailImageView.resources.getDimensionPixelSize(
                                R.dimen.mc_picture_opener_preview_image_thumbnail_padding
                            )

                            thumbnailImageView.setPadding(
                                paddingSize,
                                paddingSize,
                                paddingSize,
                                paddingSize
                            )
                        }
                    }
                }
            }
        }

        // Saved state wins over the intent. On a first launch the saved Bundle is null, so the
        // intent's position is used, defaulting to 0. After a rotation on page 2, the saved 2 is
        // restored instead.
        getImageViewPager().setCurrentItem(
            savedInstanceState?.run { this.getInt("IMAGE_LIST_CURRENT_ITEM_KEY") }
                ?: run {
                    intent.getIntExtra(
                        "PICTURE_OPENER_PREVIEW_IMAGE_LIST_SELECTED_POSITION",
                        0
                    )
                }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the visible page so that onCreate can restore it when the activity is recreated.
        outState.putInt("IMAGE_LIST_CURRENT_ITEM_KEY", getImageViewPager().currentItem)
        super.onSaveInstanceState(outState)
    }
}

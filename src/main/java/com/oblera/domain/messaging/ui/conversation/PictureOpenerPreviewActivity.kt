/*
 * Shows a picture full screen with its message text, date and status, reading every input from the
 * launching Intent. The image URI comes from the Intent's data, and the text, date and status come
 * from its extras. onCreate sets the layout before wiring the views, so the lazily found views
 * resolve only after the layout exists. Date and status are passed to
 * PictureOpenerPreviewPresenter, and the Ui callbacks showMessageDate and showMessageStatus put
 * formatted strings into their views. Tapping the image toggles the top and bottom bars together
 * with the system bars, and a vertical swipe closes the screen unless the image is zoomed.
 */
package com.oblera.domain.messaging.ui.conversation

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.presenters.PictureOpenerPreviewPresenter
import com.oblera.domain.messaging.ui.utils.OnSwipeTouchListener
import com.oblera.domain.messaging.ui.utils.views.TouchImageView

import java.util.Date

class PictureOpenerPreviewActivity: AppCompatActivity(), PictureOpenerPreviewPresenter.Ui {
    /**
     * Created as a field initializer before onCreate runs, with this activity passed as both
     * arguments.
     */
    private val pictureOpenerPreviewPresenter: PictureOpenerPreviewPresenter = MessagingUI.objectLocator
        .providePictureOpenerPreviewPresenter(this, this)
    private val touchImageView: TouchImageView by lazy {
        findViewById<TouchImageView>(R.id.mc_picture_opener_preview_touch_image_view)
    }
    private val messageTextView: TextView by lazy {
        findViewById<TextView>(R.id.mc_picture_opener_preview_message_text_text_view)
    }
    private val messageDateView: TextView by lazy {
        findViewById<TextView>(R.id.mc_picture_opener_preview_message_date_text_view)
    }
    private val messageStatusView: TextView by lazy {
        findViewById<TextView>(R.id.mc_picture_opener_preview_message_status_text_view)
    }
    private val linearLayoutBottom: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.mc_picture_opener_preview_linear_layout_bottom)
    }
    private val linearLayoutTop: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.mc_picture_opener_preview_linear_layout_top)
    }
    private val closeImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.mc_picture_opener_preview_close_image_view)
    }

    /**
     * Hides the overlay bars and enters immersive full screen, hiding the status and navigation
     * bars. The layout flags stay set in both states, so content keeps the same size when the bars
     * come and go.
     */
    private fun hideSystemUI() {
        linearLayoutBottom.visibility = View.GONE
        linearLayoutTop.visibility = View.GONE
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) // hide nav bar
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        //Text behaviour
        messageTextView.movementMethod = ScrollingMovementMethod()
        messageTextView.text = intent.getStringExtra("PICTURE_OPENER_PREVIEW_MESSAGE_TEXT")
        // Date behviour
        pictureOpenerPreviewPresenter.transformMessageDateToString(intent.getSerializableExtra("PICTURE_OPENER_PREVIEW_MESSAGE_DATE") as Date)
        // A missing status extra falls back to 0.
        pictureOpenerPreviewPresenter.transformMessageStatusToString(this, intent.getIntExtra("PICTURE_OPENER_PREVIEW_MESSAGE_STATUS", 0))
        // Close Activity button behviour
        closeImageView.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(view: View) {
                finish()
            }
        })

        touchImageView.setOnTouchListener(object: OnSwipeTouchListener(this){
            override fun onClick() {
                // A tap shows the bars only when both are hidden, and any other combination hides
                // both, so the two bars end up in the same state.
                if (linearLayoutBottom.visibility == View.GONE
                    && linearLayoutTop.visibility == View.GONE
                ) {
                    showSystemUI()
                } else {
                    hideSystemUI()
                }
            }

            override fun onSwipeTop() {
                // While the image is zoomed, a vertical swipe does not close the screen.
                if(touchImageView.isZoomed.not()) finish()
            }

            override fun onSwipeBottom() {
                if(touchImageView.isZoomed.not()) finish()
            }
        })
        //messageTextView is GONE in case there is not a text
        if (messageTextView.text.isEmpty()) messageTextView.visibility = View.GONE
        //Image behviour
        Glide.with(this)
            .load(this.intent.data)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .fitCenter()
            .into(object: CustomTarget<Drawable>(){
                // Left empty, so the image view keeps its drawable when the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The drawable arrives through a CustomTarget rather than loading into the
                    // view directly, so it is set by hand on touchImageView.
                    touchImageView.setImageDrawable(resource)
                }
            })
    }

    private fun showSystemUI() {
        linearLayoutBottom.visibility = View.VISIBLE
        linearLayoutTop.visibility = View.VISIBLE
        // Drops the immersive and hide flags so the status and navigation bars reappear, while
        // keeping the same three layout flags as hideSystemUI.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE )}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mc_picture_opener_preview_activity)
        // Must come after setContentView, because initViews touches the lazy views and
        // findViewById needs the layout in place.
        initViews()
    }
    // region Ui
    override fun showMessageDate(date: String) {
        // The date string is parsed as HTML, so any markup in it is rendered rather than shown as
        // text.
        messageDateView.text = Html.fromHtml(date)
    }

    override fun showMessageStatus(status: String) {
        messageStatusView.text = status
    }

    override fun showGenericError(uiError: UiError) {
        // Delegates to the Ui interface's default implementation.
        super<PictureOpenerPreviewPresenter.Ui>.showGenericError(uiError)
    }
    // endregion
}

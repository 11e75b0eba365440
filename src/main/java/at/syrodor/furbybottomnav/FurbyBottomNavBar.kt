package at.syrodor.furbybottomnav

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory

class FurbyBottomNavBar(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, 2131493052, this)
        findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_home).setOnClickListener {
            handleNavClick(Nav.FEED)
        }
        findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_search).setOnClickListener {
            handleNavClick(Nav.SEARCH)
        }
        findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_aza).setOnClickListener {
            handleNavClick(Nav.AZA)
        }
        findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_profile).setOnClickListener {
            handleNavClick(Nav.PROFILE)
        }
        findViewById<RelativeLayout>(R.id.btn_feed_bottom_bar_chat).setOnClickListener {
            handleNavClick(Nav.MESSAGING)
        }
        findViewById<TextView>(R.id.tvFeedBottomBarUnreadMessages).background =
            ShapeFactory.buildGradientDrawable {
                cornerRadius = resources.getDimension(2131165563)
                color = context.getColor(2131100757)
            }
    }

    interface NavChangeGuard {
        fun canNavigate(nav: Nav, isReselected: Boolean): Boolean
    }

    var listener: NavChangeGuard? = null

    var currentNav: Nav = Nav.FEED
        set(value) {
            field = value
            updateSelectedState()
        }

    /**
     * Zero hides the badge; counts above 99 show "99+", so 150 reads "99+" and 42 reads "42".
     */
    var unreadMessagingCounter: Int = 0
        set(value) {
            field = value
            when {
                value == 0 -> findViewById<TextView>(R.id.tvFeedBottomBarUnreadMessages).isVisible = false
                else -> {
                    (findViewById<TextView>(R.id.tvFeedBottomBarUnreadMessages)).isVisible = true
                    if (value > 99) {
                        findViewById<TextView>(R.id.tvFeedBottomBarUnreadMessages).text = "99+"
                    } else {
                        findViewById<TextView>(R.id.tvFeedBottomBarUnreadMessages).text =
                            value.toString()
                    }
                }
            }
        }

    private fun handleNavClick(nav: Nav) {
        selectNav(nav)
    }

    private fun animateNavSelection(nav: Nav) {
        val viewToAnimate = when (nav) {
            Nav.FEED -> findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_home)
            Nav.SEARCH -> findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_search)
            Nav.AZA -> findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_aza)
            Nav.PROFILE -> findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_profile)
            Nav.MESSAGING -> findViewById<RelativeLayout>(R.id.btn_feed_bottom_bar_chat)
        }
        animatePress(viewToAnimate)
    }

    /**
     * While disabled, every touch is intercepted so no nav button receives a click.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Only a Bundle written by onSaveInstanceState is unpacked; any other state goes straight to
     * the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // Setting currentNav through its setter reapplies the selected state to the buttons.
            currentNav = Nav.valueOf(state.getString(NAV))
            unreadMessagingCounter = state.getInt(UNREAD_COUNTER)
            super.onRestoreInstanceState(state.getParcelable("instanceState"))
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * The superclass state is nested under its own key so the view's own fields can sit beside it
     * in one Bundle.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("instanceState", super.onSaveInstanceState())
            putString(NAV, currentNav.name)
            putInt(UNREAD_COUNTER, unreadMessagingCounter)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled bar is drawn at half opacity.
        alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * The press animation plays even when the guard refuses the change, so the tap is always
     * visible.
     */
    fun selectNav(nav: Nav) {
        animateNavSelection(nav)
        // Reselecting the current tab still asks the guard, passing isReselected so it can treat a
        // repeat tap differently.
        val isReselected = currentNav == nav
        // With no listener every selection is accepted.
        if (listener == null || listener!!.canNavigate(nav, isReselected)) {
            currentNav = nav
        }
    }

    /**
     * Each axis scales from 1.0 to 0.8 over 100 ms and reverses once, so one press takes about 200
     * ms.
     */
    fun animatePress(view: View) {
        val scaleSmall = 0.8f
        val scaleFull = 1.0f

        val scaleAnimX = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleFull, scaleSmall)
        scaleAnimX.duration = 100
        scaleAnimX.repeatCount = 1
        scaleAnimX.repeatMode = ObjectAnimator.REVERSE

        val scaleAnimY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleFull, scaleSmall)
        scaleAnimY.duration = 100
        scaleAnimY.repeatCount = 1
        scaleAnimY.repeatMode = ObjectAnimator.REVERSE

        val animatorSet = AnimatorSet()
        animatorSet.play(scaleAnimX).with(scaleAnimY)
        animatorSet.start()
    }

    /**
     * All buttons are cleared first so exactly one stays selected.
     */
    private fun updateSelectedState() {
        clearSelectedStates()
        when (currentNav) {
            Nav.FEED -> findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_home).isSelected = true
            Nav.SEARCH -> findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_search).isSelected =
                true
            Nav.AZA -> findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_aza).isSelected = true
            Nav.PROFILE -> findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_profile).isSelected =
                true
            Nav.MESSAGING -> findViewById<RelativeLayout>(R.id.btn_feed_bottom_bar_chat).isSelected =
                true
        }
    }

    private fun clearSelectedStates() {
        findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_home).isSelected = false
        findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_search).isSelected = false
        findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_aza).isSelected = false
        findViewById<FrameLayout>(R.id.btn_feed_bottom_bar_profile).isSelected = false
        findViewById<RelativeLayout>(R.id.btn_feed_bottom_bar_chat).isSelected = false
    }

    enum class Nav {
        FEED, SEARCH, AZA, MESSAGING, PROFILE
    }

    companion object {
        private const val NAV = "NAV"
        private const val UNREAD_COUNTER = "UNREAD_COUNTER"
    }
}

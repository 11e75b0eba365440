/*
 * Hosts the widget's presentation and picks one of two paths in onCreate. When the launching
 * intent carries data, the URI is decoded into JSON; if it yields a web address, a non-empty image
 * string and a non-zero display time, the SDK is started with them, and the activity may relaunch
 * itself and the app's launch activity before finishing without cleanup. Otherwise it takes its
 * collaborators from Injection.component, builds baseView holding containerWrapper (which holds
 * containerView) plus a hidden loadingView, registers itself as presentationManager.activity and
 * runs the queued pendingActions. showScreen, addOverlay and applyBounds touch these lateinit
 * views, so they only work after that second path has run, and finish undoes the registration
 * unless cleanupOnFinish was cleared.
 */
package com.zalviria.sdk.presentation

import units.DensityUtils

import core.BoundsUtils
import core.CheckListManager
import core.ContainerView
import core.Injection
import core.LayoutSpec
import core.LoadingView
import core.Overlay
import core.PayloadCodec
import core.PresentationManager
import core.Screen
import core.SessionHelper
import core.StateMachine

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Path
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Message
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.work.y

import at.syrodor.favorites.screens.favoritefolderselection.BackgroundClickListener

import com.zalviria.sdk.StateEvent
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService

import connection.ActivityServiceConnection

import launcher.Sdk

import java.net.URLDecoder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity containing the zalviria widget
 */
class ZalviriaActivity : Activity() {

    /**
     * Set only in the injection path of onCreate; reading it in an activity that took the
     * intent-data path or had no Injection.component throws UninitializedPropertyAccessException.
     */
    lateinit var presentationManager: PresentationManager
    lateinit var stateMachine: StateMachine
    lateinit var checkListManager: CheckListManager
    lateinit var boundsUtils: BoundsUtils
    lateinit var sessionHelper: SessionHelper

    /**
     * Public property to access the baseView from any point
     */
    lateinit var baseView: RelativeLayout

    /**
     * Container view that has all the child views
     */
    lateinit var containerView: ContainerView

    /**
     * Decides whether finish unregisters this activity from presentationManager; cleared on the
     * paths that finish before or without using the presentation.
     */
    var cleanupOnFinish: Boolean = true
    /**
     * Remembers the last screen passed to showScreen; nothing in this activity clears it.
     */
    var currentScreen: Screen? = null
    /**
     * Holds the last overlay added; a second addOverlay replaces the reference but leaves the
     * earlier view in containerWrapper.
     */
    var overlayView: Overlay? = null
    lateinit var containerWrapper: RelativeLayout
    lateinit var loadingView: LoadingView
    /**
     * Last spec given to applyBounds, kept after its params are applied.
     */
    var layoutSpec: LayoutSpec? = null

    /**
     * The overlay is added to containerWrapper after containerView, so bringToFront is what keeps
     * containerView drawn above the overlay.
     */
    fun addOverlay(overlay: Overlay) {
        overlayView = overlay
        overlay.view.layoutParams = overlay.createLayoutParams()
        containerWrapper.addView(overlay.view)
        containerView.bringToFront()
    }

    /**
     * A null bottom margin selects a top-pinned square container inside a full-width wrapper
     * strip; any bottom margin selects a centered wrapper sized from the spec plus the margin
     * difference. Spec values are dp and go through DensityUtils.dpToPx.
     */
    fun applyBounds(layout: LayoutSpec) {
        layoutSpec = layout
        val marginRight = layout.right
        val marginLeft = layout.left
        val marginTop = layout.top
        val marginBottom = layout.bottom
        val specHeight = layout.height

        // Without a bottom margin the content is pinned to the top of the screen
        containerWrapper.layoutParams = if (marginBottom == null) {
            // The strip grows by verticalOffset above and below the content, and the top margin
            // subtracts it once. With top 10 dp and offset V, the strip starts at dpToPx(10) - V
            // and the container, given topMargin V below, lands exactly at dpToPx(10).
            val wrapperHeight = DensityUtils.dpToPx(specHeight ?: 0) + boundsUtils.verticalOffset(layout) * 2
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, wrapperHeight).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = DensityUtils.dpToPx(marginTop ?: 0) - boundsUtils.verticalOffset(layout)
            }
        } else {
            val specWidth = layout.width
            val wrapperWidth = if (specWidth == null) {
                RelativeLayout.LayoutParams.WRAP_CONTENT
            } else {
                // With left 20 and right 10 dp and width 300, the wrapper is dpToPx(310) wide: the
                // spec width plus the difference between the side margins.
                DensityUtils.dpToPx(Math.abs((marginLeft ?: 0) - (marginRight ?: 0)) + specWidth)
            }
            val wrapperHeight = if (specHeight == null) {
                RelativeLayout.LayoutParams.WRAP_CONTENT
            } else {
                DensityUtils.dpToPx(Math.abs((marginTop ?: 0) - marginBottom) + specHeight)
            }
            RelativeLayout.LayoutParams(wrapperWidth, wrapperHeight).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
                // Both sides receive the smaller margin, so in the 20/10 example each side gets
                // dpToPx(10) and the remaining 10 dp difference is absorbed inside the wrapper by
                // containerView's margins.
                val horizontal = DensityUtils.dpToPx(Math.min(marginLeft ?: 0, marginRight ?: 0))
                val vertical = DensityUtils.dpToPx(Math.min(marginTop ?: 0, marginBottom))
                setMargins(horizontal, vertical, horizontal, vertical)
            }
        }

        // A null height gives a 60 dp square. Left margin takes precedence over right; with
        // neither, no horizontal rule is added, so the container sits at the wrapper's left edge.
        containerView.layoutParams = if (marginBottom == null) {
            RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(specHeight ?: 60),
                DensityUtils.dpToPx(specHeight ?: 60)
            ).apply {
                topMargin = boundsUtils.verticalOffset(layout)
                if (marginLeft != null) {
                    leftMargin = DensityUtils.dpToPx(marginLeft)
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                } else if (marginRight != null) {
                    rightMargin = DensityUtils.dpToPx(marginRight)
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        } else {
            // wrapContent is matched exhaustively on true and false, so it is a non-null Boolean
            // here.
            val containerHeight = when (layout.wrapContent) {
                true -> RelativeLayout.LayoutParams.WRAP_CONTENT
                false -> RelativeLayout.LayoutParams.MATCH_PARENT
            }
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, containerHeight).apply {
                // A negative difference moves the offset to the opposite side
                var horizontalStart = (marginLeft ?: 0) - (marginRight ?: 0)
                var verticalStart = (marginTop ?: 0) - marginBottom
                val horizontalEnd: Int
                if (horizontalStart < 0) {
                    horizontalEnd = -horizontalStart
                    horizontalStart = 0
                } else {
                    horizontalEnd = 0
                }
                val verticalEnd: Int
                if (verticalStart < 0) {
                    verticalEnd = -verticalStart
                    verticalStart = 0
                } else {
                    verticalEnd = 0
                }
                setMargins(
                    DensityUtils.dpToPx(horizontalStart),
                    DensityUtils.dpToPx(verticalStart),
                    DensityUtils.dpToPx(horizontalEnd),
                    DensityUtils.dpToPx(verticalEnd)
                )
            }
        }
        // Applied in both branches, replacing the zero radius set in onCreate.
        containerView.setCornerRadius(layout.cornerRadius)
    }

    /**
     * Only one screen is shown at a time: earlier children are removed first.
     */
    fun showScreen(screen: Screen) {
        containerView.removeAllViews()
        currentScreen = screen
        containerView.addView(screen.view, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT))
        // The new screen starts fully transparent; nothing in this activity raises its alpha
        // again.
        screen.view.alpha = 0f
        containerView.invalidate()
    }

    companion object {
        const val NO_ANIMATION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.data != null) {
            intent?.data?.toString()?.let { uri ->
                try {
                    val json = JSONObject(
                        PayloadCodec.decode(
                            uri
                        )
                    )
                    val webURL = URLDecoder.decode(json.optString("wu", ""), "UTF-8")
                    val value = URLDecoder.decode(json.optString("vl", ""), "UTF-8")
                    val displayTime = json.optInt("dt", 0)
                    var imageData : JSONObject? = null
                    // Only the first array element is used. A JSONException is only logged and
                    // leaves imageData null; a first element that is not a JSONObject throws
                    // ClassCastException, which the outer catch swallows, skipping everything
                    // after it.
                    try {
                        JSONArray(value).also { jsonArr ->
                            imageData = if (jsonArr.length() > 0) jsonArr[0] as JSONObject else null
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var image64 = ""
                    imageData?.let { v ->
                        val base64 = String(Base64.encode(v.optString("cs", "").toByteArray(), Base64.DEFAULT))
                        image64 = base64.substring(0, base64.length -1)
                    }

                    if (webURL.length != 0 && image64.length != 0 && displayTime != 0) {
                        // When the "finalizeStudy" flag is enabled, the current study is closed
                        // before the new one starts.
                        if (Sdk.isEnabled("finalizeStudy")) {
                            Sdk.instance.currentStudy?.close(false)
                        }

                        Sdk.start(
                            this,
                            image64,
                            webURL,
                            displayTime,
                            imageData
                        )
                    }

                    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val taskList = am.getRunningTasks(Int.MAX_VALUE)

                    // Collects tasks whose base activity belongs to this app; if any of them
                    // already holds more than one activity, the relaunch below is skipped.
                    val withActivityList = ArrayList<ActivityManager.RunningTaskInfo>()
                    for (task in taskList) {
                        val baseActivity = task.baseActivity ?: continue
                        val components = baseActivity.packageName
                        if (components == packageName) {
                            withActivityList.add(task)
                        }
                    }
                    if (!withActivityList.isEmpty()) {
                        for (task in withActivityList) {
                            if (task.numActivities > 1) {
                                return@let
                            }
                        }
                    }

                    // The new instance carries no data, so it takes the injection path of
                    // onCreate.
                    val activityIntent = Intent(this, ZalviriaActivity::class.java)
                    startActivity(activityIntent)
                    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                    startActivity(launchIntent)
                } catch (e: Exception) {
                }
            }
            cleanupOnFinish = false
            finish()
        } else {
            // super.finish bypasses the override, whose cleanup would read the still-uninitialized
            // presentationManager.
            if (Injection.component == null) {
                super.finish()
            } else {
                Injection.component?.let { injectedComponent ->
                    presentationManager = injectedComponent.presentationManagerProvider.get()
                    stateMachine = injectedComponent.stateMachineProvider.get()
                    checkListManager = injectedComponent.checkListManagerProvider.get()
                    boundsUtils = BoundsUtils().apply {
                        injectedComponent.boundsUtilsInjectorFactory.instance.injectMembers(this)
                    }
                    sessionHelper = injectedComponent.sessionHelperProvider.get()

                    // Any intent action marks a return from a notification: the state machine is
                    // told and the activity closes without building views.
                    val returnByNoti = intent.action?.also {
                        stateMachine.send(StateEvent.AppReturnByNotification)
                        // The app was opened by notification.
                        cleanupOnFinish = false
                        finish()
                    }

                    if (returnByNoti != null) return

                    baseView = RelativeLayout(this).apply {

                        presentationManager.background.apply {
                            // The background's color and alpha are passed to y.i and the result
                            // becomes the backdrop color.
                            setBackgroundColor(y.i(color, alpha))
                        }

                        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

                        setOnClickListener(BackgroundClickListener(this@ZalviriaActivity, 17))

                        // When not animated, the backdrop starts transparent.
                        if (!presentationManager.animated) {
                            alpha = 0f
                        }
                    }

                    setContentView(baseView)

                    containerWrapper = RelativeLayout(this).apply {
                        id = 71338
                        setBackgroundColor(Color.TRANSPARENT)
                    }.also {
                        val wrapperParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                        baseView.addView(it, wrapperParams)
                    }

                    containerView = ContainerView(this).apply {
                        path = Path()
                        setCornerRadius(0f)
                        // These LinearLayout params are replaced by the RelativeLayout params
                        // passed to addView below.
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        id = 71337

                        // Initial visibility comes from presentationManager.visible; both
                        // visibility and alpha are set so the view is either fully shown or
                        // hidden.
                        if (presentationManager.visible) {
                            visibility = View.VISIBLE
                            alpha = 1f
                        } else {
                            visibility = View.INVISIBLE
                            alpha = 0f
                        }

                    }.also {
                        val relativeParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                        containerWrapper.addView(it, relativeParams)
                    }

                    //Create the progressBar and add the loading view to the baseView of the screen
                    loadingView = LoadingView(this).apply {
                        val progressBar = ProgressBar(this@ZalviriaActivity)
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        setBackgroundColor(Color.TRANSPARENT)

                        progressBar.apply {
                            layoutParams = FrameLayout.LayoutParams(DensityUtils.dpToPx(50), DensityUtils.dpToPx(50)).apply {
                                gravity = Gravity.CENTER
                            }
                            isIndeterminate = true
                        }
                        // The dark tint is applied only when the indeterminate drawable's class
                        // name contains AnimationScaleListDrawable.
                        if (progressBar.indeterminateDrawable.javaClass.toString().contains("AnimationScaleListDrawable")) {
                            val color = Color.parseColor("#333333")
                            progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }
                        this.addView(progressBar)
                    }.also { l ->
                        l.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        l.visibility = View.GONE
                        baseView.addView(l)
                    }

                    presentationManager.apply {
                        // activity is set before the queued actions run, so each action sees this
                        // activity registered; the queue is cleared afterwards so no action runs
                        // twice.
                        activity = this@ZalviriaActivity

                        pendingActions.apply {
                            forEach { f ->
                                f(this@ZalviriaActivity)
                            }
                            clear()
                        }
                        val recorder = recordManager
                        recorder.attach(baseView)
                    }
                }
            }
        }
    }

    /**
     * Cleanup removes the registered activity's baseView, which may belong to another instance,
     * from the recorder's tracked overlays and clears the registration. Passing 0 to
     * overridePendingTransition turns off the closing animation.
     */
    override fun finish() {
        super.finish()
        if (cleanupOnFinish) {
            val recordManager = presentationManager.recordManager
            presentationManager.activity?.baseView?.let {
                recordManager.recorder.trackedOverlays?.remove(it)
            }
            presentationManager.activity = null
        }
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1001 with RESULT_OK and non-null data is handled. The result travels
        // to virtualDisplayHandler as a Message with what 2, sent while holding the handler's
        // lock, before bound is set and the checklist refreshed.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            data?.let {
                checkListManager.apply {
                    synchronized(virtualDisplayHandler) {
                        virtualDisplayHandler.sendMessage(Message().apply {
                            obj = data
                            what = 2
                        })
                    }
                    virtualDisplayHandler.bound = true
                    activeCheckList()?.refresh()
                }
                // BIND_AUTO_CREATE creates VirtualDisplayService if it is not already running.
                bindService(Intent(this@ZalviriaActivity, VirtualDisplayService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }

    /**
     * super is not called, so back does not close the activity by default; the state machine
     * decides what happens.
     */
    override fun onBackPressed() {
        // Send BackButtonPressed event
        stateMachine.send(StateEvent.BackButtonPressed)
    }

    /**
     * The grant results are ignored; the active checklist is refreshed to re-read its own state.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        checkListManager.apply {
            activeCheckList()?.refresh()
        }
    }

    /**
     * Built when the activity is constructed, so it exists before onActivityResult binds with it.
     */
    val serviceConnection = ActivityServiceConnection(this, 0)
}

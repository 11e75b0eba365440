/*
 * Builds the info screen: an app version label plus a list of rows that open legal pages, help,
 * personal data, cookie settings, the libraries screen or external sites. Remote config supplies
 * the legal and account URLs by key, and string resources supply the external-site links. onCreate
 * starts a coroutine that watches the initial data sync, shows either a progress bar or the row
 * list, then routes every row click to onClick. onClick chooses an open* method, and each of those
 * either starts WebViewActivity, fires a browser intent or pushes a screen. The coroutine job is
 * cancelled on every visibility change, which ends the sync listener.
 */
package at.syrodor.articles

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import at.syrodor.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience_activity.safeStartActivity
import at.syrodor.widget.DeckViewItem
import at.syrodor.models.tracking.xiti.XitiConstants
import unnamed.BaseScreen
import at.syrodor.webview.WebViewActivity
import at.syrodor.whlog.LogCategory
import core.common.config.RemoteConfig
import core.common.config.TrackingSettings
import core.common.icons.getBackIcon
import core.common.intents.IntentUtils
import core.common.logging.LogWriter
import unnamed.ScreenNavigator
import core.common.services.consent.SafeActionRunner
import at.syrodor.tracking.xiti.XitiTracker
import core.common.sync.data.DataSync
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.hide
import unnamed.setVisible
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class InfoScreen(screenFlow: ScreenNavigator) :
    BaseScreen(screenFlow),
    View.OnClickListener,
    JobCoroutineScope {

    /**
     * Scope job for coroutines launched from this screen; cancelling it stops the sync-status
     * subscription started in onCreate.
     */
    override val job: Job by JobDelegate()

    private val remoteConfig: RemoteConfig by inject()
    private val userSession: TrackingSettings by inject()
    private val tracker: XitiTracker by inject()
    private val safeActionRunner: SafeActionRunner by inject()

    private val dataSync :DataSync by inject()

    /**
     * The job is cancelled whether the screen becomes visible or hidden, so the sync listener only
     * runs until the first visibility change.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        job.cancel()
    }

    override fun trackScreenView() {
        tracker.trackPage(XitiConstants.INFO_SCREEN, null)
    }

    @Suppress("TooGenericExceptionCaught")
    fun getVersionLabel(): String {
        return (
            try {
                val packageInfo: PackageInfo =
                    activity.packageManager.getPackageInfo(
                        activity.packageName,
                        16384
                    )
                val name = packageInfo.versionName
                val code = packageInfo.versionCode
                // The name and code are joined as "name-bcode", for example versionName "1.2" and
                // versionCode 34 give "1.2-b34", which is inserted into the info_version format
                // string.
                activity.getString(CommonR.string.info_version, "$name-b$code")
            } catch (e: Exception) {
                ""
            }
            )
    }

    private fun listenToInitialDataSyncStatus() {
        // UNDISPATCHED runs the coroutine at once on the calling thread up to its first
        // suspension, so the subscription is open before onCreate continues.
        launch(start = CoroutineStart.UNDISPATCHED) {
            // Each emitted status is handled in turn; only true swaps the progress bar for the
            // list, and false leaves the views as they are.
            dataSync.getInitialSyncStatus().openSubscription().consumeEach {
                if(it) {
                    view.findViewById<ProgressBar>(R.id.info_progress_bar).hide()
                    view.findViewById<ScrollView>(R.id.info_items_list).setVisible()
                }
            }
        }
    }

    private fun openAdvertising() {
        // The advertising, jobs and tech blog links come from string resources rather than remote
        // config and open through a browser chooser.
        val advertisementIntent = Intent(
            Intent.ACTION_VIEW,
            getString(R.string.web_advertisement).toUri()
        )

        IntentUtils.startWithChooser(activity, CommonR.string.ad_query_browser_intent, advertisementIntent)
    }

    private fun openPrivacyPolicy() {
        openWebView(
            getString(CommonR.string.info_GDPR),
            remoteConfig.getWebsiteUrls()!!["website_privacy_policy"].toUri(),
            false
        )
    }

    private fun openHelp() {
        // Help is the only legal or info page here that also asks WebViewActivity to open
        // externally, apart from the logged-in data page.
        openWebView(
            getString(CommonR.string.info_help),
            remoteConfig.getWebsiteUrls()!!["website_help"].toUri(),
            false,
            openExternal = true
        )
    }

    private fun openImprint() {
        openWebView(
            getString(CommonR.string.info_imprint),
            remoteConfig.getWebsiteUrls()!!["website_imprint"].toUri(),
            false
        )
    }

    private fun openJobs() {
        val jobsIntent = Intent(
            Intent.ACTION_VIEW,
            getString(R.string.web_jobs).toUri()
        )

        IntentUtils.startWithChooser(activity, CommonR.string.ad_query_browser_intent, jobsIntent)
    }

    private fun openLibraries() {
        // The libraries page is tracked here because it is pushed onto this app's own screen stack
        // rather than started as an activity.
        tracker.trackPage(XitiConstants.INFO_LIBRARIES, null)
        screenFlow.pushScreen(LibrariesScreen(screenFlow))
    }

    private fun openMyCookieSettings() {
        // Any exception thrown from the safe action block is logged and swallowed, so a failing
        // cookie settings call does not leave the screen.
        try {
            safeActionRunner.execute {
                safeActionRunner.openSettings(screenFlow.getHost())
            }
        } catch (e: Exception) {
            LogWriter.log(LogCategory.APP, null, e, "Error while executing safe{} block")
        }
    }

    private fun openAboutMe() {
        // Logged-in users get the data page inside WebViewActivity with extra headers; others get
        // the public about-me URL through an external view intent.
        if (userSession.isLoggedIn()) {
            openMyData()
        } else {
            val myProfileIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(remoteConfig.getWebsiteUrls()!!["website_about_me"])
            )
            activity.safeStartActivity(myProfileIntent)
        }
    }

    private fun openTechBlog() {
        val techBlogIntent = Intent(
            Intent.ACTION_VIEW,
            getString(R.string.web_tech_blog).toUri()
        )

        IntentUtils.startWithChooser(activity, CommonR.string.ad_query_browser_intent, techBlogIntent)
    }

    private fun openTermsAndConditions() {
        openWebView(
            getString(CommonR.string.info_termsAndConditions),
            remoteConfig.getWebsiteUrls()!!["website_terms_conditions"].toUri(),
            false
        )
    }

    private fun openTermsOfUse() {
        openWebView(
            getString(CommonR.string.info_termsOfUse),
            remoteConfig.getWebsiteUrls()!!["website_terms_of_use"].toUri(),
            false
        )
    }

    private fun openMyData() {
        openWebView(
            getString(CommonR.string.info_myData),
            remoteConfig.getWebsiteUrls()!!["website_about_me_login_apps"].toUri(),
            false,
            addHeaders = true,
            openExternal = true
        )
    }

    /**
     * Every WebViewActivity launch goes through here, with header injection and external opening
     * off unless a caller enables them.
     */
    private fun openWebView(
        title: String,
        url: Uri,
        showProgress: Boolean,
        addHeaders: Boolean = false,
        openExternal: Boolean = false,
    ) {
        WebViewActivity.start(
            activity,
            url.toString(),
            title,
            showProgress,
            addHeaders,
            openExternal
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is started before the views are set up, so a true status emitted right away
        // already finds both views in the layout.
        listenToInitialDataSyncStatus()

        // With remote config not yet available the progress bar is shown and the list stays hidden
        // until the sync reports true; otherwise the list is shown at once.
        if(!remoteConfig.isAvailable()){
            view.findViewById<ProgressBar>(R.id.info_progress_bar).setVisible()
        }else{
            view.findViewById<ScrollView>(R.id.info_items_list).setVisible()
        }

        // The version row gets only a label and no click listener, so tapping it is ignored in
        // onClick.
        view.findViewById<DeckViewItem>(R.id.info_version).setLabel(getVersionLabel())
        view.findViewById<DeckViewItem>(R.id.info_help).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_advertising).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_tech_blog).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_jobs).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_termsOfUse).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_imprint).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_libraries).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_termsAndConditions).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_GDPR).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_myData).setOnClickListener(this)
        view.findViewById<DeckViewItem>(R.id.info_myCookieSettings).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here does nothing; the info_GDPR row opens the privacy
        // policy and the info_myData row goes through the login check in openAboutMe.
        when (v?.id) {
            R.id.info_help -> openHelp()
            R.id.info_advertising -> openAdvertising()
            R.id.info_tech_blog -> openTechBlog()
            R.id.info_jobs -> openJobs()
            R.id.info_termsOfUse -> openTermsOfUse()
            R.id.info_imprint -> openImprint()
            R.id.info_libraries -> openLibraries()
            R.id.info_termsAndConditions -> openTermsAndConditions()
            R.id.info_GDPR -> openPrivacyPolicy()
            R.id.info_myData -> openAboutMe()
            R.id.info_myCookieSettings -> openMyCookieSettings()
        }
    }

    override fun createView(inflater: LayoutInflater, parent: FrameLayout): View? {
        val view = inflater.inflate(R.layout.screen_info, parent, false)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationIcon(getBackIcon())
        // The toolbar back arrow pops this screen from the navigator rather than finishing the
        // activity.
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { screenFlow.popScreen() }
        return view
    }
}

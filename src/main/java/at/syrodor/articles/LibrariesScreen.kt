/*
 * Builds a screen that lists third-party library licenses read from two JSON assets. On inflate,
 * afterInflate fills the state-backed list when it is empty: it parses both assets with Gson,
 * merges them with union and sorts them by project name. It then skips entries lacking project,
 * license or license URL, and builds one Anko block per remaining entry inside the layout's
 * container. Link taps go through openUrl, which shows a dialog holding a view intent instead of
 * starting a browser directly. createView inflates the layout and wires the toolbar's back
 * navigation.
 */
package at.syrodor.articles

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.common.dialog.PushTrackingManager
import app.common.logging.LogWriter
import app.common.navigation.IconProvider
import app.common.screen.ScreenFlow
import app.common.screen.color
import app.common.screen.dp
import app.common.screen.state.StateDelegate
import app.common.screen.string
import app.common.ui.util.toUri
import app.common.ui.view.ext.addSpacer
import app.common.ui.view.ext.iconDefaults
import at.syrodor.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.multistackscreenflow.Screen
import at.syrodor.whlog.LogCategory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.koin.core.component.inject

class LibrariesScreen(screenFlow: ScreenFlow) : Screen(screenFlow) {

    private val gson: Gson by inject()

    /**
     * Starts empty, and empty means the assets have not been loaded yet; afterInflate uses that
     * test to decide whether to read them.
     */
    private var licenceModels: List<LicenseModel> by StateDelegate.create(this, mutableListOf<LicenseModel>())

    override fun afterInflate(args: Bundle?) {
        if (licenceModels.isEmpty()) {
            try {
                // If either read or the parse throws, nothing is assigned, so the list stays empty
                // and the next afterInflate tries again. union returns a set, so an entry that
                // equals one from the other file appears only once.
                licenceModels = readLicenses("licenseReleaseReport.json").union(readLicenses("manualAddedLicenses.json")).sortedWith(LicenseComparator())
            } catch (e: Exception) {
                LogWriter.Logger.error(LogCategory.APP, e, "Failed to read licenses json from assets!")
            }
        }
        val container = view.findViewById<LinearLayout>(R.id.screen_libraries_license_container)
        // Clearing first keeps a repeated afterInflate from stacking a second copy of every block.
        container.removeAllViews()
        // Views built through this delegate are added straight into the container, one block per
        // call to createLicenseView.
        val ankoContext = AnkoContext.createDelegate(container)
        val list = mutableListOf<LicenseModel>()
        licenceModels.forEach {
            // Only entries with project, license and license URL are shown
            if (it.project != null && it.license != null && it.licenseUrl != null) {
                list.add(it)
            }
        }
        list.forEach { createLicenseView(ankoContext, it) }
    }

    private fun createLicenseView(ankoContext: AnkoContext<ViewGroup>, licenseModel: LicenseModel) {
        ankoContext.verticalLayout {
            padding = dp(2)
            backgroundColor = color(CommonR.color.wh_babyseal)
            textView {
                textColor = color(CommonR.color.wh_cyanblue)
                textSize = 16f
                text = licenseModel.project
            }
            // The project link row exists only when url is non-null; entries without one show just
            // the name and license rows.
            licenseModel.url?.let {
                textView {
                    textSize = 14f
                    textColor = color(CommonR.color.wh_cyanblue)
                    setOnClickListener { licenseModel.url.openUrl() }
                    text = it.underline()
                }.lparams {
                    topMargin = dp(4)
                }
            }
            textView {
                textSize = 15f
                textColor = color(CommonR.color.wh_panther)
                iconDefaults()
                text = string(R.string.library_license)
            }.lparams {
                topMargin = dp(4)
            }
            textView {
                textSize = 14f
                textColor = color(CommonR.color.wh_raccoon)
                text = licenseModel.license
            }
            textView {
                textSize = 14f
                textColor = color(CommonR.color.wh_cyanblue)
                setOnClickListener { licenseModel.licenseUrl.openUrl() }
                // The filter in afterInflate already ensures licenseUrl is non-null here, so
                // orEmpty only satisfies the String type.
                text = licenseModel.licenseUrl.orEmpty().underline()
            }
        }
        // Space below each license entry
        ankoContext.addSpacer(matchParent, dp(24))
    }

    private fun String.underline(): SpannableString {
        val spannableString = SpannableString(this)
        // The span runs from 0 to the full length, so the whole string is underlined.
        spannableString.setSpan(UnderlineSpan(), 0, length, 0)
        return spannableString
    }

    /**
     * The whole asset is read as text and the reader is closed by use; any I/O or parse error
     * propagates to the catch in afterInflate.
     */
    private fun readLicenses(fileName: String): List<LicenseModel> = gson.fromJson(
        activity.assets.open(fileName).bufferedReader().use {
            it.readText()
        },
        object : TypeToken<List<LicenseModel>>() {}.type
    )

    // Opens the URL through the leave-app dialog
    private fun String?.openUrl() {
        val builder = PushTrackingManager.Builder()
        builder.title(CommonR.string.ad_query_browser_intent)
        // Builds a view intent for the URL and hands it to the dialog rather than starting it
        // here.
        builder.intent(Intent(Intent.ACTION_VIEW, this.toUri()))
        PushTrackingManager().apply {
            setBuilder(builder)
            show(activity.supportFragmentManager, "LeaveAppDialog")
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.screen_libraries, container, false).apply {
            findViewById<Toolbar>(R.id.toolBar).setNavigationIcon(IconProvider.navigationIcon(this@LibrariesScreen))
            // The back arrow returns to the previous screen through the screen flow.
            findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { screenFlow.navigateBack() }
        }

    override fun trackScreenView() {}

    // Orders licenses by project name
    private class LicenseComparator<T> : Comparator<T> {
        /**
         * The casts hold only for LicenseModel values. Ordering is case-sensitive and a null
         * project sorts first, so null, "okhttp", "Gson" end up as null, "Gson", "okhttp".
         */
        override fun compare(a: T, b: T): Int = compareValues((a as LicenseModel).project, (b as LicenseModel).project)
    }
}

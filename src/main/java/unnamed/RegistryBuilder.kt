/*
 * Holds three untyped slots whose meaning depends on the integer kind chosen by each constructor,
 * and each method casts them to the types its kind stores. Kind 5 keeps an attribute map, key and
 * option so that isChecked and setChecked read and write one multi-option value. Kind 13 keeps a
 * host and a success screen for bindSimilarJobs, which also needs a ScreenBinding placed in
 * tertiary first. The static bind finds two required TextViews inside an existing view and returns
 * a kind-22 holder whose root is that view.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.view.View
import androidx.viewbinding.ViewBindings
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.models.addetail.dto.jobs.JobsSimilarAdvertDto
import at.syrodor.models.addetail.dto.jobs.JobsSimilarAdvertsWidgetDto
import at.syrodor.models.common.findContextLink
import at.syrodor.models.jobs.application.JobApplicationSuccessDto

import com.oblera.pulse.tracker.internal.repository.Identity
import com.oblera.pulse.tracker.internal.repository.PulseDatabase

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * No method checks kind before casting, so calling one on the wrong kind ends in a
 * ClassCastException.
 */
class RegistryBuilder(
    @JvmField var primary: Any?,
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
) : RootProvider,
    CheckableItem {

    /**
     * The key and option stay fixed, so every check and toggle on this instance targets the same
     * option.
     */
    constructor(attributes: AttributeValueMap, key: String, option: String) : this(null, 5, null, null) {
        primary = attributes
        secondary = key
        tertiary = option
    }

    constructor(host: MultiStackScreenFlowActivity, screen: JobApplicationSuccessScreen) : this(null, 13, null, null) {
        primary = host
        secondary = screen
    }

    /**
     * Both maps start empty, and nothing here reads or fills them.
     */
    constructor(factory: (Any?) -> Any?) : this(null, 9, null, null) {
        primary = factory
        secondary = LinkedHashMap<Any?, Any?>()
        tertiary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * The marker argument is ignored; all three slots stay null.
     */
    constructor(kind: Int, marker: Boolean) : this(null, kind, null, null)

    /**
     * Bind similar jobs from success screen's similarJobsWidget data.
     */
    fun bindSimilarJobs(successData: JobApplicationSuccessDto?) {
        // A null successData, null widgets or no JobsSimilarAdvertsWidgetDto all leave
        // similarWidget null, which skips the carousel but still reveals the content.
        val widgets = successData?.widgets
        val similarWidget: JobsSimilarAdvertsWidgetDto? = if (successData != null && widgets != null) {
            widgets.filterIsInstance<JobsSimilarAdvertsWidgetDto>().firstOrNull()
        } else {
            null
        }

        if (similarWidget != null) {
            val onJobClick = secondary as JobApplicationSuccessScreen
            val context = primary as Context
            val title = similarWidget.title
            val searchUri = similarWidget.contextLinkList.getUri("searchAll")
            // Jobs with no employmentType or location get empty strings, and a job without an
            // "adDetailLink" context link gets a null link.
            val items = similarWidget.similarJobs.map { job: JobsSimilarAdvertDto ->
                JobAdvertCarouselItemModel(
                    job.id.toString(),
                    job.title,
                    job.employmentType ?: "",
                    job.location ?: "",
                    job.imageUrl,
                    findContextLink("adDetailLink", job.contextLinks)?.uri
                )
            }

            // A null tertiary throws UninitializedPropertyAccessException, so a ScreenBinding must
            // be stored in tertiary before this method runs.
            val viewBinding = tertiary as ScreenBinding?
                ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
            val holderView = viewBinding.similarJobs
            SimilarJobsView(context, onJobClick, title, searchUri, items, holderView).render()

            val shownBinding = tertiary as ScreenBinding?
                ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
            val widgetRoot: View = shownBinding.similarJobs.root
            // The widget is made visible only after render has filled it.
            widgetRoot.visibility = View.VISIBLE
        }

        // This runs whether or not a widget was found: the content becomes visible and the loading
        // view is hidden.
        val contentBinding = tertiary as ScreenBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        contentBinding.content.visibility = View.VISIBLE
        val loadingBinding = tertiary as ScreenBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        loadingBinding.loading.visibility = View.GONE
    }

    override fun getRoot(): View {
        // Kinds 16, 21 and 23 each have their own root type. Kind 22 and every other kind are cast
        // to LinearLayout.
        return when (kind) {
            16 -> primary as ScrollView
            21 -> primary as RelativeLayout
            22 -> primary as LinearLayout
            23 -> primary as ConstraintLayout
            else -> primary as LinearLayout
        }
    }

    override fun isChecked(): Boolean {
        // Returns true when the attribute map holds the tertiary option under the secondary key.
        return (primary as AttributeValueMap).containsOptionAttribute(secondary as String, tertiary as String)
    }

    override fun setChecked(checked: Boolean) {
        (primary as AttributeValueMap).setMultiOptionValue(secondary as String, tertiary as String, checked)
    }

    companion object {
        @JvmStatic
        fun bind(view: View): RegistryBuilder? {
            // missingId tracks the lookup in progress, so the exception names whichever of the two
            // views was absent.
            var missingId = 2131364259
            val first = ViewBindings.findChildViewById<View>(view, 2131364259) as TextView?
            if (first != null) {
                missingId = 2131364260
                val second = ViewBindings.findChildViewById<View>(view, 2131364260) as TextView?
                if (second != null) {
                    // Kind 22 makes getRoot return the outer LinearLayout, and the two TextViews
                    // sit in secondary and tertiary.
                    return RegistryBuilder(view as LinearLayout, 22, first, second)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}

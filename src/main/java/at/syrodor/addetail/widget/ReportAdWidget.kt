/*
 * Shows a report-ad entry as one centered, tappable line of text inside a reusable list container.
 * createViewHolder wraps a new FrameLayout for the holder, and bindViewHolder rebuilds the text
 * view from the ReportAdModel on every bind. Tapping the text passes the model's report reason URL
 * to an outside-assigned listener.
 */
package at.syrodor.addetail.widget

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.ReportAdModel
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.shapes.ShapeFactory

import shared.app.page.listener.ReportAdListener
import shared.app.util.color
import shared.app.util.dp

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

class ReportAdWidget(val reportAd: ReportAdModel, private val widgetType: Int) : Widget {

    /**
     * Holds the same model object as reportAd, returned through getWidgetVM typed as a view model.
     */
    private var widgetVM: WidgetVM = reportAd
    var listener: ReportAdListener? = null

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        with(viewHolder.container) {
            // Clearing first stops a reused holder from piling a second layout onto its old one on
            // each bind.
            removeAllViews()
            AnkoContext.createDelegate(this).verticalLayout {
                val reportText = reportAd.title
                textView {
                    id = R.id.widget_ad_detail_report
                    padding = context.dp(12)
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    textColor = context.color(R.color.brand_grey_66)
                    background = ShapeFactory.buildRippleDrawable {}
                    text = reportText
                    setOnClickListener {
                        // The listener is read at tap time, so one set after binding still gets
                        // the tap, and a null listener makes the tap do nothing.
                        listener?.openReportReasonUrl(reportAd.reportReasonUrl)
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        return Widget.WidgetHolder(initWidget(FrameLayout(parent.context)))
    }

    override fun getType(): Int {
        // Gives back the type number passed to the constructor, unchanged.
        return widgetType
    }

    override fun getWidgetVM(): WidgetVM {
        return widgetVM
    }

}

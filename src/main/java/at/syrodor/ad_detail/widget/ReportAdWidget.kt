/*
 * Shows one centered, tappable report title that hands the model's reportAd to listener when
 * clicked. createViewHolder supplies an empty FrameLayout, which bindViewHolder fills.
 */
package at.syrodor.ad_detail.widget

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.convenience.platform.createRipple
import at.syrodor.models.addetail.viewmodel.ReportAdModel
import org.jetbrains.anko.*

class ReportAdWidget(private val reportAdModel: ReportAdModel, private val viewType: Int) : Widget {
    override val widgetVM: ReportAdModel? = reportAdModel
    // Read at click time, so it may be set after binding; while it is null, clicks do nothing.
    var listener: ReportAdListener? = null

    override val type: Int
        get() = viewType

    override fun bindViewHolder(viewHolder: WidgetHolder) {
        viewHolder.container.run {
            // Clears the container, then adds a new layout to it on each bind.
            removeAllViews()
            verticalLayout {
                val title = reportAdModel.title
                textView {
                    id = R.id.reportAd
                    padding = dpToPx(12)
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    textColor = context.colorAttr(R.attr.colorPrimaryDark)
                    // A ripple background built with an empty configuration block, giving touch
                    // feedback.
                    background = context.createRipple { }

                    text = title
                }.setOnClickListener {
                    // Passes the model's reportAd value, not the title text shown.
                    listener?.onReportClick(reportAdModel.reportAd)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): WidgetHolder {
        return WidgetHolder(initWidget(FrameLayout(parent.context), true))
    }
}

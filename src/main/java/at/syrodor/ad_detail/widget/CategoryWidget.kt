/*
 * Builds the category section of an ad. It shows a title, then the categories as a wrapping row of
 * tappable texts with arrow icons between them, then a vertical list of extra category links, each
 * followed by an arrow. The row is a ConstraintLayout whose children are placed only by a Flow
 * helper, so each child needs a generated id, collected in display order, before the Flow is set
 * up. Taps on any of these texts pass that item's uri to the optional listener.
 */
package at.syrodor.ad_detail.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import ad.resolveColorOrThemeAttr
import ad.resolveThemeColor
import at.syrodor.R
import at.syrodor.convenience.platform.createRipple
import at.syrodor.models.addetail.viewmodel.CategoryModel
import at.syrodor.whsvg.SvgImageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class CategoryWidget(
    override val widgetVM: CategoryModel,
    override val type: Int
) : Widget {

    /**
     * The owner sets this after construction. It may stay null, and then every link tap does
     * nothing.
     */
    @JvmField
    var listener: CategoryWidgetListener? = null

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        // The same holder can be bound again, so old children are removed first; otherwise each
        // bind would stack another copy of the section.
        viewHolder.container.removeAllViews()
        val view = with(viewHolder.container) {
            verticalLayout {
                addTitle(widgetVM.title, R.id.categoryTitle)
                val iconSize = androidx.datastore.preferences.core.d_2.i(20, context)

                // Categories and arrows, arranged by a Flow
                val innerLayout = ConstraintLayout(context)
                // Holds the ids of texts and arrows in display order, which is the order the Flow
                // lays them out.
                val referencedIds = mutableListOf<Int>()
                widgetVM.categories.forEachIndexed { index, category ->
                    val keywordTextView: TextView = innerLayout.textView {
                        // A ConstraintLayout child without an id cannot be referenced by the Flow
                        // and would be left unpositioned.
                        id = View.generateViewId()
                        category.description.also { keywordText ->
                            com.fenlelia.messaging.core.common.utils.d_2.F(this, R.dimen.font_size_s)
                            textColor = resolveThemeColor(android.R.attr.textColorPrimary, context)
                            background = createRipple(context) {}
                            onClick { listener?.onLinkClick(category.uri) }
                            setSingleLine(true)
                            text = keywordText
                        }
                    }.apply {
                        layoutParams = ConstraintLayout.LayoutParams(wrapContent, wrapContent)
                    }
                    referencedIds.add(keywordTextView.id)
                    // Arrows go only between items: three categories give text, arrow, text,
                    // arrow, text, so five ids. An empty category list adds nothing, and the Flow
                    // gets an empty array.
                    if (index < widgetVM.categories.size - 1) {
                        val arrowImageView: SvgImageView = innerLayout.svg(R.raw.icon_arrownext) {
                            id = View.generateViewId()
                            svgColor = resolveColorOrThemeAttr(R.attr.iconColorTintPrimary, this)
                        }.apply {
                            layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize)
                        }
                        referencedIds.add(arrowImageView.id)
                    }
                }

                val flow = Flow(innerLayout.context)
                flow.apply {
                    // A bias of 0 with the packed chain style (2) and chain wrap mode (1) keeps
                    // the items together from the start edge and moves them to a new line when the
                    // row is full, instead of spreading them across the width.
                    setHorizontalBias(0f)
                    setHorizontalStyle(2)
                    setWrapMode(1)
                    setReferencedIds(referencedIds.toIntArray())
                }
                // The Flow must be a child of the same ConstraintLayout as the views it
                // references.
                innerLayout.addView(flow)
                addView(innerLayout)

                // Each link becomes its own horizontal row below the category row, with a top
                // margin separating the rows.
                widgetVM.categoryLinks.forEach { categoryLink ->
                    linearLayout {
                        textView {
                            categoryLink.description.also { text ->
                                com.fenlelia.messaging.core.common.utils.d_2.F(this, R.dimen.font_size_s)
                                textColor = resolveColorOrThemeAttr(R.attr.colorPrimary, this)
                                background = createRipple(context) {}
                                onClick { listener?.onLinkClick(categoryLink.uri) }
                                this.text = text
                            }
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        svg(R.raw.icon_arrownext) {
                            svgColor = resolveColorOrThemeAttr(R.attr.colorPrimary, this)
                        }.lparams(width = iconSize, height = iconSize) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        topMargin = androidx.datastore.preferences.core.d_2.i(10, context)
                    }.apply {
                        // Every link row gets this same id, whatever the number of links.
                        id = R.id.categoryLink
                    }
                }
            }
        }
    }

    /**
     * The container starts as an empty FrameLayout; bindViewHolder fills it on each bind.
     */
    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        return Widget.WidgetHolder(initWidget(FrameLayout(parent.context), true))
    }

}

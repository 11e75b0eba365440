/*
 * Builds the view for a category block: a title, a wrapping row of tappable category labels with
 * chevron icons between them, and then one row for each category link. Each call to bindViewHolder
 * clears the holder's container and rebuilds every view from the model. Taps on a label pass that
 * entry's uri to the listener.
 */
package at.syrodor.addetail.widget

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.CategoryModel
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.flowLayout
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SvgImageView

import app.base.page.links.UriClickListener
import app.base.util.colorRes
import app.base.util.dp

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class CategoryWidget(private val model: CategoryModel,
					 override val type: Int) : Widget {
	override val widgetVM: WidgetVM = model

	/**
	 * The listener is read at tap time, not at bind time, so it can be set after binding. While it
	 * is null, taps do nothing.
	 */
	var listener: UriClickListener? = null

	override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
		with(viewHolder.container) {
			// Without this step, binding a reused holder again would add a second copy of the
			// layout.
			removeAllViews()
			AnkoContext.createDelegate(this).verticalLayout {
				title(model.title, id = 2131296726)
				// This 20dp side length sizes every chevron in both sections.
				val space = context.dp(20)

				flowLayout {
					model.categories.forEachIndexed { i, uriAndDescription ->
						textView {
							textSizeDimen = 2131166060
							textColor = context.colorRes(2131100772)
							background = ShapeFactory.buildRippleDrawable {  }
							setOnClickListener { listener?.openUri(uriAndDescription.uri) }
							isAllCaps = true
							text = uriAndDescription.description
						}.lparams {
							gravity = Gravity.CENTER_VERTICAL
						}
						// chevron between the entries, none after the last one
						if (i < model.categories.size -1) {
							// With three categories, chevrons follow the entries at index 0 and 1
							// only. An empty list adds nothing to the flow layout.
							ankoView({ SvgImageView(it) }, 0) {
								setSvg(R.raw.svg_chevron_right)
								setSvgColor(context.colorRes(2131100775))
							}.lparams(space, space) {
								gravity = Gravity.CENTER_VERTICAL
							}
						}
					}
				}

				// Unlike the flow row, every link row ends with a chevron and sits 10dp below the
				// view before it.
				model.categoryLinks.forEach { uriAndDescription ->
					linearLayout {
						// Every link row gets this same id.
						id = R.id.category_link

						textView {
							textSizeDimen = 2131166060
							textColor = context.colorRes(R.color.wh_white)
							background = ShapeFactory.buildRippleDrawable {  }
							setOnClickListener { listener?.openUri(uriAndDescription.uri) }
							text = uriAndDescription.description
						}.lparams(wrapContent, wrapContent) {
							gravity = Gravity.CENTER_VERTICAL
						}

						ankoView({ SvgImageView(it) }, 0) {
							setSvg(R.raw.svg_chevron_right)
							setSvgColor(context.colorRes(R.color.wh_white))
						}.lparams(space, space) {
							gravity = Gravity.CENTER_VERTICAL
						}

					}.lparams(wrapContent, wrapContent) {
						topMargin = context.dp(10)
					}
				}
			}
		}
	}

	override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
		// A new FrameLayout built from the parent's context goes through initWidget before the
		// holder wraps it.
		return Widget.WidgetHolder(initWidget(FrameLayout(parent.context)))
	}
}

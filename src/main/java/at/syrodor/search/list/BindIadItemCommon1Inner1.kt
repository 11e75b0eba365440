/*
 * Styles an ad item's shape: the background comes from the outer object's bgColor element, and the
 * corner radius and border colour are resolved through the adapter's context.
 */
package at.syrodor.search.list

import at.syrodor.R

import base.app.util.color
import base.app.util.dimen
import base.app.util.shape.ShapeBuilder

class BindIadItemCommon1Inner1(private val outer: BindIadItemCommon1) : (ShapeBuilder) -> Unit {

    override operator fun invoke(it: ShapeBuilder) {
        it.backgroundColor(outer.bgColor.element)
        it.cornerRadius(outer.adapter.context.dimen(R.dimen.search_result_ad_round_radius))
        it.borderColor(outer.adapter.context.color(R.color.text_color_market_place))
    }
}

/*
 * Gives the shape a background in the jobs colour, resolved through the outer adapter's context.
 */
package at.syrodor.search.list

import at.syrodor.R

import base.app.util.color
import base.app.util.shape.ShapeBuilder

class BindJobsItem1Inner1(private val outer: BindJobsItem1) : (ShapeBuilder) -> Unit {

    override operator fun invoke(it: ShapeBuilder) {
        it.backgroundColor(outer.adapter.context.color(R.color.jobs))
    }
}

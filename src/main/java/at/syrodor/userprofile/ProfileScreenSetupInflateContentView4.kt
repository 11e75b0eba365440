/*
 * Sets the colour resource R.color.bouquet, resolved through ResourceHelper with the held context,
 * on whichever ShapeBuilder it is invoked with.
 */
package at.syrodor.userprofile

import android.content.Context

import at.syrodor.R
import app.common.ui.ResourceHelper
import app.common.ui.shape.ShapeBuilder

class ProfileScreenSetupInflateContentView4(private val context: Context) : Function1<ShapeBuilder, Unit> {
  override fun invoke(shapeBuilder: ShapeBuilder) {
    shapeBuilder.setColor(ResourceHelper.getColor(context, R.color.bouquet))
  }
}

/*
 * Sets the colour resource R.color.kanada, resolved through ResourceHelper with the held context,
 * on whichever ShapeBuilder it is invoked with.
 */
package at.syrodor.userprofile

import android.content.Context

import at.syrodor.R
import app.common.ui.ResourceHelper
import app.common.ui.shape.ShapeBuilder

class ProfileScreenSetupInflateContentView1(private val context: Context) : Function1<ShapeBuilder, Unit> {
  override fun invoke(shapeBuilder: ShapeBuilder) {
    shapeBuilder.setColor(ResourceHelper.getColor(context, R.color.kanada))
  }
}

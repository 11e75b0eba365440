package at.syrodor.customviews.forms.buttons

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import at.syrodor.R
import at.syrodor.convenience.platform.createRipple
import at.syrodor.convenience.platform.view.setBackgroundCompat
import shapes.rectangle
import util.dpToPx
import util.themeColor

interface FormsButtonTrait {

  val view: View

  /**
   * Unless the background already is a state list or a ripple, replaces it with a rounded ripple
   * in the background's color, falling back to the primary color.
   */
  fun setBg() {
    val context = view.context
    var bgColor = context.themeColor(R.attr.colorPrimary)
    // Only a plain color background is carried over into the ripple; any other drawable type is
    // replaced using the primary color.
    view.background.let {
      if (it is ColorDrawable) {
        bgColor = it.color
      } else if (it is StateListDrawable || it is RippleDrawable) {
        // Leaves backgrounds that already react to state or touch untouched, so a selector or
        // ripple set in layout is kept.
        return
      }
    }
    view.setBackgroundCompat(createRipple(context) {
      val cornerRad = context.dpToPx(5f)
      shape = rectangle {
        color = bgColor
        this.cornerRadius = cornerRad
      }

      // Shown instead of the normal shape when the ripple applies its override, in the disabled
      // element color.
      shapeOverride = rectangle {
        color = context.themeColor(R.attr.disabledElementColor)
        this.cornerRadius = cornerRad
      }
    })
  }

}

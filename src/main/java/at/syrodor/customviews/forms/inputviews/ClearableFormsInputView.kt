/*
 * Adds a small clear icon at the right end of the input's container. The icon starts hidden and
 * empties the edit text when tapped. While the view is attached, a subscription to the edit text's
 * changes switches the icon's visibility according to whether any text is present, and detaching
 * disposes that subscription.
 */
package at.syrodor.customviews.forms.inputviews

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import at.syrodor.R
import ad.DimensionUtils.resolveAttrColor
import app.ui.widget.shapes.RippleHelper
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.whsvg.SvgImageView
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding3.widget.textChanges
import unnamed.DimensionUtils.dpToPx
import unnamed.hide
import unnamed.setVisible

/**
 * Edittext with option to clear its content using a small "x" icon on the right.
 */
class ClearableFormsInputView(context: Context) : FormsInputView(context, null) {
  companion object {
    @JvmField
    val DEFAULT_INDEX = 0
  }

  private val clearIcon: SvgImageView = SvgImageView(context).apply {
    gravity = Gravity.CENTER_VERTICAL
    setSvgColor(resolveAttrColor(R.attr.formInputTextHint, context))
    hide()
    dpToPx(2, this).let {
      setPadding(it, it, it, it)
    }
    background = ShapeFactory.createRipple {
      shape = RippleHelper.buildOvalShape { }
    }
    setOnClickListener {
      editText.text.clear()
    }
  }

  /**
   * Set anew on every attach and disposed on detach, so it must not be read before the view has
   * been attached once.
   */
  lateinit var disposable: Disposable

  init {
    clearIcon.setSvg(R.raw.icon_x)

    val clearIconLayoutParams = LinearLayout.LayoutParams(dpToPx(20, this), dpToPx(20, this))
    clearIconLayoutParams.gravity = Gravity.CENTER_VERTICAL
    clearIconLayoutParams.rightMargin = dpToPx(12, this)

    container.addView(clearIcon, clearIconLayoutParams)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // textChanges emits the current text as soon as it is subscribed, so the icon already matches
    // any prefilled text when the view attaches; each emission passes the non-empty check and
    // View.INVISIBLE to setVisible.
    disposable = editText.textChanges().subscribe {
      clearIcon.setVisible(it.isNotEmpty(), View.INVISIBLE)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposable.dispose()
  }

}

/*
 * Builds a container of tappable share buttons, one for each requested share type. Every
 * constructor inflates the widget's layout into itself and caches the item container.
 * setAvailableTypes clears that container and then calls addShareItem for each type, in list
 * order. Each button gets a ripple background in its type's color, a tinted SVG icon and its own
 * click listener that reports the type to the callback.
 */
package at.syrodor.share

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.whsvg.SvgImageView
import common.ui.callback.ShareTypeListener
import app.core.util.view.ColorResolver
import app.ui.widget.shapes.RippleHelper

class ShareWidget : RelativeLayout {

  /**
   * This stays null until initView runs, and the safe calls below turn every add or clear into a
   * no-op while it is null.
   */
  @JvmField
  var itemContainer: LinearLayout? = null

  constructor(ctx: Context) : super(ctx) {
    initView(context)
  }

  constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
    initView(context)
  }

  constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
    initView(context)
  }

  /**
   * Each constructor runs this, so the container exists before any item is added. Calling it again
   * would inflate a second copy of the layout.
   */
  fun initView(context: Context) {
    LayoutInflater.from(context).inflate(R.layout.widget_aza_share, this)
    itemContainer = findViewById(R.id.widget_aza_share_item_container)
  }

  fun addShareItem(type: ShareType, callback: ShareTypeListener) {
    val shareItem = SvgImageView(context)
    // Each item is a 40 dp square with 4 dp of margin on its left and right, so neighbouring
    // buttons sit 8 dp apart.
    val itemSize = ColorResolver.dpToPxInt(this, 40)
    val itemMargin = ColorResolver.dpToPxInt(this, 4)
    val lp = LinearLayout.LayoutParams(itemSize, itemSize)
    lp.setMargins(itemMargin, 0, itemMargin, 0)

    shareItem.setOnClickListener(ShareItemClickListener(callback, type))

    // The branches differ only in background color, icon and tint. EMAIL and SYSTEM share the same
    // background and the cyan-blue icon tint, and the rest use white icons.
    when (type) {
      ShareType.WHATSAPP -> styleShareView(shareItem, ShapeFactory.createRipple { shape = RippleHelper.buildRectangleShape { color = ColorResolver.getColor(this@ShareWidget, R.color.share_whatsapp_bg) } }, R.raw.share_whatsapp, CommonR.color.wh_white)
      ShareType.MESSENGER -> styleShareView(shareItem, ShapeFactory.createRipple { shape = RippleHelper.buildRectangleShape { color = ColorResolver.getColor(this@ShareWidget, CommonR.color.wh_share_messenger) } }, R.raw.share_messenger, CommonR.color.wh_white)
      ShareType.FACEBOOK -> styleShareView(shareItem, ShapeFactory.createRipple { shape = RippleHelper.buildRectangleShape { color = ColorResolver.getColor(this@ShareWidget, R.color.share_facebook_bg) } }, R.raw.share_facebook, CommonR.color.wh_white)
      ShareType.EMAIL -> styleShareView(shareItem, ShapeFactory.createRipple { shape = RippleHelper.buildRectangleShape { color = ColorResolver.getColor(this@ShareWidget, R.color.share_other_bg) } }, R.raw.share_mail, CommonR.color.wh_cyanblue)
      ShareType.SMS -> styleShareView(shareItem, ShapeFactory.createRipple { shape = RippleHelper.buildRectangleShape { color = ColorResolver.getColor(this@ShareWidget, R.color.share_message_bg) } }, R.raw.share_sms, CommonR.color.wh_white)
      ShareType.SYSTEM -> styleShareView(shareItem, ShapeFactory.createRipple { shape = RippleHelper.buildRectangleShape { color = ColorResolver.getColor(this@ShareWidget, R.color.share_other_bg) } }, R.raw.share_other, CommonR.color.wh_cyanblue)
    }
    itemContainer?.addView(shareItem, lp)
  }

  fun styleShareView(shareView: SvgImageView, drawable: Drawable, @RawRes rawSvg: Int,
                     @ColorRes rawSvgColor: Int) {
    shareView.background = drawable
    shareView.setSvg(rawSvg)
    shareView.setSvgColor(ColorResolver.getColor(this, rawSvgColor))
  }

  /**
   * Clearing first makes each call replace the earlier buttons rather than add to them. A repeated
   * type gives a repeated button, and an empty list leaves the container empty.
   */
  fun setAvailableTypes(callback: ShareTypeListener, availableTypes: List<ShareType>) {
    itemContainer?.removeAllViews()
    for (type in availableTypes) {
      addShareItem(type, callback)
    }
  }
}

/*
 * Shows one selectable attribute value as an SVG image with a text label. setValueSelected stores
 * the state in the base view, then setChecked redraws through refreshColorImage. refreshColorImage
 * picks the checked or unchecked URL, shows the progress view while loading, and uses a bundled
 * image when that URL is null or empty. A click selects the value, or deselects it only when it is
 * deselectable and already selected, and reports the change to callback.
 */
package at.syrodor.commonAttributeSelection.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import at.syrodor.R
import at.syrodor.convenience.ViewByIdBinding
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import core.ui.attributes.widget.BaseCommonAttributeView
import core.ui.util.ResourceHelper
import core.ui.util.ViewVisibility

class CommonAttributeImage : BaseCommonAttributeView {

    private val imgColorBinding: ViewByIdBinding = ResourceHelper.bindView(this, 2131297251)
    private val imgProgressBinding: ViewByIdBinding = ResourceHelper.bindView(this, 2131297254)
    private val colorLabelBinding: ViewByIdBinding = ResourceHelper.bindView(this, 2131296773)

    val imgColor: SvgImageView by imgColorBinding
    val imgProgress: View by imgProgressBinding
    val colorLabel: TextView by colorLabelBinding

    companion object {
        // Layout inflated by the base widget
        private var layoutId: Int = 2131493313
    }

    constructor(ctx: Context) : super(layoutId, ctx)
    constructor(ctx: Context, attrs: AttributeSet) : super(layoutId, ctx, attrs)
    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(layoutId, ctx, attrs, defStyleAttr)

    var name: String? = null
    /**
     * Both URLs are read on each refresh, so a change shows only after the next refreshColorImage
     * call or selection change.
     */
    var checkedUrl: String? = null
    var uncheckedUrl: String? = null

    fun refreshColorImage() {
        val urlToLoad = if (isValueSelected()) checkedUrl else uncheckedUrl
        if (urlToLoad != null && urlToLoad.isNotEmpty()) {
            ViewVisibility.showView(imgProgress)
            // The first callback only hides the progress view and returns false; the trailing one
            // also sets the bundled image for the current state before hiding it, and returns
            // true.
            SVGGlide.loadSvg(context, findViewById<SvgImageView>(R.id.image_color), urlToLoad, {
                ViewVisibility.goneView(imgProgress)
                false
            }) {
                imgColor.setSvg(getImageResource(isValueSelected()))
                ViewVisibility.goneView(imgProgress)
                true
            }
        } else {
            // No remote image for this state, fall back to the bundled one
            imgColor.setSvg(getImageResource(isValueSelected()))
            ViewVisibility.goneView(imgProgress)
        }
    }

    override fun isValueSelected(): Boolean {
        return super.isValueSelected()
    }
    override fun setChecked(checked: Boolean) {
        if(checked) refreshColorImage() else refreshColorImage()
    }

    override fun setLabelText(text: String) {
        colorLabel.text = text
    }

    /**
     * The base state is set first because refreshColorImage, reached through setChecked, reads
     * isValueSelected to pick the URL.
     */
    override fun setValueSelected(selected: Boolean) {
        super.setValueSelected(selected)
        setChecked(selected)
    }

    override fun onValueClicked() {
        if (isDeselectable() && isValueSelected()) {
            setValueSelected(false)
            callback?.onValueDeselected(attributeId, valueId)
        } else {
            setValueSelected(true)
            callback?.onValueSelected(attributeId, valueId)
        }
    }

    private fun getImageResource(isChecked: Boolean): Int
        = if(isChecked) 2131755014 else 2131755013
}

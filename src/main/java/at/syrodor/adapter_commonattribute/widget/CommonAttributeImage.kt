/*
 * Shows one selectable color value as an SVG swatch with a name label. Selecting through toggle or
 * setValueSelected first stores the flag in the base class and then redraws the swatch through
 * setChecked. setChecked loads the URL for the current state with Glide while a progress view is
 * shown, or falls back to a bundled placeholder when there is no URL or loading fails.
 */
package at.syrodor.adapter_commonattribute.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import at.syrodor.R
import at.syrodor.whsvg.SvgImageView
import at.syrodor.whsvg.SvgRequestListener
import at.syrodor.whsvg.SvgViewTarget
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import unnamed.hide
import unnamed.setVisible

class CommonAttributeImage(context: Context) : CommonAttributeValue(R.layout.widget_aza_attribute_color, context) {

    private val imgColor: SvgImageView by lazy { findViewById<SvgImageView>(R.id.image_color) }
    private val imgProgress by lazy { findViewById<View>(R.id.image_progress) }
    private val colorLabel: TextView by lazy { findViewById<TextView>(R.id.color_name) }

    var checkedUrl: String? = null
    var uncheckedUrl: String? = null
    var name: String? = null

    /**
     * In single-select mode toggle only ever selects, so tapping a selected color keeps it
     * selected and calls recordEvent again; only multi-select with a selected value clears it and
     * calls recordError.
     */
    override fun toggle() { // only multi-select allows deselecting a color
        if (multiSelect && valueSelected) {
            setValueSelected(false)
            callback?.recordError(attributeId, valueId)
        } else {
            setValueSelected(true)
            callback?.recordEvent(attributeId, valueId)
        }
    }

    override fun setChecked(checked: Boolean) {
        // The URL follows the stored valueSelected, not the checked argument; setValueSelected
        // stores the flag before calling here, so both agree.
        val url = if (valueSelected) checkedUrl else uncheckedUrl
        if (url.isNullOrEmpty().not()) {

            // The progress view stays visible until onSuccess or onError hides it.
            imgProgress.setVisible()
            val onSuccess = {
                imgProgress.hide()
                false
            }
            // Uses the placeholder that matches the current selection, the same one the branch
            // without a URL uses.
            val onError = {
                imgColor.setSvg(if (valueSelected) R.raw.color_placeholder_checked else R.raw.color_placeholder)
                imgProgress.hide()
                true
            }
            // The same onError lambda is handed to both the target and the request listener.
            val target = SvgViewTarget(imgColor, onError)
            Glide.with(context)
                    .`as`(SVG::class.java)
                    .load(url)
                    .listener(SvgRequestListener(onSuccess, onError))
                    .into(target)

        } else { // no image url for the current state
            imgColor.setSvg(if (valueSelected) R.raw.color_placeholder_checked else R.raw.color_placeholder)
            imgProgress.hide()
        }


    }


    override fun setLabelText(text: CharSequence) {
        colorLabel.text = text
    }

    override fun setValueSelected(valueSelected: Boolean) {
        super.setValueSelected(valueSelected)
        setChecked(valueSelected)
    }

    override fun isValueSelected(): Boolean {
        return valueSelected
    }
}

/*
 * Shows a titled upselling box and turns each added UpsellingProduct into a clickable button. Each
 * button goes into either a single-button row or a two-slot multi-button row of the inflated
 * layout. All buttons share one list, which clicks and refreshes walk to deselect the other
 * buttons and report their product ids to the SelectionListener. The stored super flag feeds every
 * button state update, so setSuper should precede addProduct, and setListener must come before
 * clicks for callbacks to fire.
 */
package at.syrodor.customviews.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.customviews.R
import at.syrodor.models.upselling.UpsellingProduct
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.Glide
import helpers.android.view.extensions.ColorResolver
import helpers.android.view.extensions.widget.SvgViewUtils
import shared.view.properties.TintUtils
import java.net.URI
import at.syrodor.common_resources.R as CommonR

class UpsellingProductSelection : RelativeLayout, View.OnClickListener {

    /**
     * onSelectionRefreshed gets the full id list from each refresh pass; onProductSelected gets
     * the clicked id, the super flag and the ids of the other buttons.
     */
    interface SelectionListener {
        fun onSelectionRefreshed(checkedIds: ArrayList<Int>)
        fun onProductSelected(productId: Int, activeUpsellingPackageSelected: Boolean, uncheckedIds: ArrayList<Int>)
    }

    /**
     * Null until the first button is added in either row; addToMultiButtonRow uses this null check
     * to pick a slot.
     */
    private var buttons: ArrayList<UpsellingProductSelectionButton>? = null
    var description: String? = null
    private var listener: SelectionListener? = null
    /**
     * Passed to every updateState call in the class; refreshButtons is the only method that
     * changes it and also re-renders the buttons.
     */
    private var isSuperEnabled = false

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout(context)
    }

    /**
     * Inflating with this view as root attaches the children that every findViewById lookup here
     * needs.
     */
    fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.widget_upselling, this)
    }

    /**
     * The product id becomes both tag and view id and is what updateSelection compares, so
     * duplicate ids act as one button there; the price only reaches the button in this first
     * updateState call.
     */
    fun addProduct(
        product: UpsellingProduct,
        selectedFlag: Boolean,
        isSingleOption: Boolean
    ) {
        val button = UpsellingProductSelectionButton(context)
        button.tag = product.productId
        button.id = product.productId
        button.upsellingProductSelectionButtonModel = UpsellingProductSelectionButtonModel(
            product.label, product.productId, product.duration,
            selectedFlag, product.active, product.insteadOfPrice
        )
        button.setOnClickListener(this)
        button.updateState(
            product.active,
            selectedFlag,
            isSuperEnabled,
            product.price.toDouble()
        )
        if (isSingleOption) {
            addToSingleButtonRow(button)
        } else {
            addToMultiButtonRow(button)
        }
    }

    /**
     * Returns early if any of the three containers is missing. The first button ever added goes to
     * slot one and all later ones go to slot two, so three multi products end up as one and two. A
     * multi product added after a single-row product lands in slot two.
     */
    fun addToMultiButtonRow(button: UpsellingProductSelectionButton) {
        val container: LinearLayout = findViewById(R.id.widget_upselling_products_container_multi_buttons) ?: return
        findViewById<LinearLayout>(R.id.widget_upselling_products_container_button_one)?.let { buttonOne -> } ?: return
        findViewById<LinearLayout>(R.id.widget_upselling_products_container_button_two)?.let { buttonTwo -> } ?: return
        val firstAdd = buttons == null
        if (firstAdd) {
            buttons = ArrayList()
        }
        buttons!!.add(button)
        container.visibility = VISIBLE
        findViewById<LinearLayout>(R.id.widget_upselling_products_container_button_one).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.widget_upselling_products_container_button_two).visibility = VISIBLE
        if (firstAdd) {
            findViewById<LinearLayout>(R.id.widget_upselling_products_container_button_one).addView(button)
        } else {
            findViewById<LinearLayout>(R.id.widget_upselling_products_container_button_two).addView(button)
        }
    }

    fun addToSingleButtonRow(button: UpsellingProductSelectionButton) {
        val container: LinearLayout = findViewById(R.id.widget_upselling_products_container_single_button) ?: return
        if (buttons == null) {
            buttons = ArrayList()
        }
        buttons!!.add(button)
        container.visibility = VISIBLE
        findViewById<LinearLayout>(R.id.widget_upselling_products_container_single_button).addView(button)
    }

    /**
     * superEnabled here only picks icon visibility and colors; it does not change the stored flag
     * used for button states.
     */
    fun setTitle(titel: String, superEnabled: Boolean) {
        findViewById<TextView>(R.id.widget_upselling_title)?.let {
            it.text = titel
        }
        findViewById<SvgImageView>(R.id.widget_upselling_superkombi_icon)?.let {
            SvgViewUtils.setVisible(it, superEnabled)
        }
        if (superEnabled) {
            findViewById<TextView>(R.id.widget_upselling_title)?.let {
                TintUtils.setTextColor(it, ColorResolver.getColor(this, CommonR.color.wh_jungle))
            }
            findViewById<RelativeLayout>(R.id.widget_upselling_container)?.let {
                TintUtils.setBackgroundColor(it, ColorResolver.getColor(this, CommonR.color.wh_mint))
            }
        } else {
            findViewById<TextView>(R.id.widget_upselling_title)?.let {
                TintUtils.setTextColor(it, ColorResolver.getColor(this, CommonR.color.wh_cyanblue))
            }
            findViewById<RelativeLayout>(R.id.widget_upselling_container)?.let {
                TintUtils.setBackgroundColor(it, ColorResolver.getColor(this, CommonR.color.wh_white))
            }
        }
    }

    override fun onClick(v: View) {
        // updateSelection runs while the arguments are built, so button states change before the
        // listener is called, and they change even without a listener.
        if (v is UpsellingProductSelectionButton) {
            listener?.onProductSelected(
                v.upsellingProductSelectionButtonModel.productId,
                isSuperEnabled,
                updateSelection(v)
            )
        }
    }

    // Updates the given button, deselects all other buttons and returns their product ids
    fun updateSelection(button: UpsellingProductSelectionButton, refresh: Boolean = false): ArrayList<Int> {
        val unChecked: ArrayList<Int> = ArrayList<Int>()
        val activ = button.upsellingProductSelectionButtonModel.active
        // Without refresh this inverts the stored selectedFlag; with refresh it is always false.
        val isSelected = !refresh && !button.upsellingProductSelectionButtonModel.selectedFlag
        val productId = button.upsellingProductSelectionButtonModel.productId

        button.updateState(activ, isSelected, isSuperEnabled)
        for (other in buttons ?: ArrayList()) {
            val otherId = other.upsellingProductSelectionButtonModel.productId
            val bActive: Boolean = other.upsellingProductSelectionButtonModel.active
            if (otherId != productId) {
                other.updateState(bActive, false, isSuperEnabled)
                unChecked.add(otherId)
            }
        }
        // In a refresh the given button is reported too: for buttons 10 and 20, refreshing 10
        // returns [20, 10].
        if (refresh) {
            unChecked.add(productId)
        }
        return unChecked
    }

    fun refreshButtons(isSuperEnabled: Boolean) {
        // Does nothing when the flag is unchanged; otherwise stores the new flag before the
        // buttons are updated with it.
        if (isSuperEnabled && this.isSuperEnabled || !isSuperEnabled && !this.isSuperEnabled) {
            return
        }
        this.isSuperEnabled = isSuperEnabled
        // If it has changed then update states of buttons
        buttons?.let {
            for (button in it) {
                listener?.onSelectionRefreshed(updateSelection(button, true))
            }
        }
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    fun setProductDescription(description: String) {
        findViewById<TextView>(R.id.widget_upselling_description)?.let {
            it.text = description
        }
    }

    /**
     * A null URI, or one that toURL rejects such as a relative URI, leaves the image unchanged.
     * The check below is needed because Glide does not accept loads for a destroyed activity.
     */
    fun setProductIcon(iconUrl: URI?) {
        if (iconUrl == null) {
            return
        }
        try {
            val url = iconUrl.toURL()
            if (context is Activity && (context as Activity).isDestroyed) {
                return
            }
            findViewById<ImageView>(R.id.widget_upselling_image)?.let {
                Glide.with(context).load(url.toString()).into(it)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Stores the flag without updating any button, so a following refreshButtons with the same
     * value returns early.
     */
    fun setSuper(superEnabled: Boolean) {
        this.isSuperEnabled = superEnabled
    }

}

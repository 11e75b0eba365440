/*
 * A product card that shows a title, description and icon and hosts
 * UpsellingProductSelectionButton children, reporting clicks and selection changes to a
 * SelectionListener. addProduct builds each button, routes its clicks back to this view's onClick
 * and places it in either the single slot or the first or second multi slot. Each placed button is
 * also kept in the buttons list. getSelectionIds walks that list to repaint every button and
 * collect ids for the listener. The superKombi flag from setSuper is read when buttons are styled
 * and reported, so it is set before products are added.
 */
package at.syrodor.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import at.syrodor.R
import at.syrodor.model.upselling.UpsellingProduct
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.widget_upselling_products.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import ui.common.view.ResourceHelper
import ui.common.view.ViewVisibility
import java.net.URI

class UpsellingProductSelection : RelativeLayout, View.OnClickListener {

    var description: String? = null
    /**
     * Stays null until the first button is placed; addMultiButton uses that null to decide which
     * slot gets the button.
     */
    private var buttons: ArrayList<UpsellingProductSelectionButton>? = null
    private var superKombi: Boolean = false
    private var listener: SelectionListener? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    interface SelectionListener {
        fun onProductClicked(productId: Int, superKombi: Boolean, otherActiveProducts: ArrayList<Int>)
        fun onSelectionChanged(activeProductIds: ArrayList<Int>)
    }

    /**
     * Returns early when selected equals superKombi. Otherwise, for each button, getSelectionIds
     * with isEnabled true clears that button and deselects the rest. The listener is then called
     * once per button; with buttons A and B the calls carry [B, A] and then [A, B].
     */
    fun notifySelection(selected: Boolean) {
        when {
            selected && superKombi || !selected && !superKombi -> return
        }

        buttons?.forEach {
            listener?.onSelectionChanged(getSelectionIds(it, true))
        }
    }

    fun addSingleButton(button: UpsellingProductSelectionButton) {
        // Without this container in the inflated layout the button is neither shown nor tracked.
        if (widget_upselling_products_container_single_button == null)
            return

        if (buttons == null)
            buttons = ArrayList()
        buttons?.add(button)
        widget_upselling_products_container_single_button?.visibility = View.VISIBLE
        widget_upselling_products_container_single_button?.addView(button)
    }

    override fun onClick(view: View) {
        if (view is UpsellingProductSelectionButton) {
            // The clicked button's selection is toggled and all others are cleared; the list
            // passed holds only the other buttons' ids.
            listener?.onProductClicked(view.upsellingProductSelectionButtonModel.productId, superKombi, getSelectionIds(view))
        }
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    fun setProductDescription(description: String) {
        widget_upselling_description?.text = description
    }

    fun setProductIcon(url: URI?) {
        if (url == null)
            return
        try {
            // toURL throws for a relative URI or an unknown scheme; the catch below leaves the
            // icon unchanged in that case.
            val imageUrl = url.toURL()
            // Loading is skipped when the hosting Activity is already destroyed.
            if (context is Activity) {
                if ((context as Activity).isDestroyed)
                    return
            }

            Glide.with(context).load(imageUrl.toString()).into(widget_upselling_image)
        } catch (e: Exception) {
        }

    }

    fun setSuper(superKombi: Boolean) {
        this.superKombi = superKombi
    }

    private fun inflateLayout(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.widget_upselling_products, this)
    }

    /**
     * isSuperkombi only sets the styling here; the superKombi field is set separately by setSuper.
     */
    fun setTitle(titel: String, isSuperkombi: Boolean) {
        widget_upselling_title?.text = titel
        widget_upselling_superkombi_icon?.let {
            ViewVisibility.setVisibleOrGone(it, isSuperkombi)
        }

        if (isSuperkombi) {
            widget_upselling_title?.let {
                it.textColor = ResourceHelper.getColor(this, R.color.orange_1_0)
            }
            widget_upselling_container?.let {
                it.backgroundColor = ResourceHelper.getColor(this, R.color.upselling_superkombi_background)
            }
        } else {
            widget_upselling_title?.let {
                it.textColor = ResourceHelper.getColor(this, R.color.blue_1_0)
            }
            widget_upselling_container?.let {
                it.backgroundColor = ResourceHelper.getColor(this, R.color.white_full)
            }
        }
    }

    fun addProduct(product: UpsellingProduct, preSelection: Boolean, isSingleButton: Boolean) {
        val button = UpsellingProductSelectionButton(context)
        // Tag and view id both equal the product id.
        button.tag = product.productId
        button.id = product.productId
        button.upsellingProductSelectionButtonModel = UpsellingProductSelectionButtonModel(product.label, product.productId, product.duration, preSelection, product.active, product.insteadOfPrice)
        button.setOnClickListener(this)
        // This is the only setState call that passes a price, so the price text set here stays on
        // later repaints from getSelectionIds.
        button.setState(product.active, preSelection, superKombi, product.price.toDouble())
        when (isSingleButton) {
            true -> addSingleButton(button)
            else -> addMultiButton(button)
        }
    }

    fun addMultiButton(button: UpsellingProductSelectionButton) {
        if (widget_upselling_products_container_multi_buttons == null || widget_upselling_products_container_button_one == null || widget_upselling_products_container_button_two == null)
            return

        // The first multi button goes into slot one and every later one into slot two. If a single
        // button was added earlier, buttons is already non-null, so the first multi button also
        // lands in slot two.
        val firstUse = buttons == null
        if (firstUse) {
            buttons = ArrayList()
        }
        buttons?.add(button)
        widget_upselling_products_container_multi_buttons?.visibility = View.VISIBLE
        widget_upselling_products_container_button_one?.visibility = View.VISIBLE
        widget_upselling_products_container_button_two?.visibility = View.VISIBLE

        if (firstUse) {
            widget_upselling_products_container_button_one?.addView(button)
        } else {
            widget_upselling_products_container_button_two?.addView(button)
        }

    }

    /**
     * Repaints every tracked button and returns the ids of all buttons except item, plus item's
     * own id when isEnabled is true. For example, a click on a button whose selectedFlag is true
     * repaints it as unselected.
     */
    private fun getSelectionIds(item: UpsellingProductSelectionButton, isEnabled: Boolean = false) : ArrayList<Int> {
        val btnIds = ArrayList<Int>()

        val itemActive = item.upsellingProductSelectionButtonModel.active
        // a click toggles the selection, an explicit enable clears it
        val itemChecked = !isEnabled && !item.upsellingProductSelectionButtonModel.selectedFlag

        val itemId = item.upsellingProductSelectionButtonModel.productId

        // If the item is active, setState still marks it selected whatever itemChecked is.
        item.setState(itemActive, itemChecked, superKombi)

        buttons?.forEach {
            val id = it.upsellingProductSelectionButtonModel.productId
            val active = it.upsellingProductSelectionButtonModel.active

            if (id != itemId) {
                // Each other button is deselected and its id collected, whether or not it was
                // selected before.
                it.setState(active, false, superKombi)
                btnIds.add(id)
            }
        }

        if (isEnabled) {
            btnIds.add(itemId)
        }

        return btnIds
    }
}

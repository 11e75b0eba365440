/*
 * Shows a clickable row with a label, an amount and a progress bar inflated from a layout
 * resource. The attribute constructors first copy XML values into fields, then init inflates the
 * layout and pushes those fields into the child views, so readAttributes has to run before init. A
 * loading state disables the row and shows the progress bar. onSaveInstanceState wraps the base
 * state in a Bundle together with that flag, and onRestoreInstanceState unwraps it.
 */
package at.syrodor.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import at.syrodor.R
import at.syrodor.models.formatLongAmount
import unnamed.hide
import unnamed.setVisible

class DeckViewItem : LinearLayout {

    /**
     * Looked up in init; setAmount does nothing while it is null.
     */
    var amountView: TextView? = null

    private var initialEnabled: Boolean = true
    /**
     * The value -1 means no size has been set yet. It is not passed to setTextSize during init.
     */
    private var textSize: Float = -1f
    /**
     * The default of -1 makes init hide the amount view; an amount set in XML replaces it.
     */
    private var amount: Long = -1
    private var label: CharSequence? = ""
    private var lockEnabled = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
        init(context)
    }

    private fun setAmount(amount: Long) {
        val amountView = amountView ?: return
        // INVISIBLE keeps the view's space. Example: -1 hides it, while 1500 shows
        // formatLongAmount(1500).
        if (amount < 0) {
            amountView.visibility = View.INVISIBLE
        } else {
            amountView.visibility = View.VISIBLE
            // The layout editor shows the plain number instead of calling formatLongAmount.
            if (isInEditMode) {
                amountView.text = amount.toString()
            } else {
                amountView.text = formatLongAmount(amount)
            }
        }
        this.amount = amount
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DeckViewItem)
        val indexCount = ta.indexCount
        // The typed array indexes only attributes that have a value, so absent ones keep their
        // field defaults.
        for (i in 0..indexCount - 1) {
            val attr = ta.getIndex(i)
            // indices in the order of the DeckViewItem styleable
            when (attr) {
                0 -> initialEnabled = ta.getBoolean(attr, true)
                // getDimension returns pixels, which matches the COMPLEX_UNIT_PX used by
                // setTextSize.
                1 -> textSize = ta.getDimension(attr, 0f)
                2 -> label = ta.getString(attr)
                3 -> amount = ta.getInteger(attr, 0).toLong()
                4 -> lockEnabled = ta.getBoolean(attr, true)
            }
        }
        ta.recycle()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // The loading state is restored first, and the unwrapped base state then goes to
            // super.
            if (state.getBoolean(PROGRESS_BAR_STATE, false)) {
                setIsLoading(true)
            }
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
        } else {
            // Any state not saved as a Bundle here is passed to the base class as is.
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
        // The progress bar visibility is saved, so a restored view that was loading re-runs setIsLoading and with
        // it setEnabled.
        bundle.putBoolean(PROGRESS_BAR_STATE, findViewById<ProgressBar>(R.id.progressBarDeckView).visibility == View.VISIBLE)
        return bundle
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        if (activated) {
            findViewById<TextView>(R.id.deckview_item_label).setTypeface(null, Typeface.BOLD)
        } else {
            findViewById<TextView>(R.id.deckview_item_label).setTypeface(null, Typeface.NORMAL)

        }
    }

    /**
     * Called from init with initialEnabled and from setIsLoading. With lockEnabled true the row
     * keeps its current enabled state, while the amount and label views still follow the argument.
     */
    override fun setEnabled(enabled: Boolean) {
        if (!lockEnabled) {
            super.setEnabled(enabled)
        }
        amountView?.isEnabled = enabled
        findViewById<TextView>(R.id.deckview_item_label).isEnabled = enabled
    }

    fun setIsLoading(show: Boolean) {
        if (show) {
            this@DeckViewItem.isEnabled = false
            findViewById<ProgressBar>(R.id.progressBarDeckView).setVisible(true)
        } else {
            // Ending a load always enables the children and, unless locked, the row, whatever
            // initialEnabled was.
            this@DeckViewItem.isEnabled = true
            findViewById<ProgressBar>(R.id.progressBarDeckView).hide()
        }
    }

    fun setLabel(label: CharSequence?) {
        findViewById<TextView>(R.id.deckview_item_label).text = label
        this.label = label
    }

    fun setTextSize(textSize: Float) {
        findViewById<TextView>(R.id.deckview_item_label).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        this.textSize = textSize
    }

    private fun init(context: Context) {
        // Attaches the inflated children to this row, which the later findViewById calls rely on.
        LayoutInflater.from(context).inflate(2131493330, this)
        amountView = findViewById(R.id.deckview_item_amount) as TextView?
        val labelView = findViewById<TextView>(R.id.deckview_item_label)
        val dimensionPixelOffset = resources.getDimensionPixelOffset(2131165374)
        // Only the left padding is replaced; the other three sides are kept.
        labelView.setPadding(dimensionPixelOffset,
                labelView.paddingTop,
                labelView.paddingRight,
                labelView.paddingBottom)
        setLabel(label)
        if (textSize != -1f) {
            setTextSize(textSize)
        }
        setAmount(amount)
        isClickable = true
        // This assignment goes through the setEnabled override, so lockEnabled already applies.
        isEnabled = initialEnabled
        label = null
    }

    companion object {
        private const val INSTANCE_STATE = "instanceState"
        private const val PROGRESS_BAR_STATE = "PROGRESS_BAR_STATE"
    }
}

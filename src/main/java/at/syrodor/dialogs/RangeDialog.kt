/*
 * Lets the user pick a lower and an upper bound on up to two wheels, each fed from a list of
 * Serializable values in the arguments Bundle. putRangeArguments fills that Bundle, and
 * onCreateDialog reads the lists, optional label string ids and prior selections to set each
 * wheel's position. onStop writes the current wheel positions back into the same arguments under
 * the selection keys, so a rebuilt dialog reopens where the user left off. Both lists are read
 * lazily from the arguments, so the arguments have to be in place before the first read.
 */
package at.syrodor.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import antistatic.spinnerwheel.WheelVerticalView
import java.io.Serializable
import unnamed.BundleReader
import unnamed.MultiTypeHolder
import unnamed.ValueRangeBinding
import unnamed.WheelPickerView

class RangeDialog : DialogBase() {

    /**
     * This property is assigned only when the from-list exists, and onStop reads it only in that
     * case.
     */
    lateinit var fromView: WheelPickerView
    /**
     * This view is found from the layout before the list check, so it is set even when its wheel
     * ends up hidden.
     */
    lateinit var toView: WheelVerticalView

    /**
     * The list is read once on first access, and a stored value that is not an ArrayList yields
     * null.
     */
    private val fromValues: ArrayList<Serializable>? by lazy {
        arguments?.getSerializable(ARG_FROM) as? ArrayList<Serializable>
    }

    private val toValues: ArrayList<Serializable>? by lazy {
        arguments?.getSerializable(ARG_TO) as? ArrayList<Serializable>
    }

    /**
     * Items feed the from-wheel and labels feed the to-wheel, while the min and max values become
     * the initial selections. The indices are stored as label string ids, and each one is written
     * only when it is non-null.
     */
    fun putRangeArguments(args: ValueRangeBinding) {
        val b = Bundle()
        DialogBase.putDialogArguments(b, args)
        b.putSerializable(ARG_FROM, args.items)
        b.putSerializable(ARG_TO, args.labels)
        b.putSerializable(EXTRA_FROM_SELECTED, args.minValue)
        b.putSerializable(EXTRA_TO_SELECTED, args.maxValue)
        args.minIndex?.let { b.putInt(ARG_FROM_LABEL, it) }
        args.maxIndex?.let { b.putInt(ARG_TO_LABEL, it) }

        arguments = b
    }

    private fun setupWheel(
        layout: LinearLayout,
        viewId: Int,
        values: ArrayList<Serializable>,
        selection: Serializable?,
        defaultIndex: Int
    ): WheelPickerView {
        return layout.findViewById<WheelPickerView>(viewId).apply {
            viewAdapter = MultiTypeHolder(activity, values.toTypedArray())
            // The last equal element wins, so with values [1, 2, 2] and selection 2 the index is
            // 2. A null or unmatched selection falls back to defaultIndex.
            val selectionIndex = values.indices.findLast {
                values[it] == selection
            } ?: -1
            if (selectionIndex >= 0) {
                currentItem = selectionIndex
            } else {
                currentItem = defaultIndex
            }
            visibleItems = 5
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        val layout = buildDialogLayout(R.layout.rangedialog)
        val fromLabel = layout.findViewById<TextView>(R.id.value_from_key)
        val toLabel = layout.findViewById<TextView>(R.id.value_to_key)
        toView = layout.findViewById(R.id.value_to)
        // At least one list must be present; a wheel whose list is missing is hidden.
        if (fromValues != null || toValues != null) {
            // A stored 0 means no label, so the label view is hidden.
            val fromLabelIndex = arguments?.getInt(ARG_FROM_LABEL, 0) ?: 0
            if (fromLabelIndex != 0) {
                fromLabel.setText(fromLabelIndex)
            } else {
                fromLabel.visibility = View.GONE
            }
            val toLabelIndex = arguments?.getInt(ARG_TO_LABEL, 0) ?: 0
            if (toLabelIndex != 0) {
                toLabel.setText(toLabelIndex)
            } else {
                toLabel.visibility = View.GONE
            }
            // The selections come either from putRangeArguments or from an earlier onStop.
            val selectedFrom = arguments?.let {
                BundleReader.getSerializable(it, EXTRA_FROM_SELECTED, Serializable::class.java)
            }
            val selectedTo = arguments?.let {
                BundleReader.getSerializable(it, EXTRA_TO_SELECTED, Serializable::class.java)
            }
            if (fromValues != null) {
                // Without a prior selection the from-wheel starts at the first item and the
                // to-wheel at the last, so the range spans the whole list, and five items put the
                // to-wheel at index 4.
                fromView = setupWheel(layout, R.id.value_from, fromValues!!, selectedFrom, 0)
            } else {
                layout.findViewById<View>(R.id.value_from).visibility = View.GONE
            }
            if (toValues != null) {
                // toView already holds this same view, found by the same id, so the return value
                // is not kept.
                setupWheel(layout, R.id.value_to, toValues!!, selectedTo, toValues!!.size - 1)
            } else {
                toView.visibility = View.GONE
            }

            // The bottom button only dismisses the dialog, and no result is sent from here.
            layout.findViewById<View>(R.id.bottom_button).setOnClickListener {
                dismiss()
            }

            return createDialog(layout, true)
        } else {
            // This is reached only when both lists are missing.
            throw IllegalArgumentException("At least one set of values needs to be provided.")
        }
    }

    /**
     * Each wheel position is an index into its own list, and the value at that index replaces the
     * stored selection.
     */
    override fun onStop() {
        super.onStop()
        fromValues?.let {
            val selectedValue = it[fromView.currentItem]
            arguments?.putSerializable(EXTRA_FROM_SELECTED, selectedValue)
        }
        toValues?.let {
            val selectedValue = it[toView.currentItem]
            arguments?.let {
                it.putSerializable(EXTRA_TO_SELECTED, selectedValue)
            }
        }
    }

    companion object {
        const val EXTRA_TO_SELECTED = "EXTRA_TO_SELECTED"
        const val EXTRA_FROM_SELECTED = "EXTRA_FROM_SELECTED"
        const val ARG_TO = "ARG_TO"
        const val ARG_FROM = "ARG_FROM"
        const val ARG_FROM_LABEL = "ARG_FROM_LABEL"
        const val ARG_TO_LABEL = "ARG_TO_LABEL"
    }

}

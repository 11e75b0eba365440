/*
 * Shows a dialog with one or two scroll wheels for picking a from value and a to value out of
 * lists of serializable items supplied by the caller. A caller fills a Builder and passes it to
 * applyBuilder, which packs the lists, the preselected values and the label resources into the
 * fragment arguments. onCreateDialog later reads them back, sets up each wheel or hides it, and
 * wires the confirm button. The arguments bundle is the shared state: onStop writes the current
 * picks into it, and a confirm click sends the picked items to the listener in a result bundle
 * keyed by the EXTRA constants.
 */
package at.syrodor.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import at.syrodor.R
import at.syrodor.dialogs.DialogBase
import at.syrodor.dialogs.DialogButton
import java.io.Serializable
import unnamed.BaseViewModel2
import unnamed.DialogStyles
import unnamed.ArrayWheelAdapter
import unnamed.WheelView
import unnamed.hide

class RangeDialog : DialogBase() {

    /**
     * Carries the dialog's inputs until applyBuilder copies them into the arguments; the two
     * buttons default to the OK and Cancel styles.
     */
    class Builder : BaseViewModel2() {

        var fromItems: ArrayList<out Serializable>? = null
        var toItems: ArrayList<out Serializable>? = null
        var fromSelected: Serializable? = null
        var toSelected: Serializable? = null
        var fromLabelRes: Int? = null
        var toLabelRes: Int? = null
        override var positiveButton: DialogButton? = DialogStyles.OK_DIALOG
        override var negativeButton: DialogButton? = DialogStyles.CANCEL_DIALOG

    }

    private lateinit var fromView: WheelView

    private lateinit var toView: WheelView

    /**
     * Read from the arguments once, on first access, and then cached, so later changes to the
     * arguments do not change the lists.
     */
    private val fromDataSource by lazy { arguments?.getSerializable(ARG_FROM) as ArrayList<Serializable>? }

    private val toDataSource by lazy { arguments?.getSerializable(ARG_TO) as ArrayList<Serializable>? }

    /**
     * Replaces the whole arguments bundle, so it has to run before the dialog is created. Label
     * ids are stored only when they are set, and a missing one later reads as 0, which hides its
     * label.
     */
    fun applyBuilder(builder: Builder) {
        Bundle().apply {
            DialogBase.putDialogArguments(this, builder)
            putSerializable(ARG_FROM, builder.fromItems)
            putSerializable(ARG_TO, builder.toItems)
            putSerializable(EXTRA_FROM_SELECTED, builder.fromSelected)
            putSerializable(EXTRA_TO_SELECTED, builder.toSelected)

            builder.fromLabelRes?.let {
                putInt(ARG_FROM_LABEL, it)
            }

            builder.toLabelRes?.let {
                putInt(ARG_TO_LABEL, it)
            }

        }.let {
            arguments = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = buildDialogLayout(R.layout.dialog_range)

        val fromData = getFromData()
        val toData = getToData()

        // Throws IllegalArgumentException when neither list was supplied.
        require(!(fromData == null && toData == null)) {
            "At least one set of values needs to be provided."
        }

        val fromLabelView = view.findViewById<TextView>(R.id.dialog_range_from_label)
        val toLabelView = view.findViewById<TextView>(R.id.dialog_range_to_label)
        // The elvis is applied before the comparison, so a missing bundle or a missing label id
        // gives 0 and hides the label.
        if (arguments?.getInt(ARG_FROM_LABEL, 0) ?: 0 != 0) {
            fromLabelView.setText(arguments?.getInt(ARG_FROM_LABEL)!!)
        } else {
            fromLabelView.hide()
        }

        if (arguments?.getInt(ARG_TO_LABEL, 0) ?: 0 != 0) {
            toLabelView.setText(arguments?.getInt(ARG_TO_LABEL)!!)
        } else {
            toLabelView.hide()
        }

        val fromSelected = arguments?.getSerializable(EXTRA_FROM_SELECTED)
        val toSelected = arguments?.getSerializable(EXTRA_TO_SELECTED)
        // The from wheel starts on the first entry and is hidden when no from-items were given.
        fromView = view.findViewById<WheelView>(R.id.dialog_range_from)
        if (fromData != null) {
            setupWheel(view, R.id.dialog_range_from, fromData, fromSelected, 0)
        } else {
            fromView.hide()
        }
        toView = view.findViewById<WheelView>(R.id.dialog_range_to)
        if (toData != null) {
            // Without a stored match, the to wheel opens on its last entry, for example index 2
            // for three items.
            setupWheel(view, R.id.dialog_range_to, toData, toSelected, toData.size - 1)
        } else {
            // Only one set of values was provided, so the second wheel is hidden
            toView.hide()
        }

        view.findViewById<View>(R.id.dialog_button_confirm).setOnClickListener {
            // buildResultBundle is a getter, so the result reflects the wheel positions at the
            // moment of the click.
            dismiss()
            getListener()?.notifyResult(R.id.dialog_button_confirm, getDialogId(), buildResultBundle)
        }

        return createCancelableDialog(view, R.style.SimpleDialog)
    }

    override fun onStop() {
        super.onStop()

        // Stores the current picks back into the arguments, so that onCreateDialog, which reads
        // the same bundle, reopens the wheels at those items.
        val fromData = getFromData()
        if (fromData != null) {
            arguments?.putSerializable(EXTRA_FROM_SELECTED, fromData[fromView.currentItem])
        }

        val toData = getToData()
        if (toData != null) {
            arguments?.putSerializable(EXTRA_TO_SELECTED, toData[toView.currentItem])
        }
    }

    // Selects the last entry equal to [selected], otherwise [defaultIndex]
    private fun setupWheel(
        view: View,
        spinnerWheelRes: Int,
        data: ArrayList<Serializable>,
        selected: Serializable?,
        defaultIndex: Int
    ): WheelView {
        val wheelView = view.findViewById<WheelView>(spinnerWheelRes)

        // The wheel shows the items' toString().
        wheelView.viewAdapter = ArrayWheelAdapter(view.context, data.toTypedArray())
        // For data [5, 7, 5] and a selected value of 5 this gives index 2; a null selection
        // matches only a null item.
        val index = data.indexOfLast { it == selected }
        if (index >= 0)
            wheelView.setCurrentItem(index)
        else
            wheelView.setCurrentItem(defaultIndex)

        return wheelView
    }

    fun getFromData(): ArrayList<Serializable>? {
        return fromDataSource
    }

    fun getToData(): ArrayList<Serializable>? {
        return toDataSource
    }

    private val buildResultBundle
        get() = Bundle().apply {
            val fromData = getFromData()
            val toData = getToData()

            when {
                fromData != null && toData != null -> {
                    val fromIdx = fromView.currentItem
                    val toIdx = toView.currentItem
                    putSerializable(EXTRA_FROM_SELECTED, fromData[fromIdx])
                    putSerializable(EXTRA_TO_SELECTED, toData[toIdx])
                }

                // With only from data, the bundle holds just EXTRA_FROM_SELECTED.
                fromData != null -> {
                    putSerializable(EXTRA_FROM_SELECTED, fromData[fromView.currentItem])
                }
            }
        }

    companion object {

        private const val ARG_FROM = "ARG_FROM"
        const val ARG_FROM_LABEL = "ARG_FROM_LABEL"
        private const val ARG_TO = "ARG_TO"
        const val ARG_TO_LABEL = "ARG_TO_LABEL"

        /**
         * Public so that listeners can read the picked items out of the result bundle.
         */
        const val EXTRA_FROM_SELECTED = "EXTRA_FROM_SELECTED"
        const val EXTRA_TO_SELECTED = "EXTRA_TO_SELECTED"
    }
}

/*
 * Shows a single-choice list of Parcelable items taken from the arguments. putChooserArguments
 * stores the items and a cancelable flag, and onCreateDialog binds the items to an ArrayAdapter.
 * ChooserItemClickListener is handed the same list so that it can resolve clicks.
 */
package at.syrodor.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.BundleCompat
import unnamed.ChooserItemClickListener
import unnamed.ListHolder

class SimpleChooserDialog : DialogBase() {

    fun putChooserArguments(args: ListHolder) {
        val b = Bundle()
        DialogBase.putDialogArguments(b, args)
        @Suppress("UNCHECKED_CAST")
        b.putParcelableArrayList("ARG_DATA", args.items as ArrayList<Parcelable>?)
        b.putBoolean("ARG_IS_CANCELABLE", args.isEnabled)
        arguments = b
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = buildDialogLayout(R.layout.dialog_chooser)
        val listView = layout.findViewById<ListView>(R.id.dialogChooserList)
        listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        arguments?.let {
            val data = BundleCompat.getParcelableArrayList(it, "ARG_DATA", Parcelable::class.java)
            if (data != null) {
                activity?.let {
                    val adapter =
                        ArrayAdapter<Parcelable>(it, R.layout.dialog_chooser_row, R.id.textView1, data)
                    listView.adapter = adapter
                }
                // The listener receives the same list the adapter shows, so a click position
                // indexes straight into it.
                listView.onItemClickListener = ChooserItemClickListener(this, data)
                return createDialog(layout, it.getBoolean("ARG_IS_CANCELABLE"))
            }
        }
        // This is reached when the arguments or the stored list are missing.
        throw IllegalArgumentException("arguments is null")
    }
}

package at.syrodor.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import at.syrodor.R
import at.syrodor.whlog.WhLogger
import unnamed.BaseViewModel2
import unnamed.BundleCallback

/**
 * Abstract class to have application wide defaults and support for DialogFragments
 */
abstract class DialogBase : DialogFragment() {

    companion object{
        private const val KEY_CAPTION_ID = "ARG_TITLE_ID"
        private const val KEY_CAPTION_TEXT = "ARG_TITLE"
        private const val KEY_DEBUG_INFO = "ARG_DEBUG_INFO"
        private const val KEY_ID = "ARG_ID"
        private const val KEY_CONFIRM_BUTTON = "ARG_CONFIRM_BUTTON"
        private const val KEY_CANCEL_BUTTON = "ARG_CANCEL_BUTTON"
        private const val KEY_CANCEL_EXTRA = "ARG_CANCEL_EXTRA"

        /**
         * Writes the dialog settings of the builder into the argument bundle
         *
         * @param bundle the arguments to fill
         * @param builder the dialog settings
         */
        @JvmStatic
        fun putDialogArguments(bundle: Bundle, builder: BaseViewModel2) {
            bundle.putInt(KEY_ID, builder.dialogId)
            if (builder.titleRes != null) {
                bundle.putInt(KEY_CAPTION_ID, builder.titleRes!!)
            }
            bundle.putString(KEY_DEBUG_INFO, builder.debugInfo)
            bundle.putString(KEY_CAPTION_TEXT, builder.title)
            bundle.putParcelable(KEY_CONFIRM_BUTTON, builder.positiveButton)
            bundle.putParcelable(KEY_CANCEL_BUTTON, builder.negativeButton)
            bundle.putBundle(KEY_CANCEL_EXTRA, builder.cancelExtra)
        }
    }




    /**
     * dialog keeps alive if non-cancelable
     *
     * @param view content para inflar en la interfaz del cuadro de diálogo
     * @return a non-cancelable AlertDialog
     */
    fun createNonCancelableDialog(view: View, theme: Int): Dialog {
        return createDialog(view, false, theme)
    }

    /**
     * Inflates the base dialog layout with the given content, caption and buttons
     *
     * @param layoutRes the layout to be displayed in the dialog body
     * @return a view ready to use as the content for AlertDialog
     */
    fun buildDialogLayout(layoutRes: Int): View {
        // A non-null caption text wins over the resource id, and an id of 0 means no caption, so
        // the caption view is hidden.
        val title: String? = arguments?.getString(KEY_CAPTION_TEXT) ?: arguments?.getInt(KEY_CAPTION_ID, 0)?.let {
            if (it != 0)
                return@let getString(it)
            null
        }

        val confirmButton: DialogButton? = arguments?.getParcelable(KEY_CONFIRM_BUTTON)
        val cancelButton: DialogButton? = arguments?.getParcelable(KEY_CANCEL_BUTTON)

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_base, null)
        // The content layout is attached to the dialog_content container, so it gets that
        // container's layout params.
        inflater.inflate(layoutRes, view.findViewById<View>(R.id.dialog_content) as LinearLayout, true)

        val captionView = view.findViewById<View>(R.id.dialog_caption) as TextView

        title?.let {
            captionView.text = it
        } ?: let{
            captionView.visibility = View.GONE
        }

        val buttonsHolder = view.findViewById<View>(R.id.dialog_buttons) as LinearLayout
        // With neither button configured the whole button row is hidden, not just the two buttons.
        if (cancelButton == null && confirmButton == null) {
            buttonsHolder.visibility = View.GONE
        } else {
            val cancel = view.findViewById<View>(R.id.dialog_button_cancel) as TextView
            cancelButton?.let {button ->
                val cancelExtra = button.bundleExtra
                cancel.text = getString(button.textId)
                cancel.setOnClickListener {
                    // The dialog is dismissed before the listener is told, so a listener that
                    // opens another dialog does not stack it on this one.
                    dismiss()
                    // The cancel button sends its own bundleExtra, not the dialog-level cancel
                    // extra that onCancel reports.
                    getListener()?.notifyResult(button.buttonId, getDialogId(), cancelExtra)
                }
            } ?: let {
                cancel.visibility = View.GONE
            }

            val confirm = view.findViewById<View>(R.id.dialog_button_confirm) as TextView
            confirmButton?.let {button ->
                confirm.text = if (!button.text.isNullOrEmpty()) button.text else getString(button.textId)

                confirm.setOnClickListener {
                    dismiss()
                    getListener()?.notifyResult(button.buttonId, getDialogId(), button.bundleExtra)
                }
            } ?: let{
                confirm.visibility = View.GONE
            }
        }
        return view
    }

    open fun getListener(): BundleCallback? {
        if (activity is BundleCallback) {
            return activity as BundleCallback
        }
        return null
    }

    fun getCancelExtra(): Bundle? {
        return arguments?.getBundle(KEY_CANCEL_EXTRA)
    }

    /**
     * Called on back press or outside touch only when the dialog is cancelable; button clicks
     * dismiss instead and report through onDialogButtonClick.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getListener()?.notifyEvent(getDialogId(), getCancelExtra())
    }

    /**
     * dialog can be cancelled
     *
     * @param view the view inflated with the content when a layout is provided
     * @return a cancelable AlertDialog
     */
    fun createCancelableDialog(view: View, theme: Int): Dialog {
        return createDialog(view, true, theme)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // After state is saved a fragment transaction would throw, so the problem is reported and
        // the dialog is not shown.
        if (manager.isStateSaved()) {
            WhLogger.logException(IllegalStateException("onSaveInstanceState already performed"))
        } else {
            // showNow commits synchronously, so the dialog is attached before this returns.
            super.showNow(manager, tag)
        }
    }

    fun createDialog(view: View, cancelable: Boolean, theme: Int = 0): Dialog {
        val dialog = AlertDialog.Builder(activity, theme)
                .setView(view)
                .setCancelable(cancelable)
                .create()
        // Outside touch follows the same cancelable flag as the back key, and setCancelable on the
        // fragment keeps the two in step.
        dialog.setCanceledOnTouchOutside(cancelable)
        // Asks for the soft keyboard as soon as the dialog shows.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setCancelable(cancelable)
        return dialog
    }

    /**
     * Sizes the dialog window to a fraction of the screen; a null fraction keeps the window's own
     * dimension.
     */
    fun setDialogSize(dialog: Dialog, widthRatio: Float?, heightRatio: Float?) {
        val metrics = Resources.getSystem().displayMetrics
        val window = dialog.window ?: return
        val width = widthRatio?.let { (metrics.widthPixels * it).toInt() } ?: window.attributes.width
        val height = heightRatio?.let { (metrics.heightPixels * it).toInt() } ?: window.attributes.height
        window.setLayout(width, height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getDialogId(): Int {
        return _dialogId
    }

    /**
     * Read once on first use; a missing KEY_ID in present arguments yields 0, and the default id
     * is used only when there are no arguments.
     */
    private val _dialogId: Int by lazy {
        arguments?.getInt(KEY_ID) ?: R.id.default_dialog_id
    }

}

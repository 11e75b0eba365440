/*
 * Shows a preview of a picked attachment and reports the user's confirmation to the parent
 * fragment. The picked Intent arrives in the arguments under ATTACHMENT_PREVIEW_DATA_INTENT.
 * onAttach requires the parent fragment to implement AttachmentPreviewListener, which must be set
 * before either preview's send action runs. onCreateDialog shows an image preview with an editable
 * message when the content decodes as a bitmap. Otherwise it shows a dialog titled with the file's
 * display name. Both send actions call onAttachmentConfirmed and then dismiss, and the file
 * preview always sends empty text.
 */
package com.oblera.domain.messaging.ui.conversation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.conversation.views.BaseKeyboardAnimator
import com.oblera.domain.messaging.ui.conversation.views.SimpleKeyboardAnimator

import e.a.a.b.a
import e.l.a.b

import kotlin.LazyThreadSafetyMode

internal class AttachmentPreviewDialogFragment : b() {

    private var data: Intent? = null

    private lateinit var conversationFragment: AttachmentPreviewListener

    internal interface AttachmentPreviewListener {
        fun onAttachmentConfirmed(messageText: String, data: Intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent fragment that does not implement the listener fails here with a clearer
            // ClassCastException message.
            conversationFragment = parentFragment as AttachmentPreviewListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement AttachmentPreviewListener interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // data stays null without arguments, and onCreateDialog then falls back to the
            // superclass dialog.
            data = it.getParcelable("ATTACHMENT_PREVIEW_DATA_INTENT")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        val activity = activity
        val dataIntent = data
        if (context == null || activity == null || dataIntent == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        return if (isImage(context, dataIntent)) {
            showImage(context, activity, dataIntent)
        } else showFile(context, activity, dataIntent)
    }

    // the attachment counts as an image when it can be decoded as a bitmap
    private fun isImage(context: Context, intent: Intent): Boolean {
        return try {
            // The whole bitmap is decoded only to test it and then discarded. Any failure,
            // including a null URI, counts as not an image.
            MediaStore.Images.Media.getBitmap(context.contentResolver, intent.data)
            true
        } catch (x: Exception) {
            false
        }
    }

    private fun showFile(
        context: Context,
        activity: FragmentActivity,
        intentData: Intent
    ): Dialog {
        val builder = a(activity)
        val uri = intentData.data
        if (uri != null) {
            // query may return null, and use closes the cursor afterwards. With no cursor or no
            // first row, the builder gets no title or buttons.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    builder.a(cursor.getString(columnIndex))
                    // Returning true consumes every key event. Only back acts, by dismissing.
                    builder.a(DialogInterface.OnKeyListener { dialogInterface, keyCode, _ ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialogInterface.dismiss()
                        }
                        true
                    })
                    builder.b(R.string.mc_document_preview_send_button, DialogInterface.OnClickListener { _, _ ->
                        conversationFragment.onAttachmentConfirmed("", intentData)
                        dismiss()
                    })
                    builder.a(R.string.mc_document_preview_cancel_button, DialogInterface.OnClickListener { _, _ ->
                        dismiss()
                    })

                }
            }
        }
        return builder.a()
    }

    @SuppressLint("InflateParams")
    private fun showImage(
        context: Context,
        activity: FragmentActivity,
        intentData: Intent
    ): Dialog {
        // The fragment is made non-cancelable. Back is handled by the overridden onBackPressed,
        // which dismisses the dialog.
        isCancelable = false
        val dialog = object : Dialog(context, R.style.mcAttachmentPreviewDialog) {
            override fun onBackPressed() {
                dismiss()
            }
        }
        // There is no parent view at this point, so the layout is inflated with a null root, hence
        // the suppressed lint warning.
        val view = activity.layoutInflater.inflate(R.layout.mc_picture_preview, null)
        val imageView = view.findViewById<ImageView>(R.id.mc_picture_preview_image_view)
        val cancelButton = view.findViewById<ImageView>(R.id.mc_picture_preview_cancel_button)
        val sendButton = view.findViewById<ImageButton>(R.id.mc_picture_preview_send_button)
        val messageText = view.findViewById<EditText>(R.id.mc_picture_preview_message_text)

        cancelButton.setOnClickListener {
            dismiss()
        }

        sendButton.setOnClickListener {
            // The typed message is read at the moment of the click.
            conversationFragment.onAttachmentConfirmed(messageText.text.toString(), intentData)
            dismiss()
        }

        // Glide loads the URI into the view asynchronously, tied to this fragment's lifecycle.
        Glide.with(this).load(intentData.data).into(imageView)

        // The keyboard animator runs only on API 20 (KITKAT_WATCH) and above, and only when the
        // dialog has a window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            dialog.window?.let {
                // The lazy animator is created on its first access, which is the start call on the
                // next line.
                val animator: BaseKeyboardAnimator by lazy(LazyThreadSafetyMode.NONE) { SimpleKeyboardAnimator(it) }
                animator.start()
            }
        }
        // The content view is set only after listeners, image loading and the animator have been
        // set up on it.
        dialog.setContentView(view)
        return dialog
    }

}

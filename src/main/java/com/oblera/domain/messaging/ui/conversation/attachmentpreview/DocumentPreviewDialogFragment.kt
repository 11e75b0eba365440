/*
 * Acts as the view of DocumentPreviewDialogPresenter, which the object locator builds in onCreate
 * from the argument intent. Button presses and back go to the presenter. The presenter answers
 * with the Ui calls that fill the list, switch bulk selection on and off, show or hide the send
 * button and report trimmed or oversized documents. Sending hands the presenter's intent to the
 * parent as an attachment with empty text and closes the dialog.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.BaseSupportV4DialogFragment
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget

/**
 * Shows the documents that the picker gave (argument "ATTACHMENT_PREVIEW_DATA_INTENT") before
 * they are sent: a long tap selects documents for removal, the send button hands the documents
 * under the size limit to the parent fragment, which must be an AttachmentPreviewListener.
 */
class DocumentPreviewDialogFragment : BaseSupportV4DialogFragment(), DocumentPreviewDialogPresenter.Ui {

    private lateinit var presenter: DocumentPreviewDialogPresenter
    private lateinit var adapter: DocumentPreviewAdapter
    private lateinit var snackBarErrorWidget: SnackBarErrorWidget
    private lateinit var title: TextView
    private lateinit var deleteButton: ImageButton
    private lateinit var sendButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // The !! makes a dialog created without this argument crash here. The intent is passed
        // whole to the presenter.
        val data: Intent = requireArguments().getParcelable("ATTACHMENT_PREVIEW_DATA_INTENT")!!
        presenter = MessagingUI.objectLocator.provideDocumentPreviewDialogPresenter(data, requireContext(), this)
        // The adapter is built with the presenter here, before onCreateView attaches it to the
        // list.
        adapter = DocumentPreviewAdapter(presenter)
        snackBarErrorWidget = SnackBarErrorWidget(this)
        addPresenter(presenter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Back first ends a selection; only without one does it close the preview.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // Only ACTION_UP reaches the presenter, and the matching ACTION_DOWN is
                    // consumed as well, so each back press is handled once and the dialog's own
                    // back closing never runs.
                    presenter.onBackButtonPressed()
                    true
                } else keyCode == KeyEvent.KEYCODE_BACK
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.mc_document_preview_dialog_fragment, container, false)
        title = view.findViewById(R.id.mc_document_preview_title)
        deleteButton = view.findViewById<ImageButton>(R.id.mc_document_preview_delete).apply {
            setOnClickListener { presenter.onAttemptsToDeleteBulkDocuments() }
        }
        sendButton = view.findViewById<Button>(R.id.mc_document_preview_send_button).apply {
            setOnClickListener { presenter.onSendDocuments() }
        }
        view.findViewById<RecyclerView>(R.id.mc_document_preview_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DocumentPreviewDialogFragment.adapter
        }
        return view
    }

    /**
     * Both notices can fire in one call; Snackbar shows one at a time, so the second replaces the
     * first.
     */
    override fun showSnackBar(documentsTrimmed: Boolean, numberExceedingLimit: Int) {
        if (documentsTrimmed) snackBarErrorWidget.showSnackBar(R.string.mc_document_preview_documents_trimmed)
        if (numberExceedingLimit > 0) {
            snackBarErrorWidget.showSnackBar(getString(R.string.mc_document_preview_documents_exceed_limit, numberExceedingLimit))
        }
    }

    override fun syncDocuments(documents: ArrayList<DocumentPreviewModel>) {
        adapter.syncDocuments(documents)
    }

    // Documents carry no text of their own.
    override fun sendDocuments(data: Intent) {
        (parentFragment as? AttachmentPreviewListener)?.onAttachmentConfirmed("", data)
        // The dialog is dismissed even when the parent is no AttachmentPreviewListener, and in
        // that case the documents are dropped.
        dismiss()
    }

    override fun closeDocumentPreview() {
        dismiss()
    }

    override fun updateBulkSelection(numberSelectedForDelete: Int) {
        // While bulk selection is on, the title shows the count; deactivateBulkSelection puts the
        // plain title back.
        title.text = getString(R.string.mc_document_preview_selected_count, numberSelectedForDelete)
    }

    override fun deactivateBulkSelection() {
        title.setText(R.string.mc_document_preview_title)
        deleteButton.visibility = View.GONE
    }

    override fun activateBulkSelection() {
        // Only the delete button changes here; the title changes with the next
        // updateBulkSelection.
        deleteButton.visibility = View.VISIBLE
    }

    override fun showSendButton() {
        sendButton.visibility = View.VISIBLE
    }

    override fun hideSendButton() {
        sendButton.visibility = View.GONE
    }
}

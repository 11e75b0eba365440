/*
 * Shows one document row in a RecyclerView attachment preview. It binds the document's name, then
 * either its size or an over-limit notice, each in matching colours. It swaps the document icon
 * for a selection marker when the document is marked for bulk deletion. Taps and long presses on
 * the row are forwarded to the presenter together with the bound model.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.utils.context

/**
 * The item is inflated with attachToRoot false because RecyclerView attaches item views itself.
 */
class DocumentPreviewViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val documentPreviewDialogPresenter: DocumentPreviewDialogPresenter) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.mc_document_preview_item, parent, false)) {

    private val linearLayout: LinearLayout = itemView.findViewById(R.id.mc_document_preview_linear_layout)
    private val imageView: ImageView = itemView.findViewById(R.id.mc_document_preview_image_view)
    private val selectedImageView: ImageView = itemView.findViewById(R.id.mc_document_preview_selected)
    private var nameTextView: TextView = itemView.findViewById(R.id.mc_document_preview_name)
    private var sizeTextView: TextView = itemView.findViewById(R.id.mc_document_preview_size)

    /**
     * Holders are recycled, so every branch sets both text and colour; this keeps a previous row's
     * over-limit styling from leaking into this row.
     */
    fun bind(document: DocumentPreviewModel) {
        nameTextView.text = document.name

        // An over-limit document shows a fixed formatted notice in place of its size.
        if (document.exceedLimit) {
            sizeTextView.text = context().getString(R.string.mc_document_preview_document_exceeds_size_limit, 16)
            sizeTextView.setTextColor(ContextCompat.getColor(context(), R.color.mc_document_preview_exceed_limit_size_color))
            nameTextView.setTextColor(ContextCompat.getColor(context(), R.color.mc_document_preview_exceed_limit_name_color))
        } else {
            sizeTextView.text = document.size
            sizeTextView.setTextColor(ContextCompat.getColor(context(), R.color.mc_document_preview_size_color))
            nameTextView.setTextColor(ContextCompat.getColor(context(), R.color.mc_document_preview_name_color))
        }

        // The document icon and the selection marker are kept mutually exclusive: exactly one is
        // visible.
        if (document.selectedToBulkDeletion) {
            imageView.visibility = View.GONE
            selectedImageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            selectedImageView.visibility = View.GONE
        }

        // Returning true consumes the long press, so the click listener below does not also fire.
        linearLayout.setOnLongClickListener {
            documentPreviewDialogPresenter.onLongClickPressed(document)
            true
        }

        // Listeners are replaced on each bind so they capture the current document rather than one
        // from an earlier binding.
        linearLayout.setOnClickListener {
            documentPreviewDialogPresenter.onClickPressed(document)
        }
    }
}

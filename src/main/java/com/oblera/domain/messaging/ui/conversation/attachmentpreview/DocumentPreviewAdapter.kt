/*
 * Shows the presenter's documents in a RecyclerView. The adapter keeps its own list, which
 * syncDocuments replaces whole, and it gives every holder it creates the presenter so that row
 * events can reach it.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DocumentPreviewAdapter(
        private val documentPreviewDialogPresenter: DocumentPreviewDialogPresenter
) : RecyclerView.Adapter<DocumentPreviewViewHolder>() {
    private val documents: ArrayList<DocumentPreviewModel> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentPreviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DocumentPreviewViewHolder(layoutInflater, parent, documentPreviewDialogPresenter)
    }

    override fun getItemCount() = documents.size

    /**
     * Copies the given entries into the adapter's own list and redraws every row. The model
     * objects themselves are shared, so later changes to their marks show only after the next
     * sync.
     */
    fun syncDocuments(newDocuments: List<DocumentPreviewModel>) {
        documents.clear()
        documents.addAll(newDocuments)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DocumentPreviewViewHolder, position: Int) {
        val document = documents[position]
        holder.bind(document)
    }

}

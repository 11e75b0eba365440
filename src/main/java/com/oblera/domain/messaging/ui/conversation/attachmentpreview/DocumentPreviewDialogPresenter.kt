/*
 * Builds a preview list for documents picked through an Intent and drives the preview dialog
 * through its Ui. On a fresh start, initialize reads each content URI, from the clip data or from
 * the single data URI, through the content resolver; otherwise it restores the list from the saved
 * bundle. update then trims the list to ten entries, reports the trimming and the count of
 * oversize documents, and pushes the state through doSync. Clicks and long clicks toggle
 * bulk-deletion marks on that one shared list. onSendDocuments writes the URIs that are within the
 * size limit back into the same Intent.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.Presenter

import java.text.DecimalFormat

import io.reactivex.disposables.CompositeDisposable

class DocumentPreviewDialogPresenter(
        val data: Intent,
        val context: Context,
        override val executionContext: ExecutionContext,
        override val compositeDisposable: CompositeDisposable,
        override val ui: Ui
) : Presenter<DocumentPreviewDialogPresenter.Ui> {

    private var documentPreviewModel: ArrayList<DocumentPreviewModel> = arrayListOf()

    /**
     * Only the first cursor row is read. A query that returns null or no rows adds nothing, and
     * any exception closes the preview instead of adding the document.
     */
    private fun addDocuments(uri: Uri) {
        try {
            context.contentResolver?.query(uri, null, null, null, null).use {
                if (it != null && it.moveToFirst()) {
                    val name = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    val size = it.getLong(it.getColumnIndex(OpenableColumns.SIZE))
                    val sizeConverted = documentSizeConverter(size)
                    val exceedLimit = documentExceedsMaxSize(size)
                    val documentPreview = DocumentPreviewModel(uri, name, sizeConverted, exceedLimit)
                    documentPreviewModel.add(documentPreview)
                }
            }
        } catch (e: Exception) {
            ui.closeDocumentPreview()
        }
    }

    private fun doSync() {
        ui.syncDocuments(documentPreviewModel)
        // Selection mode is on exactly while at least one document is marked; for example, two
        // marked documents activate it and show the count 2.
        val numberSelectedForDelete = documentPreviewModel.count { it.selectedToBulkDeletion }
        if (numberSelectedForDelete == 0) {
            ui.deactivateBulkSelection()
        } else {
            ui.activateBulkSelection()
            ui.updateBulkSelection(numberSelectedForDelete)
        }
        // Send stays hidden when every document is over the size limit, which includes an empty
        // list.
        val documentsUnderLimit = documentPreviewModel.filter { !it.exceedLimit }
        if (documentsUnderLimit.isEmpty()) {
            ui.hideSendButton()
        } else {
            ui.showSendButton()
        }
    }

    // Documents larger than 16 MB can't be sent
    private fun documentExceedsMaxSize(size: Long): Boolean {
        var exceedSize = false
        // The size in MB keeps its fraction, so anything above 16 MB, such as 16.5 MB, is flagged.
        val converterSize = size / 1024.0 / 1024.0
        if (converterSize > 16) exceedSize = true
        return exceedSize
    }

    private fun documentSizeConverter(size: Long): String {
        // A zero or negative size returns "0" with no unit, before the logarithm below is taken.
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the floor of the base-1024 logarithm of size and picks the unit:
        // 1,572,864 bytes gives 2, the value 1.5, and the text "1.5 MB".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * A null bundle means a fresh start, so documents come from the Intent. Otherwise the list
     * that save stored under the same key is restored, marks and limit flags included.
     */
    override fun initialize(bundle: Bundle?) {
        if (bundle == null) {
            val clipData = data.clipData
            if (clipData != null) {
                val numberOfItems = clipData.itemCount
                for (i in 0 until numberOfItems) {
                    val item = clipData.getItemAt(i)
                    val uri = item.uri
                    addDocuments(uri!!)
                }
            } else {
                val uri = data.data
                if (uri != null) {
                    addDocuments(uri)
                }
            }
        } else {
            documentPreviewModel = bundle.getParcelableArrayList("DOCUMENT_PREVIEW_DATA_URI_LIST")!!
        }
    }

    /**
     * Removes every marked document. If none remain, the preview is closed, but doSync still runs,
     * and because no marks are left it turns selection mode off.
     */
    fun onAttemptsToDeleteBulkDocuments() {
        documentPreviewModel.removeAll(documentPreviewModel.filter { it.selectedToBulkDeletion })
        if (documentPreviewModel.size == 0) {
            ui.closeDocumentPreview()
        }
        doSync()
    }

    /**
     * Back first leaves selection mode and clears all marks; it closes the preview only when
     * nothing is marked.
     */
    fun onBackButtonPressed() {
        val numberSelectedForDelete = documentPreviewModel.count { it.selectedToBulkDeletion }
        if (numberSelectedForDelete > 0) {
            onDeactivateBulkSelection()
        } else {
            ui.closeDocumentPreview()
        }
    }

    /**
     * A plain click toggles a mark only while selection mode is on; otherwise it changes nothing
     * but still resyncs.
     */
    fun onClickPressed(document: DocumentPreviewModel) {
        val numberSelectedForDelete = documentPreviewModel.count { it.selectedToBulkDeletion }
        if (numberSelectedForDelete > 0) {
            if (document.selectedToBulkDeletion) {
                // first matches by data-class equality, so the first entry with equal fields is
                // the one changed.
                val selected = documentPreviewModel.first { it == document }
                selected.selectedToBulkDeletion = false
            } else {
                val selected = documentPreviewModel.first { it == document }
                selected.selectedToBulkDeletion = true
            }
        }
        doSync()
    }

    fun onDeactivateBulkSelection() {
        documentPreviewModel.forEach { it.selectedToBulkDeletion = false }
        doSync()
    }

    /**
     * A long click toggles the mark in any mode, which is how selection mode starts: marking one
     * document makes the count 1, and doSync then activates selection.
     */
    fun onLongClickPressed(document: DocumentPreviewModel) {
        if (document.selectedToBulkDeletion) {
            val selected = documentPreviewModel.first { it == document }
            selected.selectedToBulkDeletion = false

        } else {
            val selected = documentPreviewModel.first { it == document }
            selected.selectedToBulkDeletion = true
        }
        doSync()
    }

    /**
     * Oversize documents are left out. The remaining URIs go into the original Intent under the
     * key also used for saved state, and that Intent is handed to the Ui.
     */
    fun onSendDocuments() {
        val documentsUnderLimit = documentPreviewModel.filter { !it.exceedLimit }
        val listOfCandidates: ArrayList<Uri> = ArrayList(documentsUnderLimit.map { it.uri })
        data.putParcelableArrayListExtra("DOCUMENT_PREVIEW_DATA_URI_LIST", listOfCandidates)
        ui.sendDocuments(data)
    }

    override fun save(bundle: Bundle?) {
        // Saves the whole model list, marks included, so that initialize can restore it after
        // recreation.
        bundle?.run { putParcelableArrayList("DOCUMENT_PREVIEW_DATA_URI_LIST", documentPreviewModel) }
    }

    interface Ui : Presenter.Ui {
        fun showSnackBar(documentsTrimmed: Boolean, numberExceedingLimit: Int)
        fun syncDocuments(documents: ArrayList<DocumentPreviewModel>)
        fun sendDocuments(data: Intent)
        fun closeDocumentPreview()
        fun updateBulkSelection(numberSelectedForDelete: Int)
        fun deactivateBulkSelection()
        fun activateBulkSelection()
        fun showSendButton()
        fun hideSendButton()
    }

    override fun terminate() {
        super.terminate()
    }

    override fun update() {
        // Only the first 10 documents are kept
        var documentTrimmed = false
        if (documentPreviewModel.size > 10) {
            // Clearing the subList view removes indexes 10 up to the size from the backing list in
            // place; with 13 documents, entries 10 to 12 go.
            documentPreviewModel.subList(10, documentPreviewModel.size).clear()
            documentTrimmed = true
        }
        // Counted after trimming, so removed documents don't add to the number reported.
        val documentsExceedingLimit = documentPreviewModel.count { it.exceedLimit }
        ui.showSnackBar(documentTrimmed, documentsExceedingLimit)
        doSync()
    }

    override fun initialize() {
        super.initialize()
    }

    override fun pause() {
        super.pause()
    }

}

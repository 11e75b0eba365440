/*
 * Inflates a document-attachment layout into itself, gathers its child views into a binding,
 * colors them from the theme attributes it was created with, and fills them through
 * bindAttachment. Property initializers and init blocks run top to bottom, so the layout is
 * inflated before the binding looks up its views. The colors are applied once, at construction,
 * while bindAttachment can be called again to refill the same views.
 */
package at.syrodor.chat.features.conversation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R
import attachmentbinding.AttachmentDocumentBinding
import model.DocumentDetails
import org.slf4j.helpers.h_2
import styleable.AttachmentStyleable

internal class AttachmentDocumentView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.mes_conversation_view_attachment_document, this)
    }

    /**
     * Must stay below the inflating init block; declared above it, every lookup would find nothing
     * and findRequiredView would throw.
     */
    private val binding = AttachmentDocumentBinding(
        view = this,
        attachmentStatus = findRequiredView<AttachmentStatusView>(R.id.attachmentStatus),
        date = findRequiredView<TextView>(R.id.date),
        description = findRequiredView<TextView>(R.id.description),
        documentImageBackground = findRequiredView<ImageView>(R.id.documentImageBackground),
        messageStatusAndDateContainer = findRequiredView<LinearLayout>(R.id.messageStatusAndDateContainer),
        name = findRequiredView<TextView>(R.id.name),
        status = findRequiredView<MessageStatusImageView>(R.id.status),
    )

    init {
        // With no attributes the views keep the colors from the layout. Each color is read by
        // index from the ats_attachmentColors array and falls back to white when that attribute is
        // unset.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                AttachmentStyleable.ats_attachmentColors,
                0,
                0
            ).apply {
                val backgroundColor: Int
                with((binding)) {
                    name.setTextColor(getColor(2, Color.WHITE))
                    description.setTextColor(getColor(1, Color.WHITE))
                    attachmentStatus.setTintColor(getColor(4, Color.WHITE))
                    backgroundColor = getColor(3, Color.WHITE)
                    h_2.R(documentImageBackground, backgroundColor)
                    date.setTextColor(getColor(0, Color.WHITE))
                }

                // The typed array is returned here after the last getColor call and must not be
                // read after this.
                recycle()
            }
        }
    }

    fun bindAttachment(
        name: String,
        description: String?,
        status: AttachmentStatusView.Status,
        detailsData: DocumentDetails
    ) {
        binding.name.text = name
        binding.description.text = description
        // Date text, message id and delivery status all come from detailsData; a null description
        // leaves the description field empty.
        binding.date.text = detailsData.time
        binding.attachmentStatus.setUpStatus(status)
        binding.status.updateStatus(detailsData.messageId, detailsData.status)
    }

    // fails like a generated view binding when the inflated layout lacks a view
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}

/*
 * Shows a document attachment in a conversation. The view inflates its layout into itself and
 * gathers the child views into a binding. It colours those views from the styled attributes given
 * in XML. Through bind, it then takes the document's name, description, date, upload status and
 * message status.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R
import databinding.AttachmentDocumentBinding
import model.AttachmentDocumentItem
import styleable.AttachmentDocumentStyleable

class AttachmentDocumentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Built once in init; every child listed here must exist in the inflated layout or
     * construction throws.
     */
    private val binding: AttachmentDocumentBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.mes_conversation_view_attachment_document, this)
        binding = AttachmentDocumentBinding(
            rootView = this,
            attachmentStatus = findRequiredView(R.id.attachmentStatus),
            date = findRequiredView(R.id.date),
            description = findRequiredView(R.id.description),
            documentImageBackground = findRequiredView(R.id.documentImageBackground),
            messageStatusAndDateContainer = findRequiredView(R.id.messageStatusAndDateContainer),
            name = findRequiredView(R.id.name),
            status = findRequiredView(R.id.status)
        )
        // Without XML attributes no colours are applied and the layout's own stay in place; any
        // attribute missing from the XML falls back to white.
        attrs?.let {
            // The numeric indices pick entries of AttachmentDocumentStyleable.attrs by position.
            val a = context.theme.obtainStyledAttributes(it, AttachmentDocumentStyleable.attrs, 0, 0)
            binding.name.setTextColor(a.getColor(2, Color.WHITE))
            binding.description.setTextColor(a.getColor(1, Color.WHITE))
            binding.attachmentStatus.setTintColor(a.getColor(4, Color.WHITE))
            com.fenlelia.messaging.core.attachment.data.upload.c_2.z(binding.documentImageBackground, a.getColor(3, Color.WHITE))
            binding.date.setTextColor(a.getColor(0, Color.WHITE))
            // The TypedArray is released only after every colour has been read from it.
            a.recycle()
        }
    }

    // Looks up a child view and fails the same way generated view bindings do when it is missing
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findRequiredView(id: Int): T =
        com.bumptech.glide.c_2.n(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun bind(
        name: String,
        description: String?,
        status: AttachmentStatusView.Status,
        it: AttachmentDocumentItem
    ) {
        binding.name.text = name
        binding.description.text = description
        binding.date.text = it.date
        binding.attachmentStatus.setUpStatus(status)
        binding.status.updateStatus(it.messageStatus, it.messageStatusDetail)
    }
}

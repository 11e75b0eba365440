package com.oblera.domain.messaging.ui.notification.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

/**
 * The messages of the conversation that a direct reply answers, oldest first, each as its sender's
 * name and its text (or its attachments' count), as [formatter] writes them.
 */
class DirectReplyMessageAdapter(
    private val formatter: NotificationMessageFormatter
) : RecyclerView.Adapter<DirectReplyMessageAdapter.MessageViewHolder>() {

    private val messages = mutableListOf<NotificationMessage>()

    /** A message already shown (the same message id) is replaced in place; the others are added at the end. */
    fun appendOrUpdate(notificationMessages: List<NotificationMessage>) {
        for (message in notificationMessages) {
            val index = messages.indexOfFirst { it.messageId != null && it.messageId == message.messageId }
            if (index >= 0) {
                messages[index] = message
                notifyItemChanged(index)
            } else {
                messages.add(message)
                notifyItemInserted(messages.lastIndex)
            }
        }
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        return MessageViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.text.text = formatter.executeWithUsername(messages[position])
    }

    class MessageViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

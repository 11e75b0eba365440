/*
 * Holds the three views used by the chat item layouts, each looked up once by ID. Every bind
 * method in these items null-checks the field it uses, because a layout without that ID yields
 * null.
 */
package at.syrodor.search_assistant.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.search_assistant.R;

import unnamed.ContextViewHolder;

public final class SearchChatAssistantChatItemViewHolder extends ContextViewHolder {
    public final TextView messageView;
    public final RecyclerView adsRecyclerView;
    public final TextView infoTextView;

    public SearchChatAssistantChatItemViewHolder(View parent) {
        super(parent);
        this.messageView = parent.findViewById(R.id.rc_message_text);
        this.adsRecyclerView = parent.findViewById(R.id.rc_chatSlider);
        this.infoTextView = parent.findViewById(R.id.rc_information_text);
    }
}

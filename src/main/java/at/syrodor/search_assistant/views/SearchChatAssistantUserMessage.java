/*
 * A chat list item that renders the user's message as HTML in a filled bubble. It binds like the
 * server message item but uses the bgColorHighlight colour, sets no stroke and has a different
 * square corner.
 */
package at.syrodor.search_assistant.views;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.models.search_assistant.ChatItem;
import at.syrodor.search_assistant.R;

import unnamed.DrawableFactory;
import unnamed.ResourceUtils;
import unnamed.ShapeDrawableSpec;

/**
 * Can display an item with the following properties:
 * <ul>
 *     <li><b>Message</b>: that uses the html format of the {@link TextView}.</li>
 * </ul>
 */
public final class SearchChatAssistantUserMessage extends WhListItem<SearchChatAssistantChatItemViewHolder> {
    private final ChatItem chatItem;

    public SearchChatAssistantUserMessage(final ChatItem chatItem) {
        super(R.layout.item_search_chat_assistant_msg_user);
        this.chatItem = chatItem;
    }

    @Override
    public void bind(SearchChatAssistantChatItemViewHolder holder) {
        Context context = holder.getContext();

        // 10 dp converted to pixels for the rounded corners.
        float cornerRadius = ResourceUtils.dpToPxFloat(context, 10f);

        TextView messageTextView = holder.messageView;
        if(messageTextView != null) {
            // A null message becomes an empty string before HTML parsing.
            messageTextView.setText(Html.fromHtml(chatItem.getMessage() != null ? chatItem.getMessage() : "", Html.FROM_HTML_MODE_COMPACT));

            ShapeDrawableSpec drawableBuilder = new ShapeDrawableSpec();
            // The third x/y pair is zero here, while the server bubble zeroes the fourth, so user
            // and server bubbles differ in which corner stays square.
            drawableBuilder.cornerRadii = new float[] {
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                0f, 0f,
                cornerRadius, cornerRadius
            };

            // The fill comes from a colour resource through Context.getColor, while the server
            // bubble resolves a theme attribute instead.
            drawableBuilder.fillColor = context.getColor(R.color.bgColorHighlight);

            messageTextView.setBackground(DrawableFactory.createDrawable(drawableBuilder));
        }
    }
}

/*
 * A chat list item that renders a server message as HTML inside a bubble with a coloured outline.
 * bind reads the message from the ChatItem and builds the bubble background from a
 * ShapeDrawableSpec.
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
public final class SearchChatAssistantServerMessage extends WhListItem<SearchChatAssistantChatItemViewHolder> {
    private final ChatItem chatItem;

    public SearchChatAssistantServerMessage(final ChatItem chatItem) {
        super(R.layout.item_search_chat_assistant_msg_server);
        this.chatItem = chatItem;
    }

    @Override
    public void bind(SearchChatAssistantChatItemViewHolder holder) {
        Context context = holder.getContext();

        // 10 dp converted to pixels for the current density; it is used for three of the four
        // corners.
        float cornerRadius = ResourceUtils.dpToPxFloat(context, 10f);

        TextView messageTextView = holder.messageView;
        if(messageTextView != null) {
            // A null message is rendered as an empty string; FROM_HTML_MODE_COMPACT separates
            // block elements with single line breaks.
            messageTextView.setText(Html.fromHtml(chatItem.getMessage() != null ? chatItem.getMessage() : "", Html.FROM_HTML_MODE_COMPACT));

            ShapeDrawableSpec drawableBuilder = new ShapeDrawableSpec();
            // The stroke width 2 is set as-is, with no dp conversion, unlike the corner radius.
            drawableBuilder.strokeWidth = 2;
            drawableBuilder.strokeColor = ResourceUtils.getColorCompat(context, R.color.primary_md);
            // Four x/y radius pairs; here the fourth pair is zero, while the user bubble zeroes
            // the third, so the two bubbles have a different square corner.
            drawableBuilder.cornerRadii = new float[] {
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                0f, 0f
            };

            // The fill is resolved from the theme attribute whBgColor, so it follows the current
            // theme.
            drawableBuilder.fillColor = ResourceUtils.getAttrColor(context, R.attr.whBgColor);
            messageTextView.setBackground(DrawableFactory.createDrawable(drawableBuilder));
        }
    }
}

package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The named views of the tooltip's layout (layout_tool_tip_fcm_notification) that ToolTipView
 * binds: its root, the acknowledge button, the content text and the title.
 */
public final class ToolTipViewBinding {
    public final LinearLayout root;
    public final TextView tvAcknowledge;
    public final TextView tvContent;
    public final TextView tvTitle;

    public ToolTipViewBinding(LinearLayout root, TextView tvAcknowledge, TextView tvContent, TextView tvTitle) {
        this.root = root;
        this.tvAcknowledge = tvAcknowledge;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}

/*
 * Lets a preference show long summaries: after the standard binding it raises the summary
 * TextView's line limit to 20 so the text wraps, and leaves rows without a summary view unchanged.
 */
package at.syrodor.debug_settings_screen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public final class LongSummaryPreference extends Preference {
    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Let long summaries span several lines instead of being cut off.
        TextView textView = (TextView) holder.itemView.findViewById(android.R.id.summary);
        if (textView != null) {
            textView.setMaxLines(20);
        }
    }

    /**
     * This two-argument constructor is the form used when the preference is inflated from XML
     * attributes.
     */
    public LongSummaryPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

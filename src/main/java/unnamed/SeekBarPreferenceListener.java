/*
 * Connects a seek bar's callbacks to a SeekBarPreference. The preference's N is added to the raw
 * progress to get the value. That value is either committed through a and C, or only shown in the
 * preference's text view S. While a touch drag is in progress, the listener keeps Q true.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

public final class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarPreference preference;

    public SeekBarPreferenceListener(SeekBarPreference preference) {
        super();
        this.preference = preference;
    }

    @Override  // android.widget.SeekBar$OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SeekBarPreference preference = this.preference;
        // User changes are committed immediately when V is true or no drag is active, meaning Q is
        // false. Otherwise only the displayed number changes.
        if(fromUser && (preference.V || !preference.Q)) {
            // For example, with N = 5 and a progress of 3 the new value is 8. Nothing is committed
            // when 8 already equals M.
            int newValue = preference.N + seekBar.getProgress();
            if(newValue != preference.M) {
                preference.a(newValue);
                preference.C(newValue, false);
            }
        }
        else {
            // Programmatic changes, and drags that are not committed, only refresh the label.
            // Nothing is written when S is null.
            int displayValue = progress + preference.N;
            TextView valueView = preference.S;
            if(valueView != null) {
                valueView.setText(String.valueOf(displayValue));
            }

        }
    }

    @Override  // android.widget.SeekBar$OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Marks the drag as active, so the following progress changes take the label-only branch
        // unless V is true.
        this.preference.Q = true;
    }

    @Override  // android.widget.SeekBar$OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SeekBarPreference preference = this.preference;
        preference.Q = false;
        // When the finger lifts, the final position is committed if it differs from M. This covers
        // drags that only updated the label.
        if(seekBar.getProgress() + preference.N != preference.M) {
            int newValue = seekBar.getProgress() + preference.N;
            if(newValue != preference.M) {
                preference.a(newValue);
                preference.C(newValue, false);
            }
        }
    }
}

/*
 * A checkable list row that toggles its selection on each refresh and reports the change to an
 * optional EventRecorder. The checkbox, the selected flag and the recorder notification are all
 * updated together, so the view and the stored state stay in step.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

public class CheckableChoiceItem extends BaseCheckableLayout {
    public CheckableChoiceItem(Context context, int layoutId) {
        context.getClass();
        // A layout id of zero or less falls back to a built-in default layout resource.
        super((layoutId <= 0 ? 2131559009 : layoutId), 0, context);
    }

    @Override
    public final void refresh() {
        // Only a multi-select item that is already selected gets deselected and reported through
        // recordError. Every other case selects and calls recordEvent, so a selected single-select
        // item stays selected and reports again.
        if(this.multiSelect && this.valueSelected) {
            CompoundButton checkBox = this.getCheckBox();
            if(checkBox != null) {
                checkBox.setChecked(false);
            }
            this.setValueSelected(false);
            EventRecorder eventRecorder = this.callback;
            if(eventRecorder != null) {
                eventRecorder.recordError(this.attributeCode, this.valueCode);
            }
        }
        else {
            CompoundButton checkBox = this.getCheckBox();
            if(checkBox != null) {
                checkBox.setChecked(true);
            }
            this.setValueSelected(true);
            EventRecorder eventRecorder = this.callback;
            if(eventRecorder != null) {
                eventRecorder.recordEvent(this.attributeCode, this.valueCode);
            }
        }
    }
}

/*
 * A radio group that adds only a constructor taking a context.
 */
package unnamed;

import android.content.Context;
import android.widget.RadioGroup;

public final class CustomRadioGroup extends RadioGroup {
    public CustomRadioGroup(Context context) {
        super(context);
    }
}

/*
 * A TableRow subclass that adds nothing beyond its Context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.TableRow;

public final class CustomTableRow extends TableRow {

    public CustomTableRow(Context context) {
        super(context);
    }
}

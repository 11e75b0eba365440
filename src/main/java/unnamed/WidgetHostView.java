/*
 * An AppWidgetHostView subclass that only passes the context to the platform constructor and
 * changes no behavior.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

public final class WidgetHostView extends AppWidgetHostView {


    public WidgetHostView(Context context) {
        super(context);
    }
}

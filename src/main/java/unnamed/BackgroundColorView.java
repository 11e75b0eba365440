/*
 * Watches configuration changes to copy the container's background color into the shared ViewRef,
 * then notifies every ColorListener in each of its groups. Only a ColorDrawable background yields
 * a color; any other background, or none, counts as 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {

    public final ViewRef viewRef;

    public final ViewGroup container;

    public BackgroundColorView(ViewRef viewRef, Context context, ViewGroup viewGroup) {
        super(context);
        this.viewRef = viewRef;
        this.container = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        int i;
        ViewRef viewRef = this.viewRef;
        ArrayList arrayList = viewRef.groups;
        Drawable background = this.container.getBackground();
        if (background instanceof ColorDrawable) {
            i = ((ColorDrawable) background).getColor();
        } else {
            i = 0;
        }
        // Listeners fire only on an actual change, so a configuration change that keeps the same
        // color notifies nobody.
        if (viewRef.backgroundColor != i) {
            viewRef.backgroundColor = i;
            // Groups, and the listeners inside each group, are walked by index from last to first.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ArrayList listeners = ((ColorListenerGroup) arrayList.get(size)).listeners;
                for (int size2 = listeners.size() - 1; size2 >= 0; size2--) {
                    ((ColorListener) listeners.get(size2)).onColorChanged(i);
                }
            }
        }
    }
}

/*
 * Abstract contract for an action mode: subclasses supply the title, subtitle, custom view, menu
 * and menu inflater, and implement invalidate and finish. The base class itself only holds a
 * title-optional flag and a free-form tag object.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
    /**
     * A plain public field that subclasses may use to back isTitleOptional and setTitleOptional;
     * none of the declared methods read it here.
     */
    public boolean titleOptional;
    public Object tag;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract ConsentConfig getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptional(boolean titleOptional);
}

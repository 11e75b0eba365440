/*
 * Forwards a click to the stored Kotlin function, passing the clicked view as its argument.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects a switch branch, but every branch makes the same call, so this value does not change
     * what a click does.
     */
    public final int index;
    public final Function1 action;

    public ClickActionListener(int index, Function1 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Function1 action = this.action;
        // Whatever the index, including values outside 0 to 14 that land in default, the clicked
        // view is handed to action, and whatever the function returns is ignored.
        switch (index) {
            case 0:
            default:
                action.invoke(view);
                break;
            case 1:
                action.invoke(view);
                break;
            case 2:
                action.invoke(view);
                break;
            case 3:
                action.invoke(view);
                break;
            case 4:
                action.invoke(view);
                break;
            case 5:
                action.invoke(view);
                break;
            case 6:
                action.invoke(view);
                break;
            case 7:
                action.invoke(view);
                break;
            case 8:
                action.invoke(view);
                break;
            case 9:
                action.invoke(view);
                break;
            case 10:
                action.invoke(view);
                break;
            case 11:
                action.invoke(view);
                break;
            case 12:
                action.invoke(view);
                break;
            case 13:
                action.invoke(view);
                break;
            case 14:
                action.invoke(view);
        }

    }
}

/*
 * Handles a menu click on the maps screen by showing a LeaveAppDialog instead of acting at once.
 * The request code and Intent given to the constructor are packed into an ActivityResultState and
 * handed to the dialog as its arguments.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import at.syrodor.dialogs.LeaveAppDialog;
import at.syrodor.map.MapsScreen;

public final class LeaveAppMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final MapsScreen mapsScreen;
    public final int requestCode;
    public final Intent intent;

    public LeaveAppMenuClickListener(MapsScreen mapsScreen, int i, Intent intent) {
        this.mapsScreen = mapsScreen;
        this.requestCode = i;
        this.intent = intent;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        kotlin.reflect.KProperty[] delegatedProperties = MapsScreen.screenModelProperties;
        // The getClass calls throw NullPointerException early if the menu item, the screen's
        // activity or its support fragment manager is null.
        menuItem.getClass();
        androidx.fragment.app.FragmentActivity activity = this.mapsScreen.activity;
        activity.getClass();
        ActivityResultState activityResultState = new ActivityResultState();
        activityResultState.id = 2131362743;
        activityResultState.requestCode = this.requestCode;
        activityResultState.intent = this.intent;
        LeaveAppDialog leaveAppDialog = new LeaveAppDialog();
        leaveAppDialog.putLeaveAppArguments(activityResultState);
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        supportFragmentManager.getClass();
        // The dialog is shown through the activity's support fragment manager under the tag
        // LeaveAppDialog.
        leaveAppDialog.show(supportFragmentManager, "LeaveAppDialog");
        return true;
    }
}

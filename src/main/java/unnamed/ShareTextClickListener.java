/*
 * Dialog click listener that shares its stored text through an ACTION_SEND text/plain intent,
 * launched from the fragment's host activity; the dialog and button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementSettingsFragment;

public final class ShareTextClickListener implements DialogInterface.OnClickListener {
    public final String text;
    public final SyrodorAdvertisementSettingsFragment fragment;

    public ShareTextClickListener(final String text, final SyrodorAdvertisementSettingsFragment fragment) {
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int n) {
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", this.text);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the click arrives.
        final androidx.fragment.app.FragmentActivity requireActivity = this.fragment.requireActivity();
        requireActivity.getClass();
        UiHelpers.launchFromActivity(requireActivity, intent);
    }
}

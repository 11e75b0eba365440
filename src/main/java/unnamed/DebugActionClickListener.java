/*
 * Click handler for two debug preferences on the advertisement settings screen. The kind passed at
 * construction picks the action, and both actions read lazily provided objects from the owning
 * fragment.
 */
package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementSettingsFragment;
import at.syrodor.revolver.RevolverImpl;
import at.syrodor.tracking.welredor.WhWelredorImpl;

import kotlin.collections.CollectionsKt;

public final class DebugActionClickListener implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final SyrodorAdvertisementSettingsFragment fragment;

    public DebugActionClickListener(SyrodorAdvertisementSettingsFragment syrodorAdvertisementSettingsFragment, int flag) {
        this.kind = flag;
        this.fragment = syrodorAdvertisementSettingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 0:
                SyrodorAdvertisementSettingsFragment fragment = this.fragment;
                // A limit of -1 means no truncation, so every segment id is listed, separated by a
                // comma and a space.
                String segmentIdText = CollectionsKt.joinToString(fragment.getSegmentsLazy().getValue().getWelredorSegmentIds(), ", ", "", "", -1, "...", null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireActivity());
                dialogBuilder.setTitle("DMP segment ids");
                dialogBuilder.setMessage(segmentIdText);
                dialogBuilder.setCancelable(true);
                // The copy button gets the same joined text, so it copies exactly what the dialog
                // shows.
                ShareTextClickListener copyListener = new ShareTextClickListener(segmentIdText, fragment);
                dialogBuilder.setPositiveButton("Copy Text", copyListener);
                dialogBuilder.create().show();
                // Returning true marks the click as handled.
                return true;
            // Every kind other than 0 takes this branch, which resets the RevolverImpl and
            // confirms with a long toast.
            default:
                SyrodorAdvertisementSettingsFragment fragment2 = this.fragment;
                RevolverImpl revolverImpl = fragment2.getRevolverLazy$app().getValue();
                revolverImpl.reset();
                Toast.makeText(fragment2.getActivity(), "Revolver has been reset", Toast.LENGTH_LONG).show();
                return true;
        }
    }
}

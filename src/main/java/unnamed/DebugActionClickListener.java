package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import at.syrodor.advertising.appnexus.AppNexusAd;
import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementSettingsFragment;
import at.syrodor.revolver.RevolverImpl;
import at.syrodor.tracking.welredor.WhWelredorImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;

/**
 * Handles two debug settings actions chosen by kind: 0 shows the segment ids in a dialog, any
 * other value resets the ad revolver.
 */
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
                // Joins the segment ids into one string with the default separator; the same text
                // feeds the dialog message and the copy button.
                String segmentIdText = CollectionsKt.joinToString(((WhWelredorImpl) fragment.getSegmentsLazy().getValue()).getWelredorSegmentIds(), ", ", "", "", -1, "...", null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireActivity());
                dialogBuilder.setTitle("DMP segment ids");
                dialogBuilder.setMessage(segmentIdText);
                dialogBuilder.setCancelable(true);
                ShareTextClickListener copyListener = new ShareTextClickListener(segmentIdText, fragment);
                dialogBuilder.setPositiveButton("Copy Text", copyListener);
                dialogBuilder.create().show();
                return true;
            default:
                SyrodorAdvertisementSettingsFragment fragment2 = this.fragment;
                RevolverImpl revolverImpl = (RevolverImpl) fragment2.getRevolverLazy$app().getValue();
                ArrayList pendingAds = revolverImpl.pendingAds;
                revolverImpl.getJob().cancel((CancellationException) null);
                ArrayList revolverItems = revolverImpl.revolverItems;
                Iterable<AdListEntry> iterable = revolverItems;
                Iterator<AdListEntry> iter = iterable.iterator();
                // Every revolver entry's ad is destroyed before the list is cleared; clearing
                // first would leave those ads undestroyed.
                while (iter.hasNext()) {
                    ((AppNexusAd) iter.next().ad).destroy();
                }
                revolverItems.clear();
                ArrayList<AdEntry> pendingAdIterable = pendingAds;
                Iterator<AdEntry> iterPending = pendingAdIterable.iterator();
                // Pending ads get the same treatment: destroy each one, then clear the list, then
                // reload.
                while (iterPending.hasNext()) {
                    ((AppNexusAd) ((AdEntry) iterPending.next())).destroy();
                }
                pendingAds.clear();
                revolverImpl.reloadRevolver();
                // The value 1 is Toast.LENGTH_LONG.
                Toast.makeText(fragment2.getActivity(), "Revolver has been reset", 1).show();
                return true;
        }
    }
}

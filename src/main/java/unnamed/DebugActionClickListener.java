package unnamed;

import android.widget.Toast;

import androidx.preference.Preference;

import at.syrodor.advertising.appnexus.AppNexusAd;
import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementSettingsFragment;
import at.syrodor.revolver.RevolverImpl;
import at.syrodor.tracking.welredor.WhWelredorImpl;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles two debug settings actions chosen by kind: 0 shows the segment ids in a dialog, any
 * other value resets the ad revolver.
 */
public final class DebugActionClickListener implements PreferenceClickListener {
    public final int kind;
    public final SyrodorAdvertisementSettingsFragment fragment;

    public DebugActionClickListener(SyrodorAdvertisementSettingsFragment syrodorAdvertisementSettingsFragment, int flag) {
        this.kind = flag;
        this.fragment = syrodorAdvertisementSettingsFragment;
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 0:
                SyrodorAdvertisementSettingsFragment fragment = this.fragment;
                kotlin.reflect.v[] properties = SyrodorAdvertisementSettingsFragment.delegatedProperties;
                // Joins the segment ids into one string with the default separator; the same text
                // feeds the dialog message and the copy button.
                String segmentIdText = kotlin.collections.u.T0(((WhWelredorImpl) fragment.lazyFirst.getValue()).getWelredorSegmentIds(), null, null, null, null, 63);
                DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireActivity());
                DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                dialogParams.title = "DMP segment ids";
                dialogParams.message = segmentIdText;
                dialogParams.cancelable = true;
                ShareTextClickListener copyListener = new ShareTextClickListener(segmentIdText, fragment);
                dialogParams.positiveButtonText = "Copy Text";
                dialogParams.positiveButtonListener = copyListener;
                dialogBuilder.create().show();
                return;
            default:
                SyrodorAdvertisementSettingsFragment fragment2 = this.fragment;
                kotlin.reflect.v[] properties2 = SyrodorAdvertisementSettingsFragment.delegatedProperties;
                RevolverImpl revolverImpl = (RevolverImpl) fragment2.lazyThird.getValue();
                ArrayList pendingAds = revolverImpl.pendingAds;
                ((kotlinx.coroutines.h) revolverImpl.getJob()).n(null);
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
                return;
        }
    }
}

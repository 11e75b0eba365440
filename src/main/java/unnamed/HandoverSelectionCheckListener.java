/*
 * Reacts to check changes on toggles of the handover selection screen by refreshing its delivery
 * description and price summary. One listener class serves two toggles, and the mode given at
 * construction picks which reaction runs. The new checked state is not read.
 */
package unnamed;

import android.widget.CompoundButton;

import at.syrodor.aza.bapAza.BapAzaHandoverSelectionScreen;
import at.syrodor.models.aza.bap.DeliveryOption;

public final class HandoverSelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BapAzaHandoverSelectionScreen screen;

    public HandoverSelectionCheckListener(BapAzaHandoverSelectionScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.mode;
        BapAzaHandoverSelectionScreen bapAzaHandoverSelectionScreen = this.screen;
        // Mode 0 only refreshes the price; any other mode first looks up a delivery option and
        // shows its description when one is found.
        switch (i) {
            case 0:
                kotlin.reflect.v[] properties = BapAzaHandoverSelectionScreen.PROPERTIES;
                buttonView.getClass();
                bapAzaHandoverSelectionScreen.updatePriceSummary();
                break;
            default:
                kotlin.reflect.v[] properties2 = BapAzaHandoverSelectionScreen.PROPERTIES;
                buttonView.getClass();
                DeliveryOption findDeliveryOption = bapAzaHandoverSelectionScreen.findDeliveryOption(true);
                if (findDeliveryOption != null) {
                    bapAzaHandoverSelectionScreen.showDeliveryDescription(findDeliveryOption);
                }
                // The price summary is refreshed even when no delivery option is found.
                bapAzaHandoverSelectionScreen.updatePriceSummary();
                break;
        }
    }
}

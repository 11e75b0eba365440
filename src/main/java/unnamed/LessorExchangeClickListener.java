/*
 * Click handler that opens the notes view for one lessor exchange, passing the notes from the
 * item's exchange data (null when there is none) together with the stored id, title and text.
 */
package unnamed;

import android.view.View;

import at.syrodor.models.rental.ExchangeLessorData;
import at.syrodor.models.rental.LessorExchangeItem;
import at.syrodor.tenant_profile.screens.LessorOverviewScreen;

public final class LessorExchangeClickListener implements View.OnClickListener {
    public final String exchangeId;
    public final LessorExchangeItem exchangeItem;
    public final ScreenBase lessorScreen;
    public final String text;
    public final String title;

    public LessorExchangeClickListener(ScreenBase screenBase, String exchangeId, LessorExchangeItem lessorExchangeItem, String str, String str2) {
        this.lessorScreen = screenBase;
        this.exchangeId = exchangeId;
        this.exchangeItem = lessorExchangeItem;
        this.title = str;
        this.text = str2;
    }

    @Override
    public final void onClick(View v) {
        ScreenBase screenBase = this.lessorScreen;
        // Does nothing without a screen, and a screen that is not a LessorOverviewScreen fails the
        // cast with a ClassCastException.
        if (screenBase != null) {
            ExchangeLessorData exchangeLessorData = this.exchangeItem.getExchangeLessorData();
            String notes = exchangeLessorData != null ? exchangeLessorData.getNotes() : null;
            Screen lessorOverviewScreen = (LessorOverviewScreen) screenBase;
            ExchangeNotesLauncher.show(lessorOverviewScreen.host, this.exchangeId, notes, this.title, this.text);
        }
    }
}

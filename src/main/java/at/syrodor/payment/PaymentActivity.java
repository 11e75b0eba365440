/*
 * Hosts the payment flow and picks one of two screens from the launching intent. When the invoice
 * response extra is present, it shows a PaymentSummaryScreen. Its model combines the EXTRA_TITLE
 * and EXTRA_ADID strings, the invoice, three integer extras, the edit flag, the pulse data and a
 * map of category and chapter codes. Otherwise it shows a PaymentInfoScreen built from three fixed
 * string resources. onNewIntent re-navigates unless the summary is showing, and onResume triggers
 * the confirmation request for a started summary payment.
 */
package at.syrodor.payment;

import android.content.Intent;
import android.os.Bundle;

import at.syrodor.models.payment.PaymentInvoiceResponse;
import at.syrodor.models.tracking.pulse.model.PulseData;
import at.syrodor.screenmodels.payment.PaymentInfoScreenModel;
import at.syrodor.screenmodels.payment.PaymentSummaryScreenModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityContext;
import unnamed.BaseScreenFragment;
import unnamed.PaymentConfirmationRequest;
import unnamed.UseCaseCallback;
import unnamed.ScreenNavigator2;

public final class PaymentActivity extends ActivityContext {
    /**
     * Passed to createScreen from onNewIntent; createScreen does not read its argument.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Each extra is read lazily once and then cached for the life of the activity, so a later
     * intent does not change these values.
     */
    // Object extras and the string extras stay null when absent; missing integer extras read as
    // -1 and a missing edit flag as false.
    public final Lazy invoiceResponse$delegate = LazyKt.lazy(() -> (PaymentInvoiceResponse) extra("EXTRA_PAYMENTRESPONSE"));
    public final Lazy valueOne$delegate = LazyKt.lazy(() -> intExtra("EXTRA_ADTYPEID"));
    public final Lazy valueTwo$delegate = LazyKt.lazy(() -> intExtra("EXTRA_PRODUCTID"));
    public final Lazy valueThree$delegate = LazyKt.lazy(() -> intExtra("EXTRA_BUNDLE_ID"));
    public final Lazy estateTitle$delegate = LazyKt.lazy(() -> (String) extra("EXTRA_TITLE"));
    public final Lazy estateSubtitle$delegate = LazyKt.lazy(() -> (String) extra("EXTRA_ADID"));
    public final Lazy categoryEstate$delegate = LazyKt.lazy(() -> (String) extra("EXTRA_CATEGORY_XML_CODE"));
    public final Lazy estateXmlCode$delegate = LazyKt.lazy(() -> (String) extra("EXTRA_CHAPTER_XML_CODE"));
    /**
     * A non-Boolean value stored under EXTRA_ISEDIT throws ClassCastException on the first read.
     */
    public final Lazy flagEnabled$delegate = LazyKt.lazy(() -> {
        Boolean isEdit = (Boolean) extra("EXTRA_ISEDIT");
        return isEdit != null ? isEdit : Boolean.FALSE;
    });
    public final Lazy pulseData$delegate = LazyKt.lazy(() -> (PulseData) extra("EXTRA_PULSE_DATA"));

    /**
     * Returns null when the intent has no extras bundle or no entry for the key. Bundle.get is
     * untyped, so callers cast the result.
     */
    private Object extra(String key) {
        Bundle extras = getIntent().getExtras();
        return extras != null ? extras.get(key) : null;
    }

    private Integer intExtra(String key) {
        // Only absence maps to -1: no EXTRA_PRODUCTID gives -1, while a stored 0 stays 0. A value
        // of another type fails the cast.
        Integer value = (Integer) extra(key);
        return value != null ? value : -1;
    }

    @Override
    public final BaseScreenFragment createScreen(int i) {
        if (this.invoiceResponse$delegate.getValue() != null) {
            PaymentSummaryScreen paymentSummaryScreen = new PaymentSummaryScreen(this);
            // Only codes that are present go into the map, so it may be empty.
            HashMap<String, String> map = new HashMap<>();
            String categoryEstate = (String) this.categoryEstate$delegate.getValue();
            if (categoryEstate != null) {
                map.put("CATEGORY_ESTATE", categoryEstate);
            }
            String estateXmlCode = (String) this.estateXmlCode$delegate.getValue();
            if (estateXmlCode != null) {
                map.put("ESTATE_XML_CODE", estateXmlCode);
            }
            String estateTitle = (String) this.estateTitle$delegate.getValue();
            // A missing title or subtitle becomes an empty string in the model, while missing
            // pulse data stays null.
            String title = estateTitle == null ? "" : estateTitle;
            String estateSubtitle = (String) this.estateSubtitle$delegate.getValue();
            PaymentSummaryScreenModel paymentSummaryScreenModel = new PaymentSummaryScreenModel(title, estateSubtitle == null ? "" : estateSubtitle, (PaymentInvoiceResponse) this.invoiceResponse$delegate.getValue(), ((Number) this.valueOne$delegate.getValue()).intValue(), ((Number) this.valueTwo$delegate.getValue()).intValue(), ((Number) this.valueThree$delegate.getValue()).intValue(), ((Boolean) this.flagEnabled$delegate.getValue()).booleanValue(), (PulseData) this.pulseData$delegate.getValue(), map);
            // The model is set through the screen's paymentSummaryScreenModel state.
            paymentSummaryScreen.setPaymentSummaryScreenModel(paymentSummaryScreenModel);
            return paymentSummaryScreen;
        }
        PaymentInfoScreen paymentInfoScreen = new PaymentInfoScreen(this);
        // All three resource ids are fixed; nothing from the intent reaches this screen.
        PaymentInfoScreenModel paymentInfoScreenModel = new PaymentInfoScreenModel(R.string.payment_details_tablet_screen_title, R.string.payment_details_tablet_screen_section_headline, R.string.payment_details_tablet_screen_content_message);
        paymentInfoScreen.setPaymentInfoScreenModel(paymentInfoScreenModel);
        return paymentInfoScreen;
    }

    @Override
    public final Class getScreenClass() {
        // This must match createScreen's branch. Both test the same lazily cached invoice, so the
        // answer cannot change once it has been read.
        return this.invoiceResponse$delegate.getValue() != null ? PaymentSummaryScreen.class : PaymentInfoScreen.class;
    }

    @Override
    public final void bindScreen(BaseScreenFragment screen) {
        // Binds a screen passed in rather than created here. Other screen types are left
        // untouched.
        if (screen instanceof PaymentSummaryScreen) {
            HashMap<String, String> map = new HashMap<>();
            String categoryEstate = (String) this.categoryEstate$delegate.getValue();
            if (categoryEstate != null) {
                map.put("CATEGORY_ESTATE", categoryEstate);
            }
            String estateXmlCode = (String) this.estateXmlCode$delegate.getValue();
            if (estateXmlCode != null) {
                map.put("ESTATE_XML_CODE", estateXmlCode);
            }
            PaymentSummaryScreen paymentSummaryScreen = (PaymentSummaryScreen) screen;
            String estateTitle = (String) this.estateTitle$delegate.getValue();
            String title = estateTitle == null ? "" : estateTitle;
            String estateSubtitle = (String) this.estateSubtitle$delegate.getValue();
            // This is a separate copy of the model built in createScreen, so any change must be
            // made in both places.
            PaymentSummaryScreenModel paymentSummaryScreenModel = new PaymentSummaryScreenModel(title, estateSubtitle == null ? "" : estateSubtitle, (PaymentInvoiceResponse) this.invoiceResponse$delegate.getValue(), ((Number) this.valueOne$delegate.getValue()).intValue(), ((Number) this.valueTwo$delegate.getValue()).intValue(), ((Number) this.valueThree$delegate.getValue()).intValue(), ((Boolean) this.flagEnabled$delegate.getValue()).booleanValue(), (PulseData) this.pulseData$delegate.getValue(), map);
            paymentSummaryScreen.setPaymentSummaryScreenModel(paymentSummaryScreenModel);
            return;
        }
        if (screen instanceof PaymentInfoScreen) {
            PaymentInfoScreen paymentInfoScreen = (PaymentInfoScreen) screen;
            PaymentInfoScreenModel paymentInfoScreenModel = new PaymentInfoScreenModel(R.string.payment_details_tablet_screen_title, R.string.payment_details_tablet_screen_section_headline, R.string.payment_details_tablet_screen_content_message);
            paymentInfoScreen.setPaymentInfoScreenModel(paymentInfoScreenModel);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BaseScreenFragment currentScreen = getCurrentScreen();
        // Extras already read stay cached, so the new intent does not change them. A showing
        // summary is kept as it is.
        if (currentScreen != null && (currentScreen instanceof PaymentSummaryScreen)) {
            return;
        }
        // A null current screen also reaches this line, so a screen is shown even when none is yet
        // present.
        ScreenNavigator2.goToScreen$default(this, this.createScreen(DEFAULT_FLAGS), false, false, 10);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseScreenFragment currentScreen = getCurrentScreen();
        if (currentScreen instanceof PaymentSummaryScreen) {
            PaymentSummaryScreen paymentSummaryScreen = (PaymentSummaryScreen) currentScreen;
            // Back in the activity, only a summary whose payment has started sends the
            // confirmation request to the invoice's confirm URL. A summary not yet started, or the
            // info screen, does nothing.
            if (paymentSummaryScreen.isPaymentStarted()) {
                UseCaseCallback.execute(paymentSummaryScreen, paymentSummaryScreen.getPaymentConfirmationRequestLazy(), paymentSummaryScreen.getPaymentSummaryScreenModel2().getInvoiceResponse().getPaymentConfirmUrl());
            }
        }
    }
}

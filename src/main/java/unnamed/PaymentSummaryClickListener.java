/*
 * Handles clicks on the payment summary screen. The int passed with the screen picks the action.
 * Type 0 only shows the screen's message dialog. Any other value runs the pay-now flow, which
 * sends tracking events, updates two delegated state entries on the screen (properties index 10
 * for the form start time, 8 for the payment-started flag) and launches the payment activity for a
 * result. If building or starting that launch throws, the exception is logged, a Piano error page
 * view is tracked and an error dialog is shown on the screen's activity. Every branch reads the
 * screen's model, fields and activity host, so the screen must be attached to an activity when a
 * click arrives.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import at.syrodor.dialogs.DialogBase;
import at.syrodor.models.common.ErrorMessage;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.models.tracking.pulse.constants.AdInFormStep;
import at.syrodor.models.tracking.pulse.model.PulseData;
import at.syrodor.payment.PaymentActivity;
import at.syrodor.payment.PaymentSummaryScreen;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.tracking.pulse.PulseTracker;
import at.syrodor.whlog.LogCategory;

import java.time.Instant;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.KProperty;

public final class PaymentSummaryClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 shows the message dialog, and every other value runs the pay-now flow.
     */
    public final int type;
    public final PaymentSummaryScreen screen;

    public PaymentSummaryClickListener(PaymentSummaryScreen paymentSummaryScreen, int i) {
        this.type = i;
        this.screen = paymentSummaryScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty[] delegatedProperties;
        PaymentSummaryScreen paymentSummaryScreen = this.screen;
        switch (this.type) {
            case 0:
                delegatedProperties = PaymentSummaryScreen.properties;
                paymentSummaryScreen.showMessageDialog();
                return;
            default:
                Lazy pianoTrackerLazy = paymentSummaryScreen.pianoTrackerLazy;
                BundleStateProperty bundleStateProperty = paymentSummaryScreen.timeStartState;
                delegatedProperties = PaymentSummaryScreen.properties;
                // The Pulse "form viewed" event is sent only for new ads; edits skip it but still
                // get the Piano click.
                if (!paymentSummaryScreen.getPaymentSummaryScreenModel2().isEdit()) {
                    PulseTracker pulseTracker = (PulseTracker) paymentSummaryScreen.pulseTrackerLazy.getValue();
                    PulseData pulseData = paymentSummaryScreen.getPaymentSummaryScreenModel2().getPulseData();
                    AdInFormStep adInFormStep = AdInFormStep.OVERVIEW_FORM;
                    // Reads the stored form start time. When it is unset, the event falls back to
                    // the current moment.
                    Instant instant = (Instant) bundleStateProperty.read(paymentSummaryScreen, PaymentSummaryScreen.properties[10]);
                    if (instant == null) {
                        instant = Instant.now();
                    }
                    instant.getClass();
                    // The last two arguments are always empty lists in this flow.
                    pulseTracker.sendAdInFormViewed(pulseData, adInFormStep, instant, EmptyList.INSTANCE, EmptyList.INSTANCE);
                }
                TrackingHolder2 pianoTracker = (TrackingHolder2) pianoTrackerLazy.getValue();
                int adTypeId = paymentSummaryScreen.getPaymentSummaryScreenModel2().getAdTypeId();
                int productId = paymentSummaryScreen.getPaymentSummaryScreenModel2().getProductId();
                int bundleId = paymentSummaryScreen.getPaymentSummaryScreenModel2().getBundleId();
                // The click properties are appended in order: click name, empty chapter1,
                // chapter2, site level, product id, ad type id, and an optional bundle id.
                ListBuilder clickBuilder = com.uber.rxdogtag.r.l();
                clickBuilder.add(new WhPianoProperty("click", "PayNow"));
                clickBuilder.add(new WhPianoProperty("page_chapter1", ""));
                PianoPropertyLists.addProperty("page_chapter2", "AI_Invoice", clickBuilder);
                List adTypes = PianoAdTypeMapper.adTypes;
                String siteLevel2 = PianoAdTypeMapper.siteLevel2ForAdType(adTypeId);
                clickBuilder.add(new WhPianoProperty("site_level2", siteLevel2));
                String productIdText = String.valueOf(productId);
                productIdText.getClass();
                clickBuilder.add(new WhPianoProperty("product_id", productIdText));
                Integer adTypeIdValue = adTypeId;
                clickBuilder.add(new WhPianoProperty("ad_type_id", adTypeIdValue));
                // bundle_id is sent only for positive ids, so bundleId 0 is omitted and bundleId 7
                // is sent as "7".
                if (bundleId > 0) {
                    String bundleIdText = String.valueOf(bundleId);
                    bundleIdText.getClass();
                    clickBuilder.add(new WhPianoProperty("bundle_id", bundleIdText));
                }
                List clickProperties = clickBuilder.build();
                ((WhPianoImpl) pianoTracker).trackClick(clickProperties);
                KProperty property = delegatedProperties[10];
                // Clearing the start time after tracking means a later click with no new start
                // time reports Instant.now() instead.
                bundleStateProperty.write(paymentSummaryScreen, property, null);
                // The started flag is set before the launch, so it stays true even when the launch
                // below fails.
                paymentSummaryScreen.paymentStartedState.write(paymentSummaryScreen, delegatedProperties[8], Boolean.TRUE);
                ScreenNavigator2 screenNavigator2 = paymentSummaryScreen.activityHost;
                // Stays null when the launch succeeds; a non-null value selects the error path
                // below.
                Exception error = null;
                try {
                    String paymentServiceUrl = paymentSummaryScreen.getPaymentSummaryScreenModel2().getInvoiceResponse().getPaymentServiceUrl();
                    int i = PaymentActivity.DEFAULT_FLAGS;
                    screenNavigator2.getActivity().getTaskId();
                    int i2 = at.syrodor.convenience.payment.PaymentActivity.NO_RESULT;
                    ActivityContext activityContext = screenNavigator2.getActivity();
                    Intent intent = new Intent(activityContext, at.syrodor.convenience.payment.PaymentActivity.class);
                    // PAYMENT_EXTRA_DATA is put explicitly as a null Bundle; only the payment URL
                    // carries data.
                    intent.putExtra("PAYMENT_EXTRA_DATA", (Bundle) null);
                    intent.putExtra("PAYMENT_URL_EXTRA", paymentServiceUrl);
                    // Request code 10002 identifies this launch when the activity receives the
                    // result.
                    ActivityLauncher.startActivityForResult(screenNavigator2.getActivity(), intent, 10002);
                } catch (Exception e) {
                    error = e;
                    WhLog.LOG.log(LogCategory.APP, null, error, "Error while executing safe{} block", new Object[0]);
                }
                // Only exceptions thrown while building or starting the intent reach here; later
                // payment failures come back through the activity result.
                if (error != null) {
                    String string = screenNavigator2.getActivity().getString(R.string.payment_error_dialog_title_default);
                    string.getClass();
                    String string2 = screenNavigator2.getActivity().getString(R.string.payment_error_dialog_describe_text_default);
                    string2.getClass();
                    // Title and description come from the default payment-error strings, and the
                    // stack trace is attached as debug text.
                    ErrorMessage errorMessage = new ErrorMessage(string, string2, false, 4, null);
                    String stackTraceString = Log.getStackTraceString(error);
                    stackTraceString.getClass();
                    errorMessage.setDebugText(stackTraceString);
                    TrackingHolder2 errorPianoTracker = (TrackingHolder2) pianoTrackerLazy.getValue();
                    int errorAdTypeId = paymentSummaryScreen.getPaymentSummaryScreenModel2().getAdTypeId();
                    int errorProductId = paymentSummaryScreen.getPaymentSummaryScreenModel2().getProductId();
                    boolean edit = paymentSummaryScreen.getPaymentSummaryScreenModel2().isEdit();
                    HashMap<String, String> taggingData = paymentSummaryScreen.getPaymentSummaryScreenModel2().getTaggingData();
                    taggingData.getClass();
                    List errorAdTypes = PianoAdTypeMapper.adTypes;
                    // Chapters 2 and 3 come from the ad type plus the CATEGORY_ESTATE and
                    // ESTATE_XML_CODE tagging entries. Either may be null, and a null chapter is
                    // left out of the properties.
                    Pair pageChapters = PianoAdTypeMapper.pageChaptersForAdType(errorAdTypeId, taggingData.get("CATEGORY_ESTATE"),
                            taggingData.get("ESTATE_XML_CODE"));
                    String pageChapter2 = (String) pageChapters.component1();
                    String pageChapter3 = (String) pageChapters.component2();
                    ListBuilder pageBuilder = com.uber.rxdogtag.r.l();
                    // The page name tells edits from new ads: "AI_E_Payment_Confirmation_Error"
                    // when editing, otherwise "AI_Payment_Confirmation_Error".
                    PianoPropertyLists.addProperties("page", edit ? "AI_E_Payment_Confirmation_Error" : "AI_Payment_Confirmation_Error",
                            pageBuilder, "page_chapter1", "");
                    PianoPropertyLists.addProperty("site_level2", PianoAdTypeMapper.siteLevel2ForAdType(errorAdTypeId), pageBuilder);
                    if (pageChapter2 != null) {
                        PianoPropertyLists.addProperty("page_chapter2", pageChapter2, pageBuilder);
                    }
                    if (pageChapter3 != null) {
                        PianoPropertyLists.addProperty("page_chapter3", pageChapter3, pageBuilder);
                    }
                    String errorProductIdText = String.valueOf(errorProductId);
                    errorProductIdText.getClass();
                    pageBuilder.add(new WhPianoProperty("product_id", errorProductIdText));
                    Integer errorAdTypeIdValue = errorAdTypeId;
                    pageBuilder.add(new WhPianoProperty("ad_type_id", errorAdTypeIdValue));
                    List pageProperties = pageBuilder.build();
                    ((WhPianoImpl) errorPianoTracker).trackPageDisplay(pageProperties);
                    MessageDialogConfig dialogConfig = new MessageDialogConfig();
                    dialogConfig.dialogId = 2131362759;
                    dialogConfig.title = errorMessage.getTitle();
                    dialogConfig.message = errorMessage.getMessage();
                    // The details field carries the ErrorMessage's string form, which now includes
                    // the debug text set above.
                    dialogConfig.details = errorMessage.toString();
                    // The button starts from default values; only its id and text are set
                    // afterwards.
                    DialogButton dialogButton = new DialogButton(0, 0, null, null, 15, null);
                    dialogButton.setButtonId(2131362700);
                    dialogButton.setTextId(2131951866);
                    dialogConfig.button = dialogButton;
                    DialogBase dialog = MessageDialogFactory.create(dialogConfig);
                    FragmentManager supportFragmentManager = screenNavigator2.getActivity().getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    // Shown on the activity's support fragment manager under the tag
                    // "MessageDialog".
                    dialog.show(supportFragmentManager, "MessageDialog");
                }
                return;
        }
    }
}

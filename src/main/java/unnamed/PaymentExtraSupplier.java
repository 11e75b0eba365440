/*
 * Acts as one of ten lazy readers of PaymentActivity's launch extras, and the constructor's index
 * chooses which extra invoke fetches through ActivityExtras.getExtra. Integer extras fall back to
 * -1 and the edit flag to false when absent. String, invoice response and pulse data results are
 * passed on as returned, null included.
 */
package unnamed;

import at.syrodor.models.payment.PaymentInvoiceResponse;
import at.syrodor.models.tracking.pulse.model.PulseData;
import at.syrodor.payment.PaymentActivity;

public final class PaymentExtraSupplier implements kotlin.jvm.functions.a {
    /**
     * Fixed at construction; values 0 to 8 pick a specific extra, and every other value, negative
     * ones included, reads the pulse data.
     */
    public final int index;
    public final PaymentActivity activity;

    public PaymentExtraSupplier(PaymentActivity paymentActivity, int i) {
        this.index = i;
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Default for the three integer extras, returned when the extra is missing, so an absent
        // EXTRA_PRODUCTID gives -1 while a stored 42 gives 42.
        int i2 = -1;
        PaymentActivity paymentActivity = this.activity;
        switch (i) {
            case 0:
                int i3 = PaymentActivity.DEFAULT_FLAGS;
                // Unlike the integer cases, no default is substituted here.
                return (PaymentInvoiceResponse) ActivityExtras.getExtra(paymentActivity, "EXTRA_PAYMENTRESPONSE");
            case 1:
                int i4 = PaymentActivity.DEFAULT_FLAGS;
                Integer num = (Integer) ActivityExtras.getExtra(paymentActivity, "EXTRA_ADTYPEID");
                if (num != null) {
                    i2 = num.intValue();
                }
                return Integer.valueOf(i2);
            case 2:
                int i5 = PaymentActivity.DEFAULT_FLAGS;
                Integer num2 = (Integer) ActivityExtras.getExtra(paymentActivity, "EXTRA_PRODUCTID");
                if (num2 != null) {
                    i2 = num2.intValue();
                }
                return Integer.valueOf(i2);
            case 3:
                int i6 = PaymentActivity.DEFAULT_FLAGS;
                Integer num3 = (Integer) ActivityExtras.getExtra(paymentActivity, "EXTRA_BUNDLE_ID");
                if (num3 != null) {
                    i2 = num3.intValue();
                }
                return Integer.valueOf(i2);
            case 4:
                int i7 = PaymentActivity.DEFAULT_FLAGS;
                // The cast lets a null through, so a missing title yields null.
                return (String) ActivityExtras.getExtra(paymentActivity, "EXTRA_TITLE");
            case 5:
                int i8 = PaymentActivity.DEFAULT_FLAGS;
                return (String) ActivityExtras.getExtra(paymentActivity, "EXTRA_ADID");
            case 6:
                int i9 = PaymentActivity.DEFAULT_FLAGS;
                return (String) ActivityExtras.getExtra(paymentActivity, "EXTRA_CATEGORY_XML_CODE");
            case 7:
                int i10 = PaymentActivity.DEFAULT_FLAGS;
                return (String) ActivityExtras.getExtra(paymentActivity, "EXTRA_CHAPTER_XML_CODE");
            case 8:
                int i11 = PaymentActivity.DEFAULT_FLAGS;
                // A missing edit flag counts as false, so callers always get a non-null Boolean.
                Boolean bool = (Boolean) ActivityExtras.getExtra(paymentActivity, "EXTRA_ISEDIT");
                if (bool != null) {
                    return bool;
                }
                return Boolean.FALSE;
            default:
                int i12 = PaymentActivity.DEFAULT_FLAGS;
                return (PulseData) ActivityExtras.getExtra(paymentActivity, "EXTRA_PULSE_DATA");
        }
    }
}

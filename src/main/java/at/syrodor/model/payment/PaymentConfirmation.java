/*
 * The serializable result of a payment: the ad details, the invoice, and a nested status. The
 * status holds the paid flag, the payment id and the status message.
 */
package at.syrodor.model.payment;

import at.syrodor.addetail.dto.AdDetail;

import java.io.Serializable;

public final class PaymentConfirmation implements Serializable {
    public AdDetail advertDetails;
    public PaymentInvoice invoiceDto;
    /**
     * Created in the constructor, so an instance built that way never returns null from
     * getPayment. Its status starts unpaid, with a null id and null message.
     */
    public final PaymentStatus payment;

    public static final class PaymentStatus implements Serializable {
        public boolean paid;
        public Long paymentId;
        public String statusMessage;

        public final boolean getPaid() {
            return this.paid;
        }

        public final Long getPaymentId() {
            return this.paymentId;
        }

        public final String getStatusMessage() {
            return this.statusMessage;
        }
    }

    public PaymentConfirmation() {
        this.payment = new PaymentStatus();
    }

    public final AdDetail getAdvertDetails() {
        return this.advertDetails;
    }

    public final PaymentInvoice getInvoiceDto() {
        return this.invoiceDto;
    }

    public final PaymentStatus getPayment() {
        return this.payment;
    }
}

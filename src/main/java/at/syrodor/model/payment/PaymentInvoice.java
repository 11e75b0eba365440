/*
 * A serializable invoice holding line items and a total sum. When built through the constructor,
 * the item list starts empty rather than null. totalSum is stored on its own and is not computed
 * from the items.
 */
package at.syrodor.model.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PaymentInvoice implements Serializable {
    public final List<PaymentInvoiceItem> invoiceItems;
    public double totalSum;

    public PaymentInvoice() {
        this.invoiceItems = new ArrayList();
    }

    public final List<PaymentInvoiceItem> getInvoiceItems() {
        return this.invoiceItems;
    }

    public final double getTotalSum() {
        return this.totalSum;
    }
}

/*
 * A serializable invoice line with currency text, a description and a price. The price is a boxed
 * Double, so an unset price is null, which is not the same as zero. Unboxing it without a null
 * check throws.
 */
package at.syrodor.model.payment;

import java.io.Serializable;

public final class PaymentInvoiceItem implements Serializable {
    public String currency;
    public String description;
    public Double price;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Double getPrice() {
        return this.price;
    }
}

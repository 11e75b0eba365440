/*
 * Serializable billing details for an invoice: name, salutation, contact and address fields,
 * company and VAT id, a bill type id and a wantBill flag. Every field is public and mutable, and
 * each getter returns the raw stored value. Any field may therefore be null when unset. The boxed
 * Integer and Boolean let an absent value differ from zero or false, so callers must check for
 * null before unboxing.
 */
package at.syrodor.model.payment;

import java.io.Serializable;

public final class PaymentInvoiceBill implements Serializable {
    public Integer billtypeid;
    public String city;
    public String company;
    public String country;
    public String email;
    public String firstname;
    public String phone;
    public String postcode;
    public String salutation;
    public String street;
    public String surname;
    public String vatid;
    public Boolean wantBill;

    public final Integer getBilltypeid() {
        return this.billtypeid;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getSalutation() {
        return this.salutation;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final String getVatid() {
        return this.vatid;
    }

    public final Boolean getWantBill() {
        return this.wantBill;
    }
}

/*
 * Immutable value holding a label and an HRef, with equality and hashing based on both. The
 * constructor rejects null for either field, which lets equals and hashCode call the fields' own
 * methods without null checks.
 */
package com.oblera.domain.messaging.model;

public final class AutoValue_IntegrationContextAction extends IntegrationContextAction {

    public final String label;
    public final String HRef;

    public AutoValue_IntegrationContextAction(String label, String HRef) {
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (HRef == null) {
            throw new NullPointerException("Null HRef");
        }
        this.HRef = HRef;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getHRef() {
        return HRef;
    }

    @Override
    public String toString() {
        return "IntegrationContextAction{"
                + "label=" + label + ", "
                + "HRef=" + HRef
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntegrationContextAction) {
            IntegrationContextAction that = (IntegrationContextAction) o;
            // Compares through the getters, so any IntegrationContextAction with equal values
            // counts as equal, not only instances of this class.
            return this.label.equals(that.getLabel())
                    && this.HRef.equals(that.getHRef());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, per field, multiplies by 1000003 and then XORs in the field's hash; int
        // overflow simply wraps. For example, h becomes (1000003 ^ label.hashCode()) * 1000003 ^
        // HRef.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= label.hashCode();
        h$ *= 1000003;
        h$ ^= HRef.hashCode();
        return h$;
    }

}

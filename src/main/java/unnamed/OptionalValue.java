/*
 * Wrapper that is either empty or holds a non-null value: the no-argument constructor makes it
 * empty, and the one-argument constructor refuses null.
 */
package unnamed;

/**
 * Holds a value that may be absent.
 */
public final class OptionalValue {

    public final Object value;

    public OptionalValue() {
        this.value = null;
    }

    public OptionalValue(Object value) {
        if(value == null){
            ThrowHelper.fail("value for optional is empty.");
            // Ensures construction never completes with a null value even if fail returns; throw
            // null raises NullPointerException.
            throw null;
        }
        this.value = value;
    }

    public final Object getValue() {
        if(this.value != null){
            return this.value;
        }
        // When the value is absent, the message goes to this external call, and null is returned
        // only if the call returns normally.
        com.adjust.sdk.sig.e.k("No value present");
        return null;
    }

    public final boolean isPresent(){
        return(this.value!=null);
    }


}

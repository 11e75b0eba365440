/*
 * Wraps a single boolean as a ScriptValue so script code can read it as a Boolean, a string or a
 * number. A null Boolean becomes false when the object is built, and equality and hashing depend
 * only on the wrapped flag. The only callable method is toString, and any other name raises
 * IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue2 implements ScriptValue
{
    public final boolean value;
    
    public BooleanValue2(final Boolean b) {
        // A null argument becomes false, so value is always a definite true or false.
        final boolean parsed = b != null && b;
        this.value = parsed;
    }
    
    @Override
    public final Boolean asBoolean() {
        return this.value;
    }
    
    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }
    
    @Override
    public final Iterator keyIterator() {
        return null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof BooleanValue2 && this.value == ((BooleanValue2)o).value);
    }
    
    /**
     * Any name other than toString fails; for example callMethod("foo", ...) on true throws with
     * the message "true.foo is not a function.", and the holder and list arguments are not read.
     */
    @Override
    public final ScriptValue callMethod(final String s, final MultiTypeHolder multiTypeHolder, final ArrayList list) {
        if ("toString".equals(s)) {
            return new StringValue(Boolean.toString(this.value));
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(Boolean.toString(this.value));
        sb.append(".");
        sb.append(s);
        sb.append(" is not a function.");
        throw new IllegalArgumentException(sb.toString());
    }
    
    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }
    
    @Override
    public final Double asNumber() {
        return this.value ? 1.0 : 0.0;
    }
    
    @Override
    public final ScriptValue toBoolean() {
        return new BooleanValue2(this.value);
    }
    
    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

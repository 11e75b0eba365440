/*
 * Holds a named key with an enabled flag and a two-argument handler; the constructors chain so
 * that a bare name gets a default KeyMergeLambda handler, and toString reports only the name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public boolean enabled;
    public final String name;
    public final Function2 handler;


    public AccessibilityKey(String name, Function2 handler) {
        this.name = name;
        this.handler = handler;
    }

    /**
     * The int argument is ignored; this form uses the default handler and turns enabled on, while
     * the name-only and name-with-handler forms leave enabled false.
     */
    public AccessibilityKey(String name, int unused) {
        this(name);
        this.enabled = true;
    }

    public AccessibilityKey(String name, boolean enabled, Function2 handler) 
    {
        this(name, handler);
        this.enabled = enabled;
    }

    public AccessibilityKey(String name) {
        this(name, new KeyMergeLambda(19, (byte) 0));
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.concat("AccessibilityKey: ", this.name);
    }
}

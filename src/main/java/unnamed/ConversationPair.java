/*
 * Holds two mutable ObjectFactory references, both null until assigned.
 */
package unnamed;

public final class ConversationPair {

    public ObjectFactory first;
    public ObjectFactory second;

    public ConversationPair() {
    }
}

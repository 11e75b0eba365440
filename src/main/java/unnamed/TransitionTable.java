/*
 * Builds a fixed lookup of transitions between the base and secondary spaces. It holds an identity
 * entry from base to base and a cross entry in each direction.
 */
package unnamed;

public abstract class TransitionTable {

    public static final IntObjectMap TABLE;

    // Keys pack the source id into the low 6 bits and the target id into the bits above.
    static {
        SpaceNode base = SpaceRegistry.base;
        int baseId = base.id;
        Transition identity = new Transition(base, base, 1);
        int sourceId = base.id;
        SpaceNode secondary = SpaceRegistry.secondary;
        // With base id 1 and secondary id 2, the forward key is 2 << 6 | 1 = 129 and the backward
        // key is 1 << 6 | 2 = 66.
        int forwardKey = secondary.id << 6 | sourceId;
        CrossTransition forward = new CrossTransition(base, secondary, 0);
        int backwardKey = sourceId << 6 | secondary.id;
        CrossTransition backward = new CrossTransition(secondary, base, 0);
        IntObjectMap empty = IntMaps.EMPTY;
        IntObjectMap table = new IntObjectMap();
        // Ids must fit in 6 bits, 0 to 63, or keys for different pairs could collide.
        table.put(baseId | baseId << 6, identity);
        table.put(forwardKey, forward);
        table.put(backwardKey, backward);
        TABLE = table;
    }

}

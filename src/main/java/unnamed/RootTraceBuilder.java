/*
 * Defines ROOT, an attributes object built with no parent. The static block then builds a child of
 * ROOT with the marker set to TRUE.
 */
package unnamed;

public final class RootTraceBuilder extends TraceAttributes {
    public static final TraceAttributes ROOT = new RootTraceBuilder(null, new MenuItemCache(0)).build();

    static {
        TraceAttributes attributes = new RootTraceBuilder(ROOT, new MenuItemCache(0));
        boolean notFrozen = !attributes.frozen;
        Boolean value = Boolean.TRUE;
        // Both checks must pass before the put: the attributes must not be frozen, and the marker
        // must not already be present.
        StateChecks.check("Can't mutate after handing to trace", notFrozen);
        StateChecks.check("Key already present", !attributes.hasMarker());
        attributes.values.put(TraceAttributes.MARKER, value);
        attributes.build();
    }

    public RootTraceBuilder(TraceAttributes parent, MenuItemCache menuItemCache) {
        super(parent, menuItemCache);
    }
}

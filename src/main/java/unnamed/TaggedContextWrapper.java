/*
 * A HostedComponent that adds one mutable ComponentState field and nothing else.
 */
package unnamed;

public final class TaggedContextWrapper extends HostedComponent {
    public ComponentState state;

    public TaggedContextWrapper(MeasurementHost host) {
        super(host);
    }
}

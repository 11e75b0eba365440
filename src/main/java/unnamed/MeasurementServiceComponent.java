/*
 * Base for parts of a MeasurementService. It hands the owner's config to the superclass and keeps
 * the owner. requireState returns the owner's current state after passing it to
 * MeasurementService.validate.
 */
package unnamed;

public abstract class MeasurementServiceComponent extends AnnotatedHolder {
    public final MeasurementService owner;

    public MeasurementServiceComponent(MeasurementService owner) {
        super(owner.config);
        this.owner = owner;
    }

    public final MeasurementState requireState() {
        MeasurementState state = this.owner.state;
        MeasurementService.validate(state);
        return state;
    }
}

/*
 * Plain mutable holder with no behaviour; its flags default to false and its references to null.
 */
package unnamed;

public final class FlowCollectorState {
	public boolean started;
	public LockHandle lock;
	public CollectorHandle collector;
	public Object value;
	public boolean completed;
	public boolean cancelled;
	public kotlin.jvm.functions.n transform;
	public JobHandle job;
}

/*
 * Flow subclass that only stores the two-argument function block it is given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowBase;

public final class SuspendFunctionFlow extends FlowBase {
	public final Function2 block;

	public SuspendFunctionFlow(Function2 block) {
		this.block = block;
	}
}

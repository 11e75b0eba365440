/*
 * Wraps one element descriptor and reports, through a(), that element's a() value with "Array"
 * appended, computed once.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptor extends SingleElementSerialDescriptor {
    public final String serialName;

    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        // An element whose a() returns "Int" gives "IntArray".
        this.serialName = serialDescriptor.a() + "Array";
    }

    @Override
    public final String a() {
        return this.serialName;
    }
}

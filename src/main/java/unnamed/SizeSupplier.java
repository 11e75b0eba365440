/*
 * Supplies a value for the payload, chosen by kind. Kind 0 gives the UTF-8 byte length of the
 * payload's JSON text as a Long; kind 1 and any other value delegate to helper calls.
 */
package unnamed;

public final class SizeSupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final JsonPayload payload;

    public SizeSupplier(JsonPayload jObj, int var2) {
        super();
        kind = var2;
        payload = jObj;
    }

    @Override
    public final Object invoke() {
        String fromObject;

        switch (kind) {
            case 0:
                fromObject = this.payload.forJsonPut().toString();
                byte[] bytes = fromObject.getBytes(kotlin.text.Charsets.UTF_8);
                // The text {"a":1} gives 7; a character such as é counts as 2 bytes.
                return Long.valueOf((long) bytes.length);

            case 1:
                return bo.app.p0.e(payload);

            default:
                return bo.app.x.b(payload);
        }
    }
}

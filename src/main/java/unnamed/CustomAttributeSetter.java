/*
 * A deferred producer whose result depends on kind. Kind 0 builds a failure message that names the
 * key and the formatted JSON value. Any other kind returns the result of bo.app.d2.b for the same
 * key and JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class CustomAttributeSetter implements kotlin.jvm.functions.a {
    public final JSONObject json;
    public final int kind;
    public final String key;

    public CustomAttributeSetter(String key, JSONObject json, int kind) {
        this.kind = kind;
        this.key = key;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        JSONObject json = this.json;
        String key = this.key;
        switch (kind) {
            case 0:
                // The message is the prefix, the key, and the formatted JSON, ending with a
                // period.
                StringBuilder message = StringBuilderFactory.create("Failed to set custom json attribute ", key, " with value \n");
                message.append(JsonFormatter.format(json));
                message.append('.');
                return message.toString();
            default:
                return bo.app.d2.b(key, json);
        }
    }
}

/*
 * Builds a value from one stored JSONObject when invoke is called, with index choosing which of 27
 * branches runs. Cases 0, 8, 9 and 10 pass fixed text and the object to bo.app.z0.a. Case 1
 * returns the object's toString() text. Cases 14 to 16 join fixed text with JsonUtils.toJsonString
 * of the object. The rest hand the object to helpers in bo.app. The object and index are fixed at
 * construction, so a lambda-style caller can defer the work until the result is actually needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonParseFunction implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 26, including a negative one, reaches the
     * default branch.
     */
    public final int index;
    /**
     * The single input every branch reads; it is never reassigned after construction.
     */
    public final JSONObject jSONObject;


    public JsonParseFunction(JSONObject jSONObject, int index) {
        this.index = index;
        this.jSONObject = jSONObject;
    }

    @Override
    public final Object invoke() {

        JSONObject json;
        // Nothing is cached, so each invoke call recomputes its result from the stored object.
        switch (this.index) {
            case 0:
                json = this.jSONObject;
                return bo.app.z0.a("Short News card doesn't contain image url, parsing type as Text Announcement. JSON: ", json);
            case 1:
                json = this.jSONObject;
                return json.toString();
            case 2:
                return bo.app.c5.h(this.jSONObject);
            case 3:
                return bo.app.c5.b(this.jSONObject);
            case 4:
                return bo.app.c5.d(this.jSONObject);
            case 5:
                return bo.app.c5.e(this.jSONObject);
            case 6:
                return bo.app.c5.f(this.jSONObject);
            case 7:
                return bo.app.c5.g(this.jSONObject);
            case 8:
                json = this.jSONObject;
                return bo.app.z0.a("Failed to deserialize feature flag Json: ", json);
            case 9:
                json = this.jSONObject;
                return bo.app.z0.a("Failed to deserialize geofence Json:", json);
            case 10:
                json = this.jSONObject;
                return bo.app.z0.a("Failed to deserialize geofence Json due to JSONException: ", json);
            case 11:
                return bo.app.fc.a(this.jSONObject);
            case 12:
                return bo.app.fd.a(this.jSONObject);
            case 13:
                return bo.app.fd.b(this.jSONObject);
            case 14:
                json = this.jSONObject;
                // Cases 14 to 16 differ only in their text; case 16, for example, yields its
                // prefix, the JSON text and then ". Returning null." as one string.
                return "In-app message type was unknown for in-app message: ".concat(JsonUtils.toJsonString(json));
            case 15:
                json = this.jSONObject;
                return "Unknown in-app message type. Returning null: ".concat(JsonUtils.toJsonString(json));
            case 16:
                json = this.jSONObject;
                return "Failed to deserialize the in-app message: " + JsonUtils.toJsonString(json) + ". Returning null.";
            case 17:
                return bo.app.li.c(this.jSONObject);
            case 18:
                return bo.app.li.b(this.jSONObject);
            case 19:
                return bo.app.li.d(this.jSONObject);
            case 20:
                return bo.app.p4.b(this.jSONObject);
            case 21:
                return bo.app.pg.j(this.jSONObject);
            case 22:
                return bo.app.q.b(this.jSONObject);
            case 23:
                return bo.app.qf.a(this.jSONObject);
            case 24:
                return bo.app.qh.a(this.jSONObject);
            case 25:
                return bo.app.si.b(this.jSONObject);
            case 26:
                return bo.app.u7.a(this.jSONObject);
            // Indexes 27 and above, and any negative index, all go to bo.app.ua.b.
            default:
                return bo.app.ua.b(this.jSONObject);
        }
    }
}

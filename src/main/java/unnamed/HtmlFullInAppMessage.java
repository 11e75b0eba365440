/*
 * Represents a full-screen HTML in-app message whose extra state is an optional zipped assets url,
 * which it reports as its one remote asset for prefetching and adds to its JSON form.
 */
package unnamed;

import com.braze.enums.inappmessage.MessageType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class HtmlFullInAppMessage extends HtmlInAppMessage implements AssetPrefetchable {
    public String zippedAssetsUrl;

    static {
        new bo.app.hc();
    }

    @Override
    public final JSONObject forJsonPut() {
        // A JSON object already held on the instance is returned as is, without writing the url or
        // type again.
        JSONObject json = this.jsonObject;
        if (json != null) {
            return json;
        }
        if (json == null) {
            json = super.forJsonPut();
            try {
                // putOpt skips a null url, so the key is absent rather than null; a JSONException
                // here is ignored and the type is still written.
                json.putOpt("zipped_assets_url", this.zippedAssetsUrl);
            } catch (JSONException unused) {
            }
        }
        try {
            json.put("type", MessageType.HTML_FULL.name());
        } catch (JSONException unused2) {
        }
        return json;
    }

    @Override
    public final MessageType getMessageType() {
        return MessageType.HTML_FULL;
    }

    @Override
    public final List getRemoteAssetUrls() {
        ArrayList arrayList = new ArrayList();
        String str = this.zippedAssetsUrl;
        // A new list is built per call: empty when the url is null or kotlin.text.l.Z(url) is
        // true, otherwise holding just that one url.
        if (str != null && !kotlin.text.l.Z(str)) {
            arrayList.add(str);
        }
        return arrayList;
    }

    public HtmlFullInAppMessage(JSONObject jSONObject, bo.app.ma eventListener) {
        super(jSONObject, eventListener);
    }
}

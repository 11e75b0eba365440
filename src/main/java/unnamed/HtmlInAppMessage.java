/*
 * A base for in-app messages that accepts a submitted text value. submitText sends an event
 * through the publisher, then records the text and sets hasValue. Later, onClosed reads both and
 * posts a second event with the message id and that text. updateValues separately keeps the first
 * value of a map in selectedValue.
 */
package unnamed;

import com.braze.enums.inappmessage.MessageType;
import com.braze.support.BrazeLogger;

import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public abstract class HtmlInAppMessage extends BaseInAppMessage implements SellerProfileSource {
    public String selectedValue;
    public boolean hasValue;
    public String submittedText;

    public HtmlInAppMessage(JSONObject jSONObject, bo.app.ma publisher) {
        super(jSONObject, publisher);
        // useWebView defaults to true when the JSON has no use_webview key.
        this.useWebView = jSONObject.optBoolean("use_webview", true);
    }

    @Override
    public void updateValues(Map map) {
        if (!map.isEmpty()) {
            // Takes the first value in the map's iteration order. An empty map leaves
            // selectedValue as it was.
            this.selectedValue = ((String[]) map.values().toArray(new String[0]))[0];
        }
    }

    @Override
    public final void onClosed() {
        super.onClosed();
        // Posts only after a successful submitText. Both the message id and the submitted text
        // must also be non-blank, and the publisher must exist.
        if (this.hasValue) {
            String string = this.getMessageId();
            if (string != null && !StringsKt.isBlank(string)) {
                String text = this.submittedText;
                if (text != null && !StringsKt.isBlank(text)) {
                    bo.app.ma publisher = this.publisher;
                    if (publisher != null) {
                        bo.app.vb vb2 = new bo.app.vb(this.getMessageId(), this.submittedText);
                        ((bo.app.z2) publisher).d.h(bo.app.ei.class, new bo.app.ei(vb2));
                    }
                }
            }
        }
    }

    public final boolean submitText(String text) {
        String messageId = this.getMessageId();
        // A null or empty message id skips every other check; the method logs and returns false.
        if (messageId != null && messageId.length() != 0) {
            if (StringsKt.isBlank(text)) {
                LogUtil.logForObject(this, BrazeLogger.Priority.I, null, false, new MessageLogSupplier(15), 6);
                return false;
            }
            // Once a value is stored, a second submit is refused unless the message type is HTML.
            // HTML messages may submit again, and each submit overwrites submittedText.
            if (this.hasValue && this.getMessageType() != MessageType.HTML) {
                LogUtil.logForObject(this, BrazeLogger.Priority.I, null, false, new MessageLogSupplier(16), 6);
                return false;
            }
            bo.app.ma publisher = this.publisher;
            if (publisher == null) {
                LogUtil.logForObject(this, BrazeLogger.Priority.W, null, false, new MessageLogSupplier(17), 6);
                return false;
            }
            // If no event is built, nothing is sent, yet the text is still stored and the method
            // returns true.
            bo.app.ka event = bo.app.e2.g.i(messageId, text);
            if (event != null) {
                ((bo.app.z2) publisher).a(event);
            }
            this.submittedText = text;
            this.hasValue = true;
            LogUtil.logForObject(this, null, null, false, new ButtonLogSupplier(text, messageId, 8), 7);
            return true;
        }
        LogUtil.logForObject(this, null, null, false, new LogMessageSupplier6(text, 13), 7);
        return false;
    }
}

/*
 * An in-app message of type CONTROL whose publish step builds an impression event from its message
 * id and sends it to the stored listener. Once that has happened, an atomic flag makes later
 * publish calls log and return false.
 */
package unnamed;

import com.braze.enums.inappmessage.MessageType;
import com.braze.support.BrazeLogger$Priority;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ControlInAppMessage extends InAppMessageBase {

    /**
     * Set only after an event has been handed to the listener.
     */
    public final AtomicBoolean hasBeenDisplayed = new AtomicBoolean(false);

    public ControlInAppMessage(JSONObject json, bo.app.ma braze) {
        super(json, braze);
        json.getClass();
        braze.getClass();
    }
    @Override
    public final MessageType getMessageType() {
        return MessageType.CONTROL;
    }
    @Override
    public final boolean publish() {
        AtomicBoolean atomicBoolean = this.hasBeenDisplayed;
        if (atomicBoolean.get()) {
            LogUtil.logForObject(this, BrazeLogger$Priority.I, null, false, new BrazeLogMessageSupplier(8), 6);
            return false;
        }
        String messageId = getMessageId();
        // A null or empty message id cannot be reported, so control falls through to the warning
        // at the end and returns false.
        if (messageId != null && messageId.length() != 0) {
            bo.app.ma braze = this.eventListener;
            if (braze == null) {
                LogUtil.logForObject(this, BrazeLogger$Priority.W, null, false, new BrazeLogMessageSupplier(9), 6);
                return false;
            }
            LogUtil.logForObject(this, BrazeLogger$Priority.V, null, false, new BrazeLogMessageSupplier(10), 6);
            String messageId2 = getMessageId();
            // If no event is built, the flag stays false so a later publish can try again, yet
            // this call still returns true.
            bo.app.ka joinRepository5 = messageId2 != null ? bo.app.e2.g.k(messageId2, impressionData) : null;
            if (joinRepository5 != null) {
                ((bo.app.z2) braze).a(joinRepository5);
                atomicBoolean.set(true);
            }
            return true;
        }
        LogUtil.logForObject(this, BrazeLogger$Priority.W, null, false, new BrazeLogMessageSupplier(11), 6);
        return false;
    }
}

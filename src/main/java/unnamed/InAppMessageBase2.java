/*
 * Extends InAppMessage with the Braze message type, an extras setter, a prepare step, the button
 * list and a validity check.
 */
package unnamed;

import com.braze.enums.inappmessage.MessageType;

import java.util.List;
import java.util.Map;

public interface InAppMessageBase2 extends InAppMessage {
    MessageType getMessageType();

    void setExtras(Map map);

    void prepare();

    List getButtons();

    boolean isValid();
}

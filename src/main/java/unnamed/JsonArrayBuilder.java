/*
 * Holds the encoded byte sizes of the bracket and comma characters in the event charset, along
 * with an item count and a linked list of items.
 */
package unnamed;

import com.oblera.pulse.tracker.internal.repository.Event;

import java.util.LinkedList;

public final class JsonArrayBuilder {
    /**
     * These are computed once when the class loads, using the charset's actual encoding rather
     * than assuming one byte per character.
     */
    public static final int CLOSE_BRACKET_BYTES = "]".getBytes(Event.EVENT_CHARSET).length;
    public static final int COMMA_BYTES = ",".getBytes(Event.EVENT_CHARSET).length;
    public static final int OPEN_BRACKET_BYTES = "[".getBytes(Event.EVENT_CHARSET).length;
    public int count = 0;
    public final LinkedList items = new LinkedList();
}

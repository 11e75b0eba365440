/*
 * Accumulates events for one request and predicts the byte size of the JSON payload they form, so
 * a caller can add an event, check getJsonLength against a limit and take the event back with
 * removeLast if it does not fit, as EventLoader does. The running sum of item lengths is kept in
 * step with every add and removeLast, and the payload is the lone body for one event or a
 * bracketed, comma-separated array for several.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Batch {

    private static final String BRACKET_START = "[";
    private static final int BRACKET_START_LENGTH;
    private static final String BRACKET_END = "]";
    private static final int BRACKET_END_LENGTH;
    private static final String COMMA = ",";
    private static final int COMMA_LENGTH;

    private final LinkedList<Event> items;
    private int itemLengths;

    static {
        Charset c = Event.EVENT_CHARSET;
        BRACKET_START_LENGTH = TextUtils.getByteLength(BRACKET_START, c);
        BRACKET_END_LENGTH = TextUtils.getByteLength(BRACKET_END, c);
        COMMA_LENGTH = TextUtils.getByteLength(COMMA, c);
    }

    public Batch() {
        this.items = new LinkedList<>();
        this.itemLengths = 0;
    }

    public void add(Event item) {
        items.add(item);
        itemLengths += item.getJsonLength();
    }

    public List<Event> getItems() {
        return Collections.unmodifiableList(items);
    }

    /**
     * Mirrors the shape produced by getJsonString: three items of 10 bytes each, with a one-byte
     * bracket and comma, give 30 + 2 + 2 = 34, and an empty batch gives 0.
     */
    public int getJsonLength() {
        int size = items.size();
        if (size <= 1) {
            // Single item sequence does not need surrounding brackets
            return itemLengths;
        }
        // # Item sequence needs brackets [ ... ].
        int brackets = BRACKET_START_LENGTH + BRACKET_END_LENGTH;
        // # Items are divided by commas (=size-1).
        int commas = (size - 1) * COMMA_LENGTH;
        return itemLengths + brackets + commas;
    }

    public String getJsonString() {
        if (items.isEmpty()) {
            return "";
        } else if (items.size() == 1) {
            Event first = items.get(0);
            return first.body;
        } else {
            // More items -> use StringBuilder for effectiveness
            StringBuilder json = new StringBuilder(BRACKET_START);
            for (Event item : items) {
                json.append(item.body).append(COMMA);
            }
            // Every body is followed by a comma, so the trailing comma is overwritten by the
            // closing bracket and [a,b, becomes [a,b].
            json.replace(json.length() - 1, json.length(), BRACKET_END);
            return json.toString();
        }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Event removeLast() {
        if (items.isEmpty()) {
            return null;
        }
        Event item = items.removeLast();
        itemLengths -= item.getJsonLength();
        return item;
    }
}

/*
 * A predicate that can be converted to JSON and decides whether a given event is accepted.
 */
package app.core;

import unnamed.JsonConvertible;

public interface EventFilter extends JsonConvertible {
    boolean accepts(Event2 event);
}

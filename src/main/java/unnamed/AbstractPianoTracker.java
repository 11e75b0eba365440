/*
 * Abstract DisposableSource subtype that declares no members of its own; subclasses supply
 * everything.
 */
package unnamed;

public abstract class AbstractPianoTracker implements DisposableSource {
}

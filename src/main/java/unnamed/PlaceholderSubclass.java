/*
 * Declares a final subclass of DefaultExpressions that adds nothing of its own.
 */
package unnamed;

public final class PlaceholderSubclass extends DefaultExpressions {}

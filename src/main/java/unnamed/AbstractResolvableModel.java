/*
 * Empty abstract subclass of ResolvableModelBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractResolvableModel extends ResolvableModelBase {}

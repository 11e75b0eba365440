/*
 * Empty abstract class whose only use is as a supertype.
 */
package unnamed;

public abstract class AbstractRecord {}

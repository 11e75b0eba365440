/*
 * An empty ModuleDefinition implementation that adds no members of its own.
 */
package unnamed;

public final class DefaultModule implements ModuleDefinition
{
}

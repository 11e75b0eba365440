package unnamed;

/**
 * Marks the rules that decide whether a form field's dependencies on other fields' values hold.
 */
public interface DependencyEvaluator {
}

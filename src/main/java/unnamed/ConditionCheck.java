/*
 * Declares one yes/no query for whether something is currently available.
 */
package unnamed;

public interface ConditionCheck {

    boolean isAvailable();
}

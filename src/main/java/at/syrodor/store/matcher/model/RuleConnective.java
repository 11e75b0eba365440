/*
 * Pairs each rule connective with an operator string, readable through the public field or
 * getOperator.
 */
package at.syrodor.store.matcher.model;

public enum RuleConnective {
    AND("&&"),
    OR("||"),
    NOT("&&");

    public final String operator;

    RuleConnective(String operator) {
        this.operator = operator;
    }

    public final String getOperator() {
        return operator;
    }
}

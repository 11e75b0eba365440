/*
 * Evaluates one node of a lazily evaluated expression tree by combining two operands that have not
 * yet been evaluated.
 */
package unnamed;

import java.math.BigDecimal;

public final class BinaryOperatorNode implements LazyOperand {
    public final com.udojava.evalex.d evaluator;
    public final com.udojava.evalex.b operator;
    public final LazyOperand left;
    public final LazyOperand right;

    public BinaryOperatorNode(com.udojava.evalex.d evaluator, com.udojava.evalex.b operator, LazyOperand left, LazyOperand right) {
        this.evaluator = evaluator;
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    /**
     * Looks up the operation stored in evaluator.d under operator.a, applies it to both operands,
     * and evaluates the operand that results. Neither side is evaluated before that operation
     * runs.
     */
    @Override
    public final BigDecimal evaluate() {
        return ((BinaryOperation) evaluator.d.get(operator.a)).apply(left, right).evaluate();
    }
}

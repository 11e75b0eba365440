/*
 * Binary operator for the EvalEx expression library, chosen by an integer code 0–7 standing for
 * ==, <>, +, -, *, /, % and ^. The constructor gets the symbol, precedence and associativity flag
 * from the code through three static lookups and passes them to the base class. eval then switches
 * on the same code. It does arithmetic under the owning expression's math context, and hands the
 * two comparisons to operators already registered in that expression.
 */
package unnamed;

import com.udojava.evalex.Expression;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class EvalOperator extends AbstractOperator {

    /**
     * Operator code, used both by the constructor lookups and by the eval branch, so the four
     * switch tables must stay in step.
     */
    public final int opType;
    /**
     * Owning expression: it supplies the math context mc for arithmetic and the operator registry
     * that == and <> delegate to.
     */
    public final Expression context;

    public EvalOperator(Expression context, int opType) {
        super(symbolFor(opType), precedenceFor(opType), associativityFor(opType));
        this.opType = opType;
        this.context = context;
    }

    @Override
    public final BigDecimal eval(BigDecimal a, BigDecimal b) {
        // Codes 2–6 run the matching BigDecimal method, rounded to context.mc; any code that is
        // not 0–6 falls through to the power branch.
        switch (opType) {
            case 0: { // ==
                // Reuses the expression's "=" operator, so equality gives whatever that operator
                // returns; the cast throws ClassCastException if the registered entry is not an
                // AbstractOperator.
                AbstractOperator op = (AbstractOperator) context.operators.get("=");
                return op.eval(a, b);
            }
            case 1: { // <>
                // Nulls are rejected here before the registered "!=" operator is called.
                Expression.assertNotNull(a, b);
                AbstractOperator op = (AbstractOperator) context.operators.get("!=");
                return op.eval(a, b);
            }
            case 2: { // +
                Expression.assertNotNull(a, b);
                return a.add(b, context.mc);
            }
            case 3: { // -
                Expression.assertNotNull(a, b);
                return a.subtract(b, context.mc);
            }
            case 4: { // *
                Expression.assertNotNull(a, b);
                return a.multiply(b, context.mc);
            }
            case 5: { // /
                Expression.assertNotNull(a, b);
                return a.divide(b, context.mc);
            }
            case 6: { // %
                Expression.assertNotNull(a, b);
                return a.remainder(b, context.mc);
            }
            default: { // ^
                Expression.assertNotNull(a, b);
                // integer part of the exponent via BigDecimal.pow, fractional part via Math.pow;
                // a negative exponent inverts the result
                BigDecimal n = a;
                BigDecimal f = b;
                // The sign is kept aside and f is made non-negative, so the split below works on
                // |b|; for example b = -2.5 gives signOf2 = -1 and f = 2.5.
                int signOf2 = f.signum();
                double dn1 = n.doubleValue();
                f = f.multiply(new BigDecimal(signOf2));
                // Fractional part of |b|, so 2.5 gives 0.5; for a whole-number exponent this is 0,
                // and Math.pow then contributes a factor of 1.
                n = f.remainder(BigDecimal.ONE);
                // Whole part, 2 in the example; intValueExact throws ArithmeticException if it
                // does not fit in an int.
                int int_n = f.subtract(n).intValueExact();
                // With a = 2 this gives 2^2 × 2^0.5 = 4 × 1.41421… ≈ 5.65685; the fractional
                // factor is computed in double, so that factor carries only double precision.
                BigDecimal c = a.pow(int_n, context.mc).multiply(
                        BigDecimal.valueOf(Math.pow(dn1, n.doubleValue())), context.mc);
                // For a negative exponent the reciprocal is taken at the context's precision: 1 /
                // 5.65685 ≈ 0.176777 for 2^-2.5; a zero c makes divide throw ArithmeticException.
                if (signOf2 == -1) {
                    c = BigDecimal.ONE.divide(c, context.mc.getPrecision(), RoundingMode.HALF_UP);
                }
                return c;
            }
        }
    }

    /**
     * Symbol passed to the base class; code 0 and any code outside 1–7 map to "==".
     */
    private static String symbolFor(final int opType) {
        switch (opType) {
            case 1: { // <>
                return "<>";
            }
            case 2: { // +
                return "+";
            }
            case 3: { // -
                return "-";
            }
            case 4: { // *
                return "*";
            }
            case 5: { // /
                return "/";
            }
            case 6: { // %
                return "%";
            }
            case 7: { // ^
                return "^";
            }
            default:
                return "==";
        }
    }

    /**
     * Comparisons get 7, additive operators 20, multiplicative operators 30 and ^ gets 40; unknown
     * codes get the comparison value.
     */
    private static int precedenceFor(final int opType) {
        switch (opType) {
            case 1: { // <>
                return 7;
            }
            case 2: { // +
                return 20;
            }
            case 3: { // -
                return 20;
            }
            case 4: { // *
                return 30;
            }
            case 5: { // /
                return 30;
            }
            case 6: { // %
                return 30;
            }
            case 7: { // ^
                return 40;
            }
            default:
                return 7;
        }
    }

    /**
     * Third base-class argument: true for the five arithmetic codes 2–6, and false for ^ and for
     * both comparisons.
     */
    private static boolean associativityFor(final int opType) {
        switch (opType) {
            case 2: { // +
                return true;
            }
            case 3: { // -
                return true;
            }
            case 4: { // *
                return true;
            }
            case 5: { // /
                return true;
            }
            case 6: { // %
                return true;
            }
            case 7: { // ^
                return false;
            }
            default:
                return false;
        }
    }
}

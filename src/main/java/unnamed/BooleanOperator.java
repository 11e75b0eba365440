/*
 * Evaluates a binary logical or comparison operator on BigDecimal operands, returning
 * BigDecimal.ONE for true and BigDecimal.ZERO for false. The opcode chosen at construction selects
 * the operation, and the superclass keeps the name and precedence.
 */
package unnamed;

import java.math.BigDecimal;

public final class BooleanOperator extends AbstractOperator {
   /**
    * Operation code: 0 or, 1 greater than, 2 at least, 3 less than, 4 at most, 5 equal, 6 not
    * equal, and any other value and.
    */
   public final int opcode;

   public BooleanOperator(String name, int precedence, int opcode) {
      super(name, precedence);
      this.opcode = opcode;
   }

   @Override
   public final BigDecimal eval(BigDecimal left, BigDecimal right) {
      int opcode = this.opcode;
      BigDecimal result;
      switch (opcode) {
         case 0:
            com.udojava.evalex.d.d(left, right);
            result = BigDecimal.ZERO;
            // Any nonzero operand makes the result true, so 0 and 2.5 give ONE. compareTo ignores
            // scale, so 0.00 counts as zero.
            if (left.compareTo(result) != 0) {
               result = BigDecimal.ONE;
            } else if (right.compareTo(result) != 0) {
               result = BigDecimal.ONE;
            }

            return result;
         case 1:
            com.udojava.evalex.d.d(left, right);
            // BigDecimal.compareTo returns only -1, 0 or 1, so this is a plain greater-than: 5
            // against 3 gives ONE.
            return left.compareTo(right) == 1 ? BigDecimal.ONE : BigDecimal.ZERO;
         case 2:
            com.udojava.evalex.d.d(left, right);
            return left.compareTo(right) >= 0 ? BigDecimal.ONE : BigDecimal.ZERO;
         case 3:
            com.udojava.evalex.d.d(left, right);
            return left.compareTo(right) == -1 ? BigDecimal.ONE : BigDecimal.ZERO;
         case 4:
            com.udojava.evalex.d.d(left, right);
            return left.compareTo(right) <= 0 ? BigDecimal.ONE : BigDecimal.ZERO;
         case 5:
            result = BigDecimal.ONE;
            // Comparing references first lets the result hold for null. The same reference,
            // including two nulls, gives ONE, and exactly one null gives ZERO. Otherwise compareTo
            // decides, so 2.0 equals 2.00.
            if (left != right) {
               if (left == null || right == null) {
                  result = BigDecimal.ZERO;
               } else if (left.compareTo(right) != 0) {
                  result = BigDecimal.ZERO;
               }
            }

            return result;
         case 6:
            result = BigDecimal.ZERO;
            if (left != right) {
               if (left == null || right == null) {
                  result = BigDecimal.ONE;
               } else if (left.compareTo(right) == 0) {
                  result = BigDecimal.ZERO;
               } else {
                  result = BigDecimal.ONE;
               }
            }

            return result;
         default:
            com.udojava.evalex.d.d(left, right);
            result = BigDecimal.ZERO;
            return left.compareTo(result) != 0 && right.compareTo(result) != 0 ? BigDecimal.ONE : result;
      }
   }
}

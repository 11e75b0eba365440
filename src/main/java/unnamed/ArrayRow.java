/*
 * Holds one row of a linear constraint system: an optional subject variable, a constant and
 * weighted variables kept in ArrayRowVariables. The create methods fill a row from an inequality,
 * and pickPivotCandidate chooses a negative slack or error variable to pivot on. setSubject solves
 * the row for a given variable. The two update methods substitute into this row either a
 * variable's final value or another row's definition. When asked to, they also drop this row from
 * the variable's clause list through SolverVariable.removeClause.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.ArrayList;

public class ArrayRow {
  public SolverVariable variable = null;
  public float constantValue = 0;
  public final ArrayRowVariables variables;

  public final ArrayList ambiguousVariables = new ArrayList<>();

  /**
   * Set to true by the update methods when substitution leaves no variables in the row.
   */
  public boolean isSimpleDefinition = false;

  public ArrayRow(ByteCodec variablePool) {
    variables = new ArrayRowVariables(this, variablePool);
  }

  public final void createRowDimension(LinearSystem system, int margin) {
    SolverVariable variable = system.getVariable(margin);
    variables.add(variable, 1.0f);
    variable = system.getVariable(margin);
    variables.add(variable, -1.0f);
  }

  /**
   * Margin 3 gives constant 3 with coefficients a -1, b +1, slack +1; margin -3 gives constant 3
   * with every sign flipped (a +1, b -1, slack -1), so the stored constant is never negative. A
   * zero margin leaves constantValue as it was.
   */
  public final void createRowLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
    boolean swap = false;
    if (margin != 0) {
      if (margin < 0) {
        margin = -1 * margin;
        swap = true;
      }
      constantValue = margin;
    }
    if (!swap) {
      variables.add(a, -1.0f);
      variables.add(b, 1.0f);
      variables.add(slack, 1.0f);
    } else {
      variables.add(a, 1.0f);
      variables.add(b, -1.0f);
      variables.add(slack, -1.0f);
    }
  }

  /**
   * Same shape as createRowLowerThan with the slack sign reversed: for margin 3, a -1, b +1, slack
   * -1; a negative margin flips all three signs and stores its absolute value.
   */
  public final void createRowGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
    boolean swap = false;
    if (margin != 0) {
      if (margin < 0) {
        margin = -1 * margin;
        swap = true;
      }
      constantValue = margin;
    }
    if (!swap) {
      variables.add(a, -1.0f);
      variables.add(b, 1.0f);
      variables.add(slack, -1.0f);
    } else {
      variables.add(a, 1.0f);
      variables.add(b, -1.0f);
      variables.add(slack, 1.0f);
    }
  }

  public SolverVariable pickPivot(boolean[] avoidVariables) {
    return pickPivotCandidate(avoidVariables, null);
  }

  public boolean isEmpty() { return variable == null && constantValue == 0 && variables.count() == 0; }

  /**
   * Returns the slack or error variable with the most negative coefficient, skipping avoided
   * variables and the excluded one.
   */
  public final SolverVariable pickPivotCandidate(boolean[] avoidVariables, SolverVariable exclusion) {
    float valueToCheck = 0;
    SolverVariable pivotCandidate = null;
    int i = 0;
    int n = variables.count();
    while (i < n) {
      float value = variables.valueAt(i);
      // Only negative coefficients are candidates; since valueToCheck starts at 0 and the test is
      // strict, ties keep the first one found. Example: slack -2, error -5 and a variable of
      // another type at -7 give the error variable at -5.
      if (value < 0) {
        SolverVariable v = variables.variableAt(i);
        if (((avoidVariables == null) || (!avoidVariables[v.id])) && (v != exclusion)) {
          if (v.type == SolverVariable$Type.SLACK || v.type == SolverVariable$Type.ERROR) {
            if (value < valueToCheck) {
              valueToCheck = value;
              pivotCandidate = v;
            }
          }
        }
      }
      i++;
    }
    return pivotCandidate;
  }

  public final void setSubject(SolverVariable v) {
    // A previous subject is put back among the variables with coefficient -1 and loses its
    // definitionId before the new subject is taken out.
    if (variable != null) {
      variables.add(variable, -1.0f);
      variable.definitionId = -1;
      variable = null;
    }
    // The removed coefficient is negated, then the constant and each remaining coefficient are
    // divided by it. Example: v at -2, constant 4, x at 6 gives divisor 2, constant 2 and x 3. A
    // divisor of exactly 1 needs no scaling.
    float removedVariableValue = variables.remove(v, true) * -1;
    variable = v;
    if (removedVariableValue == 1) {
      return;
    }
    constantValue /= removedVariableValue;
    int n = variables.size;
    int i = 0;
    int j = variables.head;
    // Walks the linked entries from head through next, stopping at -1 or after size steps.
    while (j != -1 && i < n) {
      variables.values[j] = variables.values[j] / removedVariableValue;
      j = variables.next[j];
      i++;
    }
  }

  public final void updateFromFinalVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
    // Non-final variables leave the row untouched. Example: computedValue 10 with coefficient -2
    // adds -20 to the constant before the variable is removed.
    if (variable.isFinalValue) {
      float value = variables.getValueFor(variable);
      constantValue += (variable.computedValue * value);
      variables.remove(variable, removeFromDefinition);
      if (removeFromDefinition) {
        variable.removeClause(this);
      }
      if (variables.count() == 0) {
        isSimpleDefinition = true;
        system.changed = true;
      }
    }
  }

  public void updateFromRow(LinearSystem system, ArrayRow definition, boolean removeFromDefinition) {
    // Replaces definition's subject here by that row's terms, each scaled by the subject's
    // coefficient in this row. Example: coefficient 3 and a definition with y at 2 and constant 1
    // pass y with 6 to addVariable and add 3 to the constant.
    float value = variables.getValueFor(definition.variable);
    variables.remove(definition.variable, removeFromDefinition);
    ArrayRowVariables definitionVariables = definition.variables;
    int n = definitionVariables.count();
    for (int i = 0; i < n; i++) {
      SolverVariable variable = definitionVariables.variableAt(i);
      float arrayValue = definitionVariables.getValueFor(variable);
      variables.addVariable(variable, value * arrayValue, removeFromDefinition);
    }
    constantValue += (definition.constantValue * value);
    if (removeFromDefinition) {
      definition.variable.removeClause(this);
    }
    // Unlike updateFromFinalVariable, the simple-definition flag is set only when this row has a
    // subject.
    if (variable != null && variables.count() == 0) {
      isSimpleDefinition = true;
      system.changed = true;
    }
  }

  @Override
  public String toString() {
    // Prints the subject, " = ", the constant, then the terms, using variable ids, skipping zero
    // terms and omitting coefficients of 1. Example: subject 5, constant 2, variable 7 at -3
    // prints "5 = 2.0 - 3.0 7"; an empty row prints "0 = 0.0".
    String s =
        (this.variable == null) ? "0" : "" + this.variable;
    s += " = ";
    boolean addedVariable = false;
    if (constantValue != 0) {
      s += constantValue;
      addedVariable = true;
    }
    int count = variables.count();
    for (int i = 0; i < count; i++) {
      SolverVariable v = variables.variableAt(i);
      if (v == null) {
        continue;
      }
      float amount = variables.valueAt(i);
      if (amount == 0) {
        continue;
      }
      String name = v.toString();
      if (!addedVariable) {
        if (amount < 0) {
          s += "- ";
          amount *= -1;
        }
      } else {
        if (amount > 0) {
          s += " + ";
        } else {
          s += " - ";
          amount *= -1;
        }
      }
      if (amount == 1) {
        s += name;
      } else {
        s += amount + " " + name;
      }
      addedVariable = true;
    }
    if (!addedVariable) {
      s += "0.0";
    }

    return s;
  }
}

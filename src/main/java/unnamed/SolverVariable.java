package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.Arrays;

/**
 * Represents possible variables for the solver. Could be a slack or error variable.
 */
public final class SolverVariable implements Comparable {
  public boolean inGoal;
  public SolverVariable$Type type;
  public float computedValue;
  /**
   * -1 means no id has been assigned; reset restores it.
   */
  public int id = -1;
  public int definitionId = -1;
  public int usageCount = 0;
  public boolean isFinalValue = false;

  public final float[] strengthVector = new float[9];
  public final float[] goalStrengthVector = new float[9];
  public ArrayRow[] clauses = new ArrayRow[16];
  public int clauseCount = 0;
  public int tempIndex = 0;

  public SolverVariable(SolverVariable$Type type) {
    this.type = type;
  }

  /**
   * Add the clause to the list of clauses in which we appear.
   *
   * @param clause the clause to add
   */
  public final void addClause(ArrayRow clause) {
    // A row is stored at most once, so removeClause only has to drop one entry.
    for (int i = 0, clausesLength = clauseCount; i < clausesLength; i++) {
      if (clauses[i] == clause) {
        return;
      }
    }
    // Resize
    if (clauseCount >= clauses.length) {
      // Capacity doubles when the array is full, for example 16 to 32 to 64.
      clauses = Arrays.copyOf(clauses, clauses.length * 2);
    }
    clauses[clauseCount] = clause;
    clauseCount++;
  }

  /**
   * Remove the clause to the list of clauses in which we appear.
   *
   * @param clause the clause to remove
   */
  public final void removeClause(ArrayRow clause) {
    for (int i = 0, clausesLength = clauseCount; i < clausesLength; i++) {
      if (clauses[i] == clause) {
        // Shifting left keeps clauses[0..clauseCount) contiguous and in order. The last old slot
        // still holds a reference until it is overwritten.
        for (int j = i; j < clausesLength - 1; j++) {
          clauses[j] = clauses[j + 1];
        }
        clauseCount--;
        return;
      }
    }
  }

  @Override
  public final int compareTo(Object o) {
    // Orders by ascending id; ids 3 and 7 give -4.
    return id - ((SolverVariable) o).id;
  }

  public final void reset() {
    type = SolverVariable$Type.UNKNOWN;
    usageCount = 0;
    id = -1;
    definitionId = -1;
    computedValue = 0;
    isFinalValue = false;
    // Nulls the used slots so their rows are no longer referenced, while the array capacity is
    // kept.
    for (int i = 0, clausesLength = clauseCount; i < clausesLength; i++) {
      clauses[i] = null;
    }
    clauseCount = 0;
    tempIndex = 0;
    inGoal = false;
    Arrays.fill(goalStrengthVector, 0.0f);
  }

  /**
   * Transform a variable to a final value. All the clause that are referencing it will be updated
   * accordingly and the variable will be removed from all clauses.
   *
   * @param system the solver system
   * @param value the final value of the variable
   */
  public final void setFinalValue(LinearSystem system, float value) {
    computedValue = value;
    isFinalValue = true;
    definitionId = -1;
    // Rows are called with removeFromDefinition false, so they never call removeClause back during
    // this loop. The list is cleared in one step afterwards.
    for (int i = 0, clausesSize = clauseCount; i < clausesSize; i++) {
      clauses[i].updateFromFinalVariable(system, this, false);
    }
    clauseCount = 0;
  }

  /**
   * Update all the rows where we appear with the new variable definition.
   *
   * @param system the solver system
   * @param definition the row of the new definition
   */
  public final void updateReferencesWithRow(LinearSystem system, ArrayRow definition) {
    for (int i = 0, clausesSize = clauseCount; i < clausesSize; i++) {
      // The same reasoning applies here: with false, updateFromRow leaves this list alone until it
      // is reset below.
      clauses[i].updateFromRow(system, definition, false);
    }
    clauseCount = 0;
  }

  @Override
  public final String toString() {
    // Prints only the id, which is also how ArrayRow.toString names variables.
    return "" + id;
  }
}

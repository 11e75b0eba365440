/*
 * Keeps a solver goal row as an array of variables, each with a nine-slot strength vector, plus
 * the constant inherited from SolverRow. updateFromRow folds another row into this goal. It adds
 * new variables through addVariable and drops those whose strengths cancel out, and pickPivot then
 * scans the array for a pivot. The methods share the single tempRow holder by pointing its primary
 * at the variable in hand, so tempRow must be set before any of them runs.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayGoalRow extends SolverRow {
   /**
    * Only the first variableCount slots are live; addVariable keeps them in the order produced by
    * its sort.
    */
   public RowVariable[] variables;
   /**
    * Scratch array for sorting; when variables grows, addVariable resizes this to twice the new
    * length.
    */
   public RowVariable[] sortedVariables;
   public int variableCount;
   /**
    * Shared scratch holder: primary is pointed at the current variable, and updateFromRow removes
    * cancelled variables through the row held in secondary.
    */
   public TaggedDelegate tempRow;

   public ArrayGoalRow(ByteCodec cache) {
      super(cache);
   }

   // Picks the variable whose strength vector, compared from the highest slot down, is the smallest negative one.
   @Override
   public final RowVariable pickPivot(boolean[] excluded) {
      // Index into variables of the best candidate so far, or -1 while no candidate has a negative
      // vector.
      int pivot = -1;

      candidates:
      for(int index = 0; index < this.variableCount; ++index) {
         RowVariable[] variables = this.variables;
         RowVariable candidate = variables[index];
         // excluded is indexed by variable id, so it must be longer than the largest id in the
         // row.
         if(!excluded[candidate.id]) {
            TaggedDelegate tempRow = this.tempRow;
            tempRow.primary = candidate;
            int slot = 8;
            // With no pivot yet, the highest nonzero slot decides: negative accepts the candidate,
            // positive skips it, and an all-zero vector is skipped.
            if(pivot == -1) {
               while(true) {
                  if(slot < 0) {
                     continue candidates;
                  }

                  float value = ((RowVariable)tempRow.primary).strengths[slot];
                  if(value > 0.0F) {
                     continue candidates;
                  }

                  if(value < 0.0F) {
                     break;
                  }

                  --slot;
               }
            } else {
               // Otherwise slots are compared from 8 down and the first differing slot decides;
               // equal vectors keep the earlier pivot. Example: pivot has slot 8 = 0 and slot 7 =
               // -2, the candidate has slot 8 = 0 and slot 7 = -3, so the candidate wins at slot
               // 7.
               RowVariable current = variables[pivot];
               while(true) {
                  if(slot >= 0) {
                     float currentValue = current.strengths[slot];
                     float candidateValue = ((RowVariable)tempRow.primary).strengths[slot];
                     if(candidateValue == currentValue) {
                        --slot;
                        continue;
                     }

                     if(candidateValue < currentValue) {
                        break;
                     }
                  }

                  continue candidates;
               }
            }

            pivot = index;
         }
      }

      // Null means no variable outside the excluded set had a negative vector.
      return pivot == -1?null:this.variables[pivot];
   }

   @Override
   public final boolean isEmpty() {
      return this.variableCount == 0;
   }

   @Override
   public final void updateFromRow(EquationSystem system, SolverRow row, boolean removeFromDefinition) {
      RowVariable rowVariable = row.variable;
      // A row with no variable leaves the goal unchanged; otherwise every entry of row is merged
      // using row's variable strengths scaled by the entry value, and row's variable is removed at
      // the end.
      if(rowVariable != null) {
         float[] strengths = rowVariable.strengths;
         RowEntries entries = row.entries;
         int count = entries.count();

         for(int index = 0; index < count; ++index) {
            RowVariable entry = entries.variableAt(index);
            float value = entries.valueAt(index);
            TaggedDelegate tempRow = this.tempRow;
            tempRow.primary = entry;
            // A variable already in the goal accumulates strength += rowStrength * value per slot.
            // Example: a slot holding 2, with row strength 1 and value -2, becomes 0.
            if(entry.inGoal) {
               boolean allZero = true;

               for(int slot = 0; slot < 9; ++slot) {
                  float[] current = ((RowVariable)tempRow.primary).strengths;
                  float previous = current[slot];
                  current[slot] = strengths[slot] * value + previous;
                  // Magnitudes below 1e-4 snap to zero, so rounding noise cannot keep a variable
                  // in the goal.
                  if(Math.abs(current[slot]) < 1.0E-4F) {
                     ((RowVariable)tempRow.primary).strengths[slot] = 0.0F;
                  } else {
                     allZero = false;
                  }
               }

               // A variable whose nine slots all cancelled leaves the goal through the row in
               // tempRow.secondary.
               if(allZero) {
                  ((ArrayGoalRow)tempRow.secondary).removeVariable((RowVariable)tempRow.primary);
               }
            } else {
               // A variable new to the goal has its strengths overwritten with the scaled row
               // strengths, snapped the same way, before it is added.
               for(int slot = 0; slot < 9; ++slot) {
                  float strength = strengths[slot];
                  if(strength != 0.0F) {
                     float scaled = strength * value;
                     if(Math.abs(scaled) < 1.0E-4F) {
                        scaled = 0.0F;
                     }

                     ((RowVariable)tempRow.primary).strengths[slot] = scaled;
                  } else {
                     ((RowVariable)tempRow.primary).strengths[slot] = 0.0F;
                  }
               }

               this.addVariable(entry);
            }

            float constant = this.constantValue;
            this.constantValue = row.constantValue * value + constant;
         }

         // Removing a variable that is not present does nothing.
         this.removeVariable(rowVariable);
      }

   }

   public final void addVariable(RowVariable variable) {
      // The array doubles when full. There is no duplicate check, and updateFromRow calls this
      // only for variables whose inGoal is false.
      int needed = this.variableCount + 1;
      RowVariable[] variables = this.variables;
      if(needed > variables.length) {
         RowVariable[] grown = Arrays.copyOf(variables, variables.length * 2);
         this.variables = grown;
         this.sortedVariables = Arrays.copyOf(grown, grown.length * 2);
      }

      RowVariable[] current = this.variables;
      int count = this.variableCount;
      current[count] = variable;
      this.variableCount = count + 1;
      // Sorts only when the previous last variable has a larger id than the new one.
      if(count + 1 > 1 && current[count - 1].id > variable.id) {
         // Copies the live entries out, sorts them with ComparatorByPosition(14), then copies them
         // back.
         for(int index = 0; index < this.variableCount; ++index) {
            this.sortedVariables[index] = this.variables[index];
         }

         Arrays.sort(this.sortedVariables, 0, this.variableCount, new ComparatorByPosition(14));

         for(int index = 0; index < this.variableCount; ++index) {
            this.variables[index] = this.sortedVariables[index];
         }
      }

      // Marks membership, so the next updateFromRow accumulates into this variable instead of
      // adding it again.
      variable.inGoal = true;
      variable.addToRow(this);
   }

   public final void removeVariable(RowVariable variable) {
      // Only the first matching entry is removed; a missing variable leaves the row unchanged.
      for(int index = 0; index < this.variableCount; ++index) {
         if(this.variables[index] == variable) {
            int count;
            // Shifts every later entry left one slot, so the existing order is kept.
            while(true) {
               count = this.variableCount;
               if(index >= count - 1) {
                  break;
               }

               RowVariable[] variables = this.variables;
               int next = index + 1;
               variables[index] = variables[next];
               index = next;
            }

            this.variableCount = count - 1;
            variable.inGoal = false;
            return;
         }
      }
   }

   @Override
   public final String toString() {
      TaggedDelegate tempRow = this.tempRow;
      String text = " goal -> (" + this.constantValue + ") : ";

      // Each variable is printed through tempRow after its primary is pointed at that variable.
      for(int index = 0; index < this.variableCount; ++index) {
         tempRow.primary = this.variables[index];
         text = new StringBuilder(text).append(tempRow).append(" ").toString();
      }

      return text;
   }
}

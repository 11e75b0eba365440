/*
 * Holds six colours as raw long values, each in four variants: default, disabled, pressed and
 * selected. It picks one variant per colour from three state flags. The six colourX methods share
 * one priority: disabled wins over everything, then selected, then pressed, and otherwise default.
 * hashCode folds the same 24 fields that equals compares, so equal palettes always hash alike.
 */
package unnamed;

public final class StateColorPalette {
   /**
    * Default-state colours one to six, used when enabled and neither pressed nor selected.
    */
   public final long colorOneDefault;
   public final long colorTwoDefault;
   public final long colorThreeDefault;
   public final long colorFourDefault;
   public final long colorFiveDefault;
   public final long colorSixDefault;
   /**
    * Used whenever isEnabled is false, whatever the other two flags are.
    */
   public final long colorOneDisabled;
   public final long colorTwoDisabled;
   public final long colorThreeDisabled;
   public final long colorFourDisabled;
   public final long colorFiveDisabled;
   public final long colorSixDisabled;
   /**
    * Used when enabled and pressed but not selected.
    */
   public final long colorOnePressed;
   public final long colorTwoPressed;
   public final long colorThreePressed;
   public final long colorFourPressed;
   public final long colorFivePressed;
   public final long colorSixPressed;
   /**
    * Used when enabled and selected, whether pressed or not.
    */
   public final long colorOneSelected;
   public final long colorTwoSelected;
   public final long colorThreeSelected;
   public final long colorFourSelected;
   public final long colorFiveSelected;
   public final long colorSixSelected;

   /**
    * Enabled false returns colorOneDisabled even when pressed or selected. Enabled with both
    * pressed and selected returns colorOneSelected. Enabled and pressed only returns
    * colorOnePressed, and enabled with neither flag returns colorOneDefault.
    */
   public final long colorOne(boolean isEnabled, boolean isPressed, boolean isSelected) {
      long color;
      // Checked first, so isPressed and isSelected are ignored while disabled.
      if (!isEnabled) {
         color = this.colorOneDisabled;
      } else if (isSelected) {
         color = this.colorOneSelected;
      } else if (isPressed) {
         color = this.colorOnePressed;
      } else {
         color = this.colorOneDefault;
      }

      return color;
   }

   /**
    * Same priority as colorOne, reading the colorTwo fields. Changing the order in one method but
    * not the others makes the six colours disagree for the same state.
    */
   public final long colorTwo(boolean isEnabled, boolean isPressed, boolean isSelected) {
      long color;
      if (!isEnabled) {
         color = this.colorTwoDisabled;
      } else if (isSelected) {
         color = this.colorTwoSelected;
      } else if (isPressed) {
         color = this.colorTwoPressed;
      } else {
         color = this.colorTwoDefault;
      }

      return color;
   }

   /**
    * Same disabled, selected, pressed, default order as colorOne, applied to the colorThree
    * fields.
    */
   public final long colorThree(boolean isEnabled, boolean isPressed, boolean isSelected) {
      long color;
      if (!isEnabled) {
         color = this.colorThreeDisabled;
      } else if (isSelected) {
         color = this.colorThreeSelected;
      } else if (isPressed) {
         color = this.colorThreePressed;
      } else {
         color = this.colorThreeDefault;
      }

      return color;
   }

   /**
    * Same disabled, selected, pressed, default order as colorOne, applied to the colorFour fields.
    */
   public final long colorFour(boolean isEnabled, boolean isPressed, boolean isSelected) {
      long color;
      if (!isEnabled) {
         color = this.colorFourDisabled;
      } else if (isSelected) {
         color = this.colorFourSelected;
      } else if (isPressed) {
         color = this.colorFourPressed;
      } else {
         color = this.colorFourDefault;
      }

      return color;
   }

   /**
    * Same disabled, selected, pressed, default order as colorOne, applied to the colorFive fields.
    */
   public final long colorFive(boolean isEnabled, boolean isPressed, boolean isSelected) {
      long color;
      if (!isEnabled) {
         color = this.colorFiveDisabled;
      } else if (isSelected) {
         color = this.colorFiveSelected;
      } else if (isPressed) {
         color = this.colorFivePressed;
      } else {
         color = this.colorFiveDefault;
      }

      return color;
   }

   /**
    * Same disabled, selected, pressed, default order as colorOne, applied to the colorSix fields.
    */
   public final long colorSix(boolean isEnabled, boolean isPressed, boolean isSelected) {
      long color;
      if (!isEnabled) {
         color = this.colorSixDisabled;
      } else if (isSelected) {
         color = this.colorSixSelected;
      } else if (isPressed) {
         color = this.colorSixPressed;
      } else {
         color = this.colorSixDefault;
      }

      return color;
   }

   /**
    * All 24 colours must match, compared as their raw long values.
    */
   @Override
   public final boolean equals(Object other) {
      // An identical reference returns true without comparing any field.
      if (this == other) {
         return true;
      } else if (other != null && other instanceof StateColorPalette) {
         StateColorPalette palette = (StateColorPalette)other;
         // Fields are compared in declaration order, with the default group first, then disabled,
         // pressed and selected, and the first mismatch returns false. Because the raw longs are
         // compared, no colour is converted or normalised first.
         if (this.colorOneDefault != palette.colorOneDefault) {
            return false;
         } else if (this.colorTwoDefault != palette.colorTwoDefault) {
            return false;
         } else if (this.colorThreeDefault != palette.colorThreeDefault) {
            return false;
         } else if (this.colorFourDefault != palette.colorFourDefault) {
            return false;
         } else if (this.colorFiveDefault != palette.colorFiveDefault) {
            return false;
         } else if (this.colorSixDefault != palette.colorSixDefault) {
            return false;
         } else if (this.colorOneDisabled != palette.colorOneDisabled) {
            return false;
         } else if (this.colorTwoDisabled != palette.colorTwoDisabled) {
            return false;
         } else if (this.colorThreeDisabled != palette.colorThreeDisabled) {
            return false;
         } else if (this.colorFourDisabled != palette.colorFourDisabled) {
            return false;
         } else if (this.colorFiveDisabled != palette.colorFiveDisabled) {
            return false;
         } else if (this.colorSixDisabled != palette.colorSixDisabled) {
            return false;
         } else if (this.colorOnePressed != palette.colorOnePressed) {
            return false;
         } else if (this.colorTwoPressed != palette.colorTwoPressed) {
            return false;
         } else if (this.colorThreePressed != palette.colorThreePressed) {
            return false;
         } else if (this.colorFourPressed != palette.colorFourPressed) {
            return false;
         } else if (this.colorFivePressed != palette.colorFivePressed) {
            return false;
         } else if (this.colorSixPressed != palette.colorSixPressed) {
            return false;
         } else if (this.colorOneSelected != palette.colorOneSelected) {
            return false;
         } else if (this.colorTwoSelected != palette.colorTwoSelected) {
            return false;
         } else if (this.colorThreeSelected != palette.colorThreeSelected) {
            return false;
         } else if (this.colorFourSelected != palette.colorFourSelected) {
            return false;
         } else if (this.colorFiveSelected != palette.colorFiveSelected) {
            return false;
         } else {
            return this.colorSixSelected == palette.colorSixSelected;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Adds each field's Long.hashCode to a running total and multiplies by 31, in the same order
      // as equals; the last field is added without a final multiply. If only colorSixSelected were
      // 5 and the rest 0, the hash is 5. If only colorFiveSelected were 1, the hash is 31. Int
      // overflow simply wraps.
      int result = Long.hashCode(this.colorOneDefault) * 31;
      result = (result + Long.hashCode(this.colorTwoDefault)) * 31;
      result = (result + Long.hashCode(this.colorThreeDefault)) * 31;
      result = (result + Long.hashCode(this.colorFourDefault)) * 31;
      result = (result + Long.hashCode(this.colorFiveDefault)) * 31;
      result = (result + Long.hashCode(this.colorSixDefault)) * 31;
      result = (result + Long.hashCode(this.colorOneDisabled)) * 31;
      result = (result + Long.hashCode(this.colorTwoDisabled)) * 31;
      result = (result + Long.hashCode(this.colorThreeDisabled)) * 31;
      result = (result + Long.hashCode(this.colorFourDisabled)) * 31;
      result = (result + Long.hashCode(this.colorFiveDisabled)) * 31;
      result = (result + Long.hashCode(this.colorSixDisabled)) * 31;
      result = (result + Long.hashCode(this.colorOnePressed)) * 31;
      result = (result + Long.hashCode(this.colorTwoPressed)) * 31;
      result = (result + Long.hashCode(this.colorThreePressed)) * 31;
      result = (result + Long.hashCode(this.colorFourPressed)) * 31;
      result = (result + Long.hashCode(this.colorFivePressed)) * 31;
      result = (result + Long.hashCode(this.colorSixPressed)) * 31;
      result = (result + Long.hashCode(this.colorOneSelected)) * 31;
      result = (result + Long.hashCode(this.colorTwoSelected)) * 31;
      result = (result + Long.hashCode(this.colorThreeSelected)) * 31;
      result = (result + Long.hashCode(this.colorFourSelected)) * 31;
      result = (result + Long.hashCode(this.colorFiveSelected)) * 31;
      return Long.hashCode(this.colorSixSelected) + result;
   }

   /**
    * Arguments follow field order: six defaults, then six disabled, six pressed and six selected
    * colours, each group ordered one to six. All of them are long, so swapping two groups still
    * compiles.
    */
   public StateColorPalette(long colorOneDefault, long colorTwoDefault, long colorThreeDefault, long colorFourDefault, long colorFiveDefault, long colorSixDefault, long colorOneDisabled, long colorTwoDisabled, long colorThreeDisabled, long colorFourDisabled, long colorFiveDisabled, long colorSixDisabled, long colorOnePressed, long colorTwoPressed, long colorThreePressed, long colorFourPressed, long colorFivePressed, long colorSixPressed, long colorOneSelected, long colorTwoSelected, long colorThreeSelected, long colorFourSelected, long colorFiveSelected, long colorSixSelected) {
      this.colorOneDefault = colorOneDefault;
      this.colorTwoDefault = colorTwoDefault;
      this.colorThreeDefault = colorThreeDefault;
      this.colorFourDefault = colorFourDefault;
      this.colorFiveDefault = colorFiveDefault;
      this.colorSixDefault = colorSixDefault;
      this.colorOneDisabled = colorOneDisabled;
      this.colorTwoDisabled = colorTwoDisabled;
      this.colorThreeDisabled = colorThreeDisabled;
      this.colorFourDisabled = colorFourDisabled;
      this.colorFiveDisabled = colorFiveDisabled;
      this.colorSixDisabled = colorSixDisabled;
      this.colorOnePressed = colorOnePressed;
      this.colorTwoPressed = colorTwoPressed;
      this.colorThreePressed = colorThreePressed;
      this.colorFourPressed = colorFourPressed;
      this.colorFivePressed = colorFivePressed;
      this.colorSixPressed = colorSixPressed;
      this.colorOneSelected = colorOneSelected;
      this.colorTwoSelected = colorTwoSelected;
      this.colorThreeSelected = colorThreeSelected;
      this.colorFourSelected = colorFourSelected;
      this.colorFiveSelected = colorFiveSelected;
      this.colorSixSelected = colorSixSelected;
   }
}

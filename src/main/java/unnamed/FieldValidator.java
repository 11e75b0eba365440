/*
 * Checks one form field value against a list of validation rules and returns null when the value
 * is acceptable, or a ValidationResult carrying an error message. An empty value is judged only by
 * the required rules, while a non-empty value is turned to text and run through each rule in list
 * order, stopping at the first failure. Number, pattern and month rules all read the same text,
 * and month text is parsed with the shared DateTimeFormats formatter.
 */
package unnamed;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class FieldValidator implements AdInsertionValidator {
   @Override
   public final ValidationResult validate(FieldValue value, boolean required, List rules) {
      boolean isEmpty;
      // Emptiness depends on the kind of value: null or NullValue, a list or model with no
      // entries, or text that is null or whitespace only.
      if (value == null || value.equals(NullValue.INSTANCE)) {
         isEmpty = true;
      } else if (value instanceof ListValue2) {
         isEmpty = ((ListValue2) value).getValue().isEmpty();
      } else if (value instanceof FieldsModel) {
         isEmpty = ((FieldsModel) value).getValues().isEmpty();
      } else {
         String text = KeyboardUtils.asString(value);
         isEmpty = text == null || StringsKt.isBlank(text);
      }

      if (isEmpty) {
         // The first required rule that carries a message supplies the error.
         String errorMessage = null;
         Iterator iterator = rules.iterator();
         while (iterator.hasNext()) {
            FormValidationRuleModel rule = (FormValidationRuleModel) iterator.next();
            // A required rule with a null message does not stop the search, so a later required
            // rule can still supply one.
            if (rule instanceof RequiredFormValidationRuleModel) {
               errorMessage = ((RequiredFormValidationRuleModel) rule).getErrorMessage();
               if (errorMessage != null) {
                  break;
               }
            }
         }

         if (errorMessage != null) {
            return new ValidationResult(errorMessage, (String) null);
         }

         // With no message found, a required field still fails but with a null message, while an
         // optional empty field passes.
         return required ? new ValidationResult((String) null, (String) null) : null;
      }

      // value is never null here, since null was treated as empty; a null string still becomes ""
      // so every rule can read the text.
      String text = value != null ? KeyboardUtils.asString(value) : null;
      if (text == null) {
         text = "";
      }

      Iterator iterator = rules.iterator();
      while (iterator.hasNext()) {
         FormValidationRuleModel rule = (FormValidationRuleModel) iterator.next();
         boolean passed;
         // Required rules were settled by the emptiness check, so a non-empty value always passes
         // them.
         if (rule instanceof RequiredFormValidationRuleModel) {
            passed = true;
         } else if (rule instanceof NumberRangeFormValidationRuleModel) {
            passed = true;
            // Text that is not a number passes this rule; for min 10 and max 20, "5" fails, "15"
            // passes and "abc" passes.
            BigDecimal number = StringsKt.toBigDecimalOrNull(text);
            if (number != null) {
               NumberRangeFormValidationRuleModel range = (NumberRangeFormValidationRuleModel) rule;
               BigDecimal minValue = range.getMinValue();
               BigDecimal maxValue = range.getMaxValue();
               if (minValue != null && number.compareTo(minValue) < 0) {
                  passed = false;
               } else if (maxValue != null && number.compareTo(maxValue) > 0) {
                  passed = false;
               }
            }
         } else if (rule instanceof RegexFormValidationRuleModel) {
            // An unusable pattern never rejects the value: a pattern that fails to compile counts
            // as a match.
            try {
               passed = new Regex(((RegexFormValidationRuleModel) rule).getRegex()).matches(text);
            } catch (Throwable e) {
               passed = true;
            }
         } else if (rule instanceof RelativeDateValidationRule) {
            Object parsed;
            try {
               parsed = YearMonth.parse(text, DateTimeFormats.getFormatter());
            } catch (Throwable e) {
               parsed = null;
            }

            YearMonth month = (YearMonth) parsed;
            // Text that does not parse as a month fails the rule outright.
            if (month == null) {
               passed = false;
            } else {
               // Months in the past are positive and future months are negative; a value twelve
               // months back with min 6 and max 24 passes, and any future month fails a min of
               // zero or more.
               long monthsAgo = ChronoUnit.MONTHS.between(month, YearMonth.now());
               RelativeDateValidationRule relative = (RelativeDateValidationRule) rule;
               Integer minMonthsInPast = relative.getMinMonthsInPast();
               Integer maxMonthsInPast = relative.getMaxMonthsInPast();
               boolean tooRecent = minMonthsInPast != null && monthsAgo < minMonthsInPast.intValue();
               boolean tooOld = maxMonthsInPast != null && monthsAgo > maxMonthsInPast.intValue();
               passed = !tooRecent && !tooOld;
            }
         } else {
            // Rule types other than the five handled here end in ThrowHelper.
            if (!(rule instanceof DateRangeFormValidationRuleModel)) {
               ThrowHelper.throwNoWhenBranchMatched();
               return null;
            }

            Object parsed;
            try {
               parsed = YearMonth.parse(text, DateTimeFormats.getFormatter());
            } catch (Throwable e) {
               parsed = null;
            }

            YearMonth month = (YearMonth) parsed;
            DateRangeFormValidationRuleModel range = (DateRangeFormValidationRuleModel) rule;
            String minDate = range.getMinDate();
            YearMonth minMonth;
            if (minDate != null) {
               Object parsedMin;
               try {
                  parsedMin = YearMonth.parse(minDate, DateTimeFormats.getFormatter());
               } catch (Throwable e) {
                  parsedMin = null;
               }

               // A bound that fails to parse is treated like a missing bound and does not limit
               // the value.
               minMonth = (YearMonth) parsedMin;
            } else {
               minMonth = null;
            }

            String maxDate = range.getMaxDate();
            YearMonth maxMonth;
            if (maxDate != null) {
               Object parsedMax;
               try {
                  parsedMax = YearMonth.parse(maxDate, DateTimeFormats.getFormatter());
               } catch (Throwable e) {
                  parsedMax = null;
               }

               maxMonth = (YearMonth) parsedMax;
            } else {
               maxMonth = null;
            }

            if (month == null) {
               passed = false;
            } else {
               boolean beforeMin = minMonth != null && month.compareTo(minMonth) < 0;
               boolean afterMax = maxMonth != null && month.compareTo(maxMonth) > 0;
               passed = !beforeMin && !afterMax;
            }
         }

         // Failing rules report their own message, and later rules are not checked.
         if (!passed) {
            return new ValidationResult(rule.getErrorMessage(), (String) null);
         }
      }

      return null;
   }
}

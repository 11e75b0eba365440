package unnamed;

import java.util.ArrayList;

/**
 * Maps a report-reason DTO to a model. Every missing section becomes null and none makes the map
 * fail.
 */
public final class ResponseMapper4 implements ResponseMapper {
   @Override
   public final Object map(Object o) {
      ReportReasonListDto input = (ReportReasonListDto) o;
      // Fails fast on null input.
      input.getClass();
      Iterable reasons = input.reasons;
      ArrayList list;
      if (reasons != null) {
         list = new ArrayList<>();

         for (ReasonDto2 it : (Iterable<ReasonDto2>) reasons) {
            String key = it.key;
            String text;
            ReasonModel reason;
            // Reasons missing a key or text are skipped. selfLink may be null.
            if (key != null && (text = it.text) != null) {
               reason = new ReasonModel(key, text, it.selfLink);
            } else {
               reason = null;
            }

            if (reason != null) {
               list.add(reason);
            }
         }
      } else {
         // A null reason list stays null; it does not become an empty list.
         list = null;
      }

      ValidationRulesDto rules = input.validationRules;
      ValidationRules validationRules;
      // Each rule is null when its DTO field is missing, but the rules object is still built.
      if (rules != null) {
         ValidationRuleDto2 firstName = rules.firstName;
         ValidationRule firstNameRule = firstName != null ? new ValidationRule(firstName.maxLength) : null;
         ValidationRuleDto2 lastName = rules.lastName;
         ValidationRule lastNameRule = lastName != null ? new ValidationRule(lastName.maxLength) : null;
         ValidationRuleDto2 message = rules.message;
         ValidationRule messageRule = message != null ? new ValidationRule(message.maxLength) : null;
         validationRules = new ValidationRules(firstNameRule, lastNameRule, messageRule);
      } else {
         validationRules = null;
      }

      GoodFaithCheckboxInfoDto checkbox = input.goodFaithCheckboxInfo;
      // Checkbox fields are copied as is, nulls included.
      GoodFaithCheckboxInfo checkboxInfo = checkbox != null
            ? new GoodFaithCheckboxInfo(checkbox.text, checkbox.linkUrl, checkbox.linkText)
            : null;

      return new ReportReasonListModel(list, validationRules, checkboxInfo);
   }

}

/*
 * Maps a report-reason list DTO to its model in three separate parts: reasons, validation rules
 * and good-faith checkbox info. Each part becomes null when its DTO part is null, so the model can
 * hold any mix of present and absent sections.
 */
package unnamed;

import java.util.ArrayList;

import at.syrodor.models.reportad.ValidationRule;
import at.syrodor.models.reportad.ValidationRules;

public final class ResponseMapper4 implements BaseContract {
   @Override
   public final Object map(Object o) {
      ReportReasonListDto input = (ReportReasonListDto) o;
      // Throws NullPointerException for a null input before any mapping starts.
      input.getClass();
      Iterable reasons = input.getReasons();
      ArrayList list;
      // A null reasons list stays null rather than becoming empty, so an absent list and an empty
      // list stay distinct.
      if (reasons != null) {
         list = new ArrayList<>();

         for (ReportReasonDto it : (Iterable<ReportReasonDto>) reasons) {
            String key = it.getKey();
            String text;
            ReasonModel reason;
            // A reason is kept only if both its key and text are non-null; the self link may be
            // null. For example, three DTOs where one lacks text give a list of two.
            if (key != null && (text = it.getText()) != null) {
               reason = new ReasonModel(key, text, it.getSelfLink());
            } else {
               reason = null;
            }

            if (reason != null) {
               list.add(reason);
            }
         }
      } else {
         list = null;
      }

      ValidationRulesDto rules = input.getValidationRules();
      ValidationRules validationRules;
      if (rules != null) {
         ValidationRuleDto firstName = rules.getFirstName();
         // Each rule is mapped on its own, so a missing field becomes a null entry inside a
         // non-null ValidationRules.
         ValidationRule firstNameRule = firstName != null ? new ValidationRule(firstName.getMaxLength()) : null;
         ValidationRuleDto lastName = rules.getLastName();
         ValidationRule lastNameRule = lastName != null ? new ValidationRule(lastName.getMaxLength()) : null;
         ValidationRuleDto message = rules.getMessage();
         ValidationRule messageRule = message != null ? new ValidationRule(message.getMaxLength()) : null;
         validationRules = new ValidationRules(firstNameRule, lastNameRule, messageRule);
      } else {
         validationRules = null;
      }

      GoodFaithCheckboxInfoDto checkbox = input.getGoodFaithCheckboxInfo();
      // The checkbox fields are copied as they are, with no null checks on the text or links.
      GoodFaithCheckboxInfo checkboxInfo = checkbox != null
            ? new GoodFaithCheckboxInfo(checkbox.getText(), checkbox.getLinkUrl(), checkbox.getLinkText())
            : null;

      return new ReportReasonListModel(list, validationRules, checkboxInfo);
   }

}

/*
 * Maps each validation Rule subtype to its form validation model by testing the rule's type in
 * order. transform is the generic entry point and casts its argument to Rule. Every branch copies
 * the error message together with that rule's bounds or pattern.
 */
package unnamed;

import java.math.BigDecimal;

public final class OptionMapperImpl implements ContentMarker3 {
   @Override
   public final Object transform(Object value) {
      return this.convert((Rule)value);
   }

   public final FormValidationRuleModel convert(Rule rule) {
      // NamedRequest becomes a regex rule; the model takes the error message first and the pattern
      // second.
      if(rule instanceof NamedRequest) {
         NamedRequest request = (NamedRequest)rule;
         String pattern = request.pattern;
         String errorMessage = request.errorMessage;
         return new RegexFormValidationRuleModel(errorMessage, pattern);
      } else if(rule instanceof NumberRangeFormValidationRuleDto) {
         NumberRangeFormValidationRuleDto dto = (NumberRangeFormValidationRuleDto)rule;
         BigDecimal min = dto.getMinValue();
         BigDecimal max = dto.getMaxValue();
         String errorMessage = dto.getErrorMessage();
         return new NumberRangeFormValidationRuleModel(errorMessage, min, max);
      } else if(rule instanceof SingleRequest) {
         // SingleRequest becomes a required-field rule that carries only its message.
         return new RequiredFormValidationRuleModel(((SingleRequest)rule).errorMessage);
      } else if(rule instanceof BoundedRequest) {
         BoundedRequest request = (BoundedRequest)rule;
         return new DateRangeFormValidationRuleModel(request.errorMessage, request.start, request.end);
      } else if(rule instanceof OptionalRequest) {
         OptionalRequest request = (OptionalRequest)rule;
         return new RelativeDateValidationRule(request.errorMessage, request.lowerBound, request.upperBound);
      } else {
         // Any other Rule subtype, and null (which fails every instanceof test), reaches the
         // no-match helper.
         ThrowHelper.throwNoWhenBranchMatched();
         return null;
      }
   }
}

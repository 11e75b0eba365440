/*
 * Length rule: nullable min and max bounds, each with its own error message.
 */
package at.syrodor.models.jobs.application;

public final class LengthValidationRuleDto implements ValidationRuleDto {
    private Integer max;
    private String maxLengthErrorMessage;
    private Integer min;
    private String minLengthErrorMessage;
}

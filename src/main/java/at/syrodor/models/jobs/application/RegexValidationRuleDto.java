/*
 * Pattern rule holding a regex string and its error message as plain fields.
 */
package at.syrodor.models.jobs.application;

public final class RegexValidationRuleDto implements ValidationRuleDto {
    private String errorMessage;
    private String regex;
}

package at.syrodor.models_new.aza

/**
 * How a form field dependency compares the depended-on field's values with its expected values:
 * any of them present, none of them present, or all of them present.
 */
enum class FormFieldDependencyMatcherModel {
    ANY_OF,
    NONE_OF,
    ALL_OF
}

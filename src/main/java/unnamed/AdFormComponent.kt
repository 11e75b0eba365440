package unnamed

/**
 * A component shown on a page of the ad insertion form.
 */
interface AdFormComponent

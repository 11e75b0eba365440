package unnamed;

/**
 * A component of a form on the ad insertion page.
 */
public interface FormComponent {
}

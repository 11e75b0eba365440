package unnamed;

import at.syrodor.aza.immoaza.ImmoAzaScreenVM;

/**
 * The contract a screen implements to bind its view model and expose relays for actions and
 * events.
 */
public interface ScreenContract extends StringConsumer {
    void bindViewModel(ImmoAzaScreenVM viewModel);

    com.jakewharton.rxrelay2.a actions();

    void show();

    com.jakewharton.rxrelay2.a events();

    void hide();

    /**
     * The three values have no meaning fixed by this interface beyond their order.
     */
    void update(int first, int second, int third);

    void setText(int id, String text);
}

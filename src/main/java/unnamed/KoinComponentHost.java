package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * A Koin component for Java classes too: Java does not see Kotlin's default getKoin, so it is
 * given here.
 */
public interface KoinComponentHost extends KoinComponent {
    /**
     * Fails with "KoinApplication has not been started" when Koin has not been started.
     */
    @Override
    default Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}

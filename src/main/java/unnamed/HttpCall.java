package unnamed;

import java.io.IOException;

/**
 * Contract for a request that can be run, cancelled and asked for its response.
 */
public interface HttpCall {
    void cancel();

    void execute();

    void onFailure(Call call, IOException iOException);

    HttpResponse response();
}

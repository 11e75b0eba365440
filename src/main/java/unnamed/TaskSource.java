/*
 * Factory producing a Play services Task from one input, possibly throwing interruption, execution
 * or JSON errors.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import com.google.android.gms.tasks.Task;

public interface TaskSource {
    Task createTask(Object input) throws InterruptedException, ExecutionException, JSONException;
}

/*
 * Cancellable unit of work that can be offered to a TaskDispatcher2 and applied.
 */
package unnamed;

public interface Operation {

    boolean offer(TaskDispatcher2 dispatcher);

    void cancel();

    boolean isCancelled();

    OperationResult apply();

}

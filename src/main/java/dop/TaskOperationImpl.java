/*
 * Reports a task's status twice: every status, starting with PENDING from the constructor, is
 * posted to a LiveData, while a future completes with the first Success or fails with the first
 * Failure's cause.
 */
package dop;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.MutableLiveData;

public final class TaskOperationImpl implements TaskOperation {
    private final MutableLiveData<TaskOperation.Status> results = new MutableLiveData<>();
    private final ResolvableFuture<TaskOperation.Status.Success> dispatcher = ResolvableFuture.create();

    public TaskOperationImpl() {
        setStatus(TaskOperation.PENDING);
    }

    public final void setStatus(TaskOperation.Status status) {
        this.results.postValue(status);
        // A ResolvableFuture settles only once, so later Success or Failure statuses update only
        // the LiveData.
        if (status instanceof TaskOperation.Status.Success) {
            this.dispatcher.set((TaskOperation.Status.Success) status);
        } else if (status instanceof TaskOperation.Status.Failure) {
            TaskOperation.Status.Failure failure = (TaskOperation.Status.Failure) status;
            this.dispatcher.setException(failure.cause);
        }
    }
}

package dop;

public final class TaskOperationImpl implements TaskOperation {
    private final LiveValue<TaskOperation.Status> results = new LiveValue<>();
    private final ResultFuture<TaskOperation.Status.Success> dispatcher = ResultFuture.create();

    public TaskOperationImpl() {
        setStatus(TaskOperation.PENDING);
    }

    public final void setStatus(TaskOperation.Status status) {
        this.results.postValue(status);
        if (status instanceof TaskOperation.Status.Success) {
            this.dispatcher.set((TaskOperation.Status.Success) status);
        } else if (status instanceof TaskOperation.Status.Failure) {
            TaskOperation.Status.Failure failure = (TaskOperation.Status.Failure) status;
            this.dispatcher.setFailure(failure.cause);
        }
    }
}

package com.alibaba.security.cloud.build;

import java.util.List;

/**
 * Runs the steps of an identity run one after another through one task. Each step is started
 * with a TaskEntry naming the step after it; when the step succeeds, that next step goes to the
 * listener if there is one (it runs it itself), otherwise the runner runs it. The task of the
 * last step reports completion, not success.
 */
public class TaskRunner {

    public interface Listener {
        void onNext(IdentityRequest step);
    }

    private final IdentityTask task;
    private final List<IdentityRequest> steps;
    private final Listener listener;
    private final TaskCallback callback;

    public TaskRunner(IdentityTask task, List<IdentityRequest> steps, Listener listener, TaskCallback callback) {
        this.task = task;
        this.steps = steps;
        this.listener = listener;
        this.callback = callback;
    }

    public static Listener getListener(TaskRunner runner) {
        return runner.listener;
    }

    public void runStep(IdentityRequest step) {
        int next = steps.indexOf(step) + 1;
        task.start(step, new TaskEntry(this, next < steps.size() ? steps.get(next) : null));
    }

    public void finish(ResultData result, IdentityRequest notReached) {
        callback.onFailure(result, notReached);
    }

    public void finish(ResultData result) {
        callback.onComplete(result);
    }

    /**
     * The callback of one running step: its runner and the step after it.
     */
    public static class TaskEntry implements TaskCallback {
        public final TaskRunner taskRunner;
        public final IdentityRequest step;

        TaskEntry(TaskRunner taskRunner, IdentityRequest step) {
            this.taskRunner = taskRunner;
            this.step = step;
        }

        @Override
        public void onComplete(ResultData result) {
            taskRunner.finish(result);
        }

        @Override
        public void onFailure(ResultData result, IdentityRequest notReached) {
            taskRunner.finish(result, notReached);
        }
    }
}

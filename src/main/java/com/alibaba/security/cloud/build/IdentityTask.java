/*
 * Base for an identity step that runs subclass work through process and sends the outcome back to
 * a TaskRunner. start wraps the caller's TaskCallback in a Callback, and each outcome calls
 * showLoading first. When a callback is given, it then calls createSession. On success the entry's
 * step goes to the runner's listener, or the runner runs it. On failure or completion the runner
 * is finished with the session result.
 */
package com.alibaba.security.cloud.build;

import android.content.Context;

public abstract class IdentityTask {
    public Context context;

    public IdentityTask(Context context) {
        this.context = context;
    }

    /**
     * Any non-null callback must be a TaskRunner.TaskEntry, since every handler casts it; with a
     * null callback an outcome only triggers showLoading and createSession is never called.
     */
    public void start(IdentityRequest task, final TaskCallback callback) {
        process(task, new Callback() {
            public void onSuccess(com.alibaba.security.cloud.build.Event event) {
                showLoading();

                if (callback != null) {
                    createSession();
                    TaskRunner.TaskEntry entry = (TaskRunner.TaskEntry) callback;
                    if (TaskRunner.getListener(entry.taskRunner) != null) {
                        LogBuilder.create(" params:").append(entry.step).toString();
                        // The step is prepared before the listener receives it; without a listener
                        // the runner runs the step itself.
                        entry.step.prepare();
                        TaskRunner.getListener(entry.taskRunner).onNext(entry.step);
                    } else {
                        entry.taskRunner.runStep(entry.step);
                    }
                }
            }

            public void onFailure(com.alibaba.security.cloud.build.Event event) {
                showLoading();

                if (callback != null) {
                    ResultData result = createSession();
                    TaskRunner.TaskEntry entry = (TaskRunner.TaskEntry) callback;
                    entry.taskRunner.finish(result, entry.step);
                }
            }

            public void onComplete() {
                showLoading();

                if (callback != null) {
                    ResultData result = createSession();
                    ((TaskRunner.TaskEntry) callback).taskRunner.finish(result);
                }
            }
        });
    }

    public abstract void showLoading();

    public abstract void process(IdentityRequest request, Callback callback);

    public abstract ResultData createSession();

    protected interface Callback {
        void onSuccess(com.alibaba.security.cloud.build.Event event);

        void onFailure(com.alibaba.security.cloud.build.Event event);

        void onComplete();
    }
}

package com.melraren.socialinteraction.network.customthread;

import com.melraren.socialinteraction.util.Supplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared thread pools, each made on first use and the same one handed out afterwards.
 */
public class ThreadPools {

    /**
     * One thread per processor; idle threads end after 60 s. Used by the OkHttp dispatcher.
     */
    public static final Supplier<ExecutorService> COMPUTATION_THREAD_POOL = new Supplier<ExecutorService>() {
        private ExecutorService pool;

        @Override
        public synchronized ExecutorService get() {
            if (pool == null) {
                int threads = Runtime.getRuntime().availableProcessors();
                AtomicInteger count = new AtomicInteger();
                ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 60, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(), r -> {
                    Thread thread = new Thread(r, "computation-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
                executor.allowCoreThreadTimeOut(true);
                pool = executor;
            }
            return pool;
        }
    };
}

// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served here). There is no codec here: a command
// copies its input (the argument after -i) to its output (the last argument) unchanged, with no
// trimming or re-encoding, then reports 100% and finishes. A command without an input, or a copy
// that fails, reports an error. Runs on the io scheduler and reports on the main thread.
package io.microshow.rxffmpeg;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            List<String> args = Arrays.asList(command);
            int input = args.indexOf("-i") + 1;
            if (input == 0 || input >= args.size() - 1) throw new IllegalArgumentException("no input file");
            Files.copy(new File(args.get(input)).toPath(), new File(args.get(args.size() - 1)).toPath(), StandardCopyOption.REPLACE_EXISTING);
            emitter.onNext(new RxFFmpegProgress(100, 0));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

package com.melraren.socialinteraction.widget.customcutvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes frames of one video, one at a time on a background thread, for the thumbnails of the cut
 * timeline. A video that cannot be read gives no frames.
 */
public class FrameExtractor {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public void setDataSource(final String path) {
        executor.execute(() -> {
            try {
                if (path.startsWith("http")) {
                    retriever.setDataSource(path, new HashMap<>());
                } else {
                    retriever.setDataSource(path);
                }
                ready = true;
            } catch (RuntimeException e) {
                ready = false;
            }
        });
    }

    /**
     * Puts the frame at timeMs into target, unless target has been given another time since
     * (its tag holds the time it waits for).
     */
    void loadFrame(final long timeMs, final ImageView target) {
        target.setTag(timeMs);
        executor.execute(() -> {
            if (!ready) {
                return;
            }
            final Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            mainHandler.post(() -> {
                if (frame != null && Long.valueOf(timeMs).equals(target.getTag())) {
                    target.setImageBitmap(frame);
                }
            });
        });
    }

    /** Frees the retriever after the frames still queued, then ends the thread. */
    public void release() {
        executor.execute(() -> {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing is left open to close.
            }
        });
        executor.shutdown();
    }
}

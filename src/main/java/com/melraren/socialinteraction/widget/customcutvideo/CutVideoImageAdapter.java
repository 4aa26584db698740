package com.melraren.socialinteraction.widget.customcutvideo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Thumbnails along the whole video for the cut timeline: FRAME_COUNT frames (at most maxCount),
 * evenly spaced over the duration, each taken by the FrameExtractor.
 */
public class CutVideoImageAdapter extends BaseAdapter {
    private static final int FRAME_COUNT = 10;
    private final Context context;
    private final long durationMs;
    private final int count;
    private final FrameExtractor extractor;

    public CutVideoImageAdapter(Context context, long durationMs, int maxCount, FrameExtractor extractor) {
        this.context = context;
        this.durationMs = durationMs;
        this.count = Math.min(FRAME_COUNT, maxCount);
        this.extractor = extractor;
    }

    @Override
    public int getCount() {
        return count;
    }

    /** The time of the frame, in milliseconds: the middle of its slice of the video. */
    @Override
    public Object getItem(int position) {
        return durationMs * (2L * position + 1) / (2L * count);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(null);
        extractor.loadFrame((Long) getItem(position), view);
        return view;
    }
}

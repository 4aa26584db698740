// Stand-in for PictureSelector 2.5 (com.luck.picture.lib, not served here): the gallery screen, a
// plain list (built in code) of the pictures under the device's Pictures folder, or the videos under
// its Movies folder, newest first, with a confirm button. It keeps to the mode and counts set through
// PictureSelectionModel and answers through the listener or the activity result that
// PictureSelector.obtainMultipleResult reads. No camera, preview, crop or compression: the compress,
// cut and Android-Q paths are the picked file itself.
package com.luck.picture.lib;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Walks the folder tree recursively and keeps files by their extension alone, rather than querying
 * the media store as the library does, so media kept outside the Pictures or Movies folder never
 * appears.
 */
public class PictureSelectorActivity extends Activity {
    private final List<File> files = new ArrayList<>();
    private PictureSelectionConfig config;
    private boolean video;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = PictureSelectionConfig.getInstance();
        video = config.chooseMode == PictureMimeType.ofVideo();
        collect(Environment.getExternalStoragePublicDirectory(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        boolean single = config.selectionMode == PictureConfig.SINGLE;
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        listView = new ListView(this);
        listView.setChoiceMode(single ? AbsListView.CHOICE_MODE_SINGLE : AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        for (LocalMedia m : config.selectionMedias) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).getPath().equals(m.getPath())) listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.getCheckedItemCount() > max()) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多可以选择" + max() + "项", Toast.LENGTH_SHORT).show();
            }
        });
        Button confirm = new Button(this);
        confirm.setText("完成");
        confirm.setOnClickListener(v -> confirm());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(confirm);
        setContentView(root);
    }

    private int max() {
        return config.selectionMode == PictureConfig.SINGLE ? 1 : video ? config.maxVideoSelectNum : config.maxSelectNum;
    }

    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) collect(f);
            else if (name.matches(video ? ".*\\.(mp4|3gp|mkv|webm|mov|avi)" : ".*\\.(jpg|jpeg|png|gif|webp|bmp|heic)")) files.add(f);
        }
    }

    private void confirm() {
        List<LocalMedia> picked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (checked.get(i)) picked.add(toMedia(i));
        }
        int min = video ? config.minVideoSelectNum : config.minSelectNum;
        if (picked.isEmpty() ? !config.returnEmpty : picked.size() < min) {
            Toast.makeText(this, "请至少选择" + Math.max(min, 1) + "项", Toast.LENGTH_SHORT).show();
            return;
        }
        if (config.listener != null) {
            config.listener.onResult(picked);
            config.listener = null;
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        finish();
    }

    private LocalMedia toMedia(int index) {
        String path = files.get(index).getPath();
        LocalMedia media = new LocalMedia();
        media.setId(index + 1);
        media.setPath(path);
        media.setAndroidQToPath(path);
        if (config.isCompress) media.setCompressPath(path);
        if (config.enableCrop) media.setCutPath(path);
        if (video) {
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (duration != null) media.setDuration(Long.parseLong(duration));
            } catch (RuntimeException | IOException unreadable) {
                // duration stays 0
            }
        }
        return media;
    }

    @Override
    public void onBackPressed() {
        if (config.listener != null) {
            config.listener.onCancel();
            config.listener = null;
        } else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }
}

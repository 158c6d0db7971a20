// Stand-in for the ImageSelector library's (com.github.donkingliang:ImageSelector, not on Maven
// Central) picker screen: a plain list of the device's images from MediaStore. It allows one image
// in single mode, else at most maxSelectCount (no limit when 0), and returns the chosen files'
// paths with RESULT_OK under "select_result". No camera, preview or thumbnails.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.donkingliang.imageselector.entry.RequestConfig;

import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView listView;
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestConfig config = getIntent().getParcelableExtra("key_config");
        max = config == null ? 0 : config.isSingle ? 1 : config.maxSelectCount;
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
            }
        }
        listView = new ListView(this);
        listView.setChoiceMode(max == 1 ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (max > 1 && listView.getCheckedItemCount() > max) {
                listView.setItemChecked(position, false);
            }
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            ArrayList<String> chosen = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < paths.size(); i++) {
                if (checked.get(i)) {
                    chosen.add(paths.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}

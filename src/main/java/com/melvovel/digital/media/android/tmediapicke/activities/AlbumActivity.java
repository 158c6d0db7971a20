/*
 * Lists the device's files of one kind from a MediaStore table and lets the user check several of
 * them. Subclasses give the table, the result key and how a row becomes a Parcelable item.
 * initData loads the list once storage read permission is held, or asks for it and loads after a
 * grant. items and the adapter's names are filled in the same loop, so list positions match item
 * indexes; returnChecked relies on this to turn checked positions into items.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvovel.digital.media.android.tmediapicke.base.BaseActivity;
import com.yo.appcustom.pk6559671011040560131.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's files of one kind from MediaStore, newest first, lets the user check some and
 * returns them with RESULT_OK as a Parcelable list under {@link #resultKey()}.
 */
public abstract class AlbumActivity extends BaseActivity {

    /**
     * Multiple-choice list whose rows are file names.
     */
    public ListView listView;
    /**
     * One item per row, in the same order as the adapter's names.
     */
    public final ArrayList<Parcelable> items = new ArrayList<>();

    /** The MediaStore table to list. */
    public abstract Uri contentUri();

    /** The extra that carries the chosen items back. */
    public abstract String resultKey();

    /** The item for the cursor's current row. */
    public abstract Parcelable readItem(Cursor cursor, String path);

    @Override
    public void onPreCreate(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        listView = findViewById(R.id.album_list);
        listView.setEmptyView(findViewById(R.id.album_empty));
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The done button ends the screen with the checked items.
        findViewById(R.id.album_done).setOnClickListener(v -> returnChecked());
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // With the permission already held the list loads at once; otherwise the load waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadItems();
        } else {
            // Request code 1 is not checked when the answer arrives.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result when the request is interrupted, finishes the screen
        // without setting a result, so the caller gets RESULT_CANCELED.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadItems();
        } else {
            finish();
        }
    }

    /**
     * Appends to items; a second call would add the rows again.
     */
    public void loadItems() {
        ArrayList<String> names = new ArrayList<>();
        // Asks for all columns, newest first by DATE_ADDED. try-with-resources closes the cursor,
        // and a null cursor leaves the list empty, which shows the album_empty view.
        try (Cursor cursor = getContentResolver().query(contentUri(), null, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // getColumnIndexOrThrow throws when the table has no DATA column.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                items.add(readItem(cursor, path));
                names.add(new File(path).getName());
            }
        }
        // Rows show only the file name, for example "a.jpg" for "/sdcard/DCIM/a.jpg".
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    public void returnChecked() {
        ArrayList<Parcelable> chosen = new ArrayList<>();
        // A position with no entry reads as false.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        // Index i is both the list position and the items index, because the two were filled
        // together.
        for (int i = 0; i < items.size(); i++) {
            if (checked.get(i)) {
                chosen.add(items.get(i));
            }
        }
        // RESULT_OK is set even when nothing is checked, and the list under resultKey is then
        // empty.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(resultKey(), chosen));
        finish();
    }

    /** A column's long value, 0 where the table has no such column. */
    public static long readLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for a missing column, which gives 0 here instead of an
        // exception.
        return index < 0 ? 0 : cursor.getLong(index);
    }
}

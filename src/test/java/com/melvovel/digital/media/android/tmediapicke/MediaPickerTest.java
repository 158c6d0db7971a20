package com.melvovel.digital.media.android.tmediapicke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;


import com.google.android.material.tabs.TabLayout;
import com.melvovel.digital.media.android.tmediapicke.activities.AlbumActivity;
import com.melvovel.digital.media.android.tmediapicke.activities.MediaSelectActivity;
import com.melvovel.digital.media.android.tmediapicke.activities.PhotoAlbumActivity;
import com.melvovel.digital.media.android.tmediapicke.activities.VideoAlbumActivity;
import com.melvovel.digital.media.android.tmediapicke.model.MediaResult;
import com.melvovel.digital.media.android.tmediapicke.model.PhotoItem;
import com.yo.appcustom.pk6559671011040560131.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The media picker: albums list MediaStore's files and return the chosen ones; MediaSelectActivity turns them into media_data. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    /** MediaStore as the albums see it: the rows inserted under each table, in order. */
    public static class MediaProvider extends ContentProvider {
        private final Map<Uri, List<ContentValues>> tables = new HashMap<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            tables.computeIfAbsent(uri, u -> new ArrayList<>()).add(values);
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : tables.getOrDefault(uri, new ArrayList<>())) {
                cursor.addRow(new Object[]{row.get(columns[0]), row.get(columns[1])});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Inserts a file (path, duration in ms or null) into a MediaStore table. */
    public static void insertMedia(Uri table, String path, Long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.Video.Media.DURATION, duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    private static Intent choose(AlbumActivity album, int position) {
        ListView list = album.findViewById(R.id.album_list);
        shadowOf(list).performItemClick(position);
        album.findViewById(R.id.album_done).performClick();
        ShadowActivity shadow = shadowOf(album);
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void photoAlbumAsksForStorageThenReturnsTheChosenPhotos() {
        insertMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/a.jpg", null);
        insertMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/b.jpg", null);
        PhotoAlbumActivity album = Robolectric.setupActivity(PhotoAlbumActivity.class);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(album).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, album.items.size());

        shadowOf(album.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        album.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, ((ListView) album.findViewById(R.id.album_list)).getAdapter().getCount());

        ArrayList<PhotoItem> photos = choose(album, 1).getParcelableArrayListExtra("photo");
        assertEquals(1, photos.size());
        assertEquals("/sdcard/DCIM/b.jpg", photos.get(0).path);
    }

    @Test
    public void photoAlbumClosesWhenStorageIsRefused() {
        PhotoAlbumActivity album = Robolectric.setupActivity(PhotoAlbumActivity.class);
        album.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());
    }

    @Test
    public void videoPageTurnsTheAlbumsChoiceIntoMediaData() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        insertMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/Movies/clip.mp4", 2500L);
        MediaSelectActivity select = Robolectric.setupActivity(MediaSelectActivity.class);
        TabLayout tabs = select.findViewById(R.id.media_select_tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("视频", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        select.fragments.get(1).requireView().findViewById(R.id.media_page_choose).performClick();
        ShadowActivity.IntentForResult started = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(VideoAlbumActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2001, started.requestCode);

        ActivityController<VideoAlbumActivity> album = Robolectric.buildActivity(VideoAlbumActivity.class, started.intent).setup();
        shadowOf(select).receiveResult(started.intent, Activity.RESULT_OK, choose(album.get(), 0));

        assertTrue(select.isFinishing());
        ArrayList<MediaResult> results = shadowOf(select).getResultIntent().getParcelableArrayListExtra("media_data");
        assertEquals(1, results.size());
        assertEquals("video", results.get(0).mediaType);
        assertEquals("/sdcard/Movies/clip.mp4", results.get(0).path);
        assertEquals(2, results.get(0).duration);
    }
}

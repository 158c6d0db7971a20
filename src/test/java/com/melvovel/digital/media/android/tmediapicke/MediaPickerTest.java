/*
 * Exercises the media picker end to end under Robolectric, with MediaStore replaced by an
 * in-memory provider. Each test first inserts rows through insertMedia; the nested MediaProvider
 * keeps them per table and hands them to the album activities as DATA and DURATION columns. choose
 * drives an album the way a user would, clicking a row and then the done button, and returns the
 * album's result intent. The tests pass that intent back, through receiveResult, to the screen
 * that started the album. The later tests also start a backend, write real files to the cache dir,
 * trigger a choice from a page's JS bridge, and wait until the upload's URL comes back to the page
 * as a javascript: call.
 */
package com.melvovel.digital.media.android.tmediapicke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;


import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.melvovel.digital.media.android.tmediapicke.activities.AlbumActivity;
import com.melvovel.digital.media.android.tmediapicke.activities.MediaSelectActivity;
import com.melvovel.digital.media.android.tmediapicke.activities.PhotoAlbumActivity;
import com.melvovel.digital.media.android.tmediapicke.activities.VideoAlbumActivity;
import com.melvovel.digital.media.android.tmediapicke.model.MediaResult;
import com.melvovel.digital.media.android.tmediapicke.model.PhotoItem;
import com.tencent.smtt.sdk.QbSdk;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.yo.appcustom.pk6559671011040560131.ui.StartJobsTest;
import com.yo.appcustom.pk6559671011040560131.ui.home.HomeActivity;
import com.yo.appcustom.pk6559671011040560131.ui.home.fragment.SubFragment;
import com.yo.appcustom.pk6559671011040560131.ui.launcher.LauncherJsBridge;
import com.yo.appcustom.pk6559671011040560131.ui.web.JsBridge;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The media picker: albums list MediaStore's files and return the chosen ones; MediaSelectActivity turns them into media_data. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    /** MediaStore as the albums see it: the rows inserted under each table, in order. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows are kept by table Uri, and each list keeps insertion order. The photo test relies
         * on this order: position 1 there is b.jpg, the second file inserted.
         */
        private final Map<Uri, List<ContentValues>> tables = new HashMap<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The first insert into a table creates its list. The table Uri itself is returned
            // rather than a row Uri, and insertMedia ignores the return value anyway.
            tables.computeIfAbsent(uri, u -> new ArrayList<>()).add(values);
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same two columns, DATA and DURATION, whatever projection,
            // selection, arguments or sort order the album passes.
            String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION};
            MatrixCursor cursor = new MatrixCursor(columns);
            // A table that nothing was inserted into yields an empty cursor, not null.
            for (ContentValues row : tables.getOrDefault(uri, new ArrayList<>())) {
                cursor.addRow(new Object[]{row.get(columns[0]), row.get(columns[1])});
            }
            return cursor;
        }

        /**
         * onCreate reports success and getType returns null; delete and update change nothing and
         * report zero rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Inserts a file (path, duration in ms or null) into a MediaStore table. */
    public static void insertMedia(Uri table, String path, Long duration) {
        // Both columns are always put. For a photo the duration is null, so its DURATION cell in
        // the cursor is null too.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.Video.Media.DURATION, duration);
        // This goes through the application's content resolver, which reaches MediaProvider only
        // after setUp has registered it.
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
    }

    @Before
    public void setUp() {
        // Registers a MediaProvider under MediaStore's authority, so the MediaStore table URIs
        // that the albums query resolve to the in-memory rows. This runs before each test, so each
        // test starts with empty tables.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Picks the row at the given position in an album's list, taps done, and checks that the album
     * finished with RESULT_OK. The returned result intent is what the test feeds back to whichever
     * screen started the album.
     */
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
        // setupActivity runs the album through resume. With storage not yet granted, the album has
        // to ask for READ_EXTERNAL_STORAGE and load no items.
        PhotoAlbumActivity album = Robolectric.setupActivity(PhotoAlbumActivity.class);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(album).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, album.items.size());

        // Robolectric shows no permission dialog. The test therefore grants the permission and
        // delivers the result itself, using request code 1, the code the album reacts to.
        shadowOf(album.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        album.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once permission is granted, the album queries the provider and lists both photos.
        assertEquals(2, ((ListView) album.findViewById(R.id.album_list)).getAdapter().getCount());

        // Only the clicked row comes back, under the extra "photo".
        ArrayList<PhotoItem> photos = choose(album, 1).getParcelableArrayListExtra("photo");
        assertEquals(1, photos.size());
        assertEquals("/sdcard/DCIM/b.jpg", photos.get(0).path);
    }

    @Test
    public void photoAlbumClosesWhenStorageIsRefused() {
        // No rows are inserted here: the refusal alone has to close the album.
        PhotoAlbumActivity album = Robolectric.setupActivity(PhotoAlbumActivity.class);
        album.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A refused permission finishes the album with RESULT_CANCELED, so the caller gets no
        // photos.
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());
    }

    @Test
    public void videoPageTurnsTheAlbumsChoiceIntoMediaData() {
        // Granting before the activity starts lets the video album load at once, without asking.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        insertMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/Movies/clip.mp4", 2500L);
        MediaSelectActivity select = Robolectric.setupActivity(MediaSelectActivity.class);
        TabLayout tabs = select.findViewById(R.id.media_select_tablayout);
        // The select screen has three tabs, and the video page is at index 1.
        assertEquals(3, tabs.getTabCount());
        assertEquals("视频", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        // Idling the main looper lets the pager attach fragment 1 and inflate its view before the
        // test clicks that fragment's choose button.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        select.fragments.get(1).requireView().findViewById(R.id.media_page_choose).performClick();
        // Clicking choose starts VideoAlbumActivity for a result with request code 2001, which the
        // select screen matches when the result comes back.
        ShadowActivity.IntentForResult started = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(VideoAlbumActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2001, started.requestCode);

        // The album is built from the very intent the select screen started, so it sees whatever
        // extras that screen put there.
        ActivityController<VideoAlbumActivity> album = Robolectric.buildActivity(VideoAlbumActivity.class, started.intent).setup();
        // receiveResult hands the album's result to the select screen as the answer to that
        // started intent, that is, with request code 2001.
        shadowOf(select).receiveResult(started.intent, Activity.RESULT_OK, choose(album.get(), 0));

        // On that result the select screen converts the choice and finishes right away with
        // media_data.
        assertTrue(select.isFinishing());
        ArrayList<MediaResult> results = shadowOf(select).getResultIntent().getParcelableArrayListExtra("media_data");
        assertEquals(1, results.size());
        assertEquals("video", results.get(0).mediaType);
        assertEquals("/sdcard/Movies/clip.mp4", results.get(0).path);
        // The 2500 ms stored in the provider comes back as 2, so media_data carries whole seconds
        // with the half second dropped.
        assertEquals(2, results.get(0).duration);
    }

    /** The web screen of a page that uploads, with the storage permissions granted; returns its page. */
    private static WebActivity webScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.getInstance().init(app);
        PreferenceManager.getInstance().init(app);
        // forceSysWebView makes the page a plain android.webkit.WebView. The tests depend on this,
        // because they cast web.webView.getView() to that type to reach its shadow.
        QbSdk.forceSysWebView();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // startWebActivity only starts an intent on the application. The test takes that intent
        // from the shadow and builds the activity from it, so the screen gets exactly the extras
        // the helper set.
        WebActivity.startWebActivity(app, "https://h5.app.example/publish", true, true);
        return Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Writes a real UTF-8 file in the cache dir, so the upload has actual bytes to read and the
     * test can compare them afterwards.
     */
    private static File file(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String uploaded(File data, JsonObject post) throws Exception {
        // The backend stores each upload under data at the host plus path of the URL it answered
        // with. For example, host h and path /v/clip.mp4 give data/h/v/clip.mp4.
        URI stored = URI.create(post.get("url").getAsString());
        return new String(Files.readAllBytes(new File(data, stored.getHost() + stored.getPath()).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void webScreenUploadsTheVideoChosenInTheAlbum() throws Exception {
        // Backend.start returns the directory where uploaded files end up; uploaded() reads them
        // from there.
        File data = Backend.start();
        insertMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file("clip.mp4", "video bytes").getPath(), 2500L);
        WebActivity web = webScreen();
        // The bridge is taken from the shadow under the name "Android" and called directly from
        // the test, the way the page's script would call it.
        ShadowWebView page = shadowOf((android.webkit.WebView) web.webView.getView());
        ((JsBridge) page.getJavascriptInterface("Android")).openVideoChoose();
        ShadowActivity.IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
        // 31 is the request code the web screen uses for its video album; the receiveResult call
        // below answers it.
        assertEquals(31, started.requestCode);
        VideoAlbumActivity album = Robolectric.buildActivity(VideoAlbumActivity.class, started.intent).setup().get();
        shadowOf(web).receiveResult(started.intent, Activity.RESULT_OK, choose(album, 0));

        // The upload finishes later, so the test waits until the page has been sent the saveVideo
        // call instead of asserting at once.
        Backend.await(() -> page.getLastLoadedUrl().startsWith("javascript:saveVideo("));
        JsonObject post = Backend.posted("https://api.example/v3/upload").get(0);
        // The page's saveVideo call begins with the exact URL the backend stored. Using startsWith
        // leaves room for further arguments after that URL.
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:saveVideo('" + post.get("url").getAsString() + "'"));
        // The bytes held by the backend match the file the album returned, which shows that the
        // web screen uploaded that file's contents.
        assertEquals("video bytes", uploaded(data, post));
    }

    @Test
    public void webScreenUploadsEachImageChosenInTheSelectorInTurn() throws Exception {
        File data = Backend.start();
        insertMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file("a.png", "image a").getPath(), null);
        insertMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file("b.png", "image b").getPath(), null);
        WebActivity web = webScreen();
        ShadowWebView page = shadowOf((android.webkit.WebView) web.webView.getView());
        ((JsBridge) page.getJavascriptInterface("Android")).openFileChoose(2);
        ShadowActivity.IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
        // openFileChoose opens the library's ImageSelectorActivity with request code 30.
        assertEquals(30, started.requestCode);
        Activity selector = Robolectric.buildActivity(ImageSelectorActivity.class, started.intent).setup().get();
        // The selector's layout is reached by position: under the content view, child 0 is the
        // photo list and child 1 is the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(1);
        root.getChildAt(1).performClick();
        // The selector's own result code and intent are passed through unchanged, so the web
        // screen handles them exactly as it would handle a result from the selector.
        shadowOf(web).receiveResult(started.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        // Images are uploaded one after another. Waiting for two posts and for a page call that
        // names b.png means both uploads are done.
        Backend.await(() -> Backend.posted("https://api.example/v3/upload").size() == 2 && page.getLastLoadedUrl().contains("b.png"));
        List<JsonObject> posts = Backend.posted("https://api.example/v3/upload");
        // Posts arrive in selection order: a.png first, then b.png.
        assertEquals("image a", uploaded(data, posts.get(0)));
        assertEquals("image b", uploaded(data, posts.get(1)));
        // Each image gets its own saveImage call with a single URL, and the page's last call
        // belongs to the second image.
        assertEquals("javascript:saveImage('" + posts.get(1).get("url").getAsString() + "')", page.getLastLoadedUrl());
    }

    @Test
    public void homeTabPageGetsThePhotoChosenInTheAlbum() throws Exception {
        File data = Backend.start();
        insertMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file("p.png", "photo bytes").getPath(), null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PreferenceManager.getInstance().init(app);
        // The menu is stored before HomeActivity is built, so the home screen creates its tabs and
        // channel pages from StartJobsTest.MENU.
        PreferenceManager.getInstance().pushString("menu_data", StartJobsTest.MENU);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling for 200 ms lets work that the home screen posted with a delay run before the
        // pager is inspected.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The middle tab shows its second channel page, whose bridge opens the album.
        ViewPager pages = home.findViewById(R.id.fragment_second_viewpager);
        SubFragment shown = (SubFragment) ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        ShadowWebView page = shadowOf((android.webkit.WebView) shown.getShownPage().getView());
        // The shown page's URL contains c2, which confirms that the second channel is the one on
        // screen.
        assertTrue(page.getLastLoadedUrl().contains("c2"));
        ((LauncherJsBridge) page.getJavascriptInterface("Android")).openFileChoose();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The tab page's bridge starts PhotoAlbumActivity with request code 200. The result goes
        // to HomeActivity, and from there it reaches this page, as the saveImage call below shows.
        assertEquals(200, started.requestCode);
        PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class, started.intent).setup().get();
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, choose(album, 0));

        Backend.await(() -> page.getLastLoadedUrl().startsWith("javascript:saveImage("));
        JsonObject post = Backend.posted("https://api.example/v3/upload").get(0);
        // Unlike the video case, the photo reaches the page as a saveImage call with the URL as
        // its only argument.
        assertEquals("javascript:saveImage('" + post.get("url").getAsString() + "')", page.getLastLoadedUrl());
        assertEquals("photo bytes", uploaded(data, post));
    }
}

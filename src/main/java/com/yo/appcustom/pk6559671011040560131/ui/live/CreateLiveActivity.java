/*
 * Gets a live room from the backend and starts TCCameraAnchorActivity with it. The plain path
 * requires a non-blank title and posts it to "create". With live_type 3 and a non-empty live_id,
 * the path instead posts "liveDetail" at once and locks both the title and the button. Both paths
 * go through post, which adds sso_token and sends the response body to startAnchor on the UI
 * thread. startAnchor either opens the anchor screen and finishes, or calls fail, which shows a
 * toast and re-enables the start button.
 */
package com.yo.appcustom.pk6559671011040560131.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.mycode.data.GoodsBean;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Creates a live room (a title, then the create call) or, with live_type 3 and live_id, opens the
 * room of a planned live; either way the backend's room (data.live and data.user_info) starts the
 * anchor screen.
 */
public class CreateLiveActivity extends AppCompatActivity {
    private static final String LIVE_API = "https://live.portal.example/v2/live/";
    /**
     * One client for the activity; each call is enqueued, so requests never block the UI thread.
     */
    private final OkHttpClient client = new OkHttpClient();
    private Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_live);
        EditText title = findViewById(R.id.create_live_title);
        start = findViewById(R.id.create_live_start);
        String liveId = getIntent().getStringExtra("live_id");
        // The planned-live branch disables both views until the response arrives. A failure
        // re-enables only start, so the user can then create a fresh room with the title still
        // disabled.
        if (getIntent().getIntExtra("live_type", 0) == 3 && !TextUtils.isEmpty(liveId)) {
            title.setEnabled(false);
            start.setEnabled(false);
            post("liveDetail", new FormBody.Builder().add("liveid", liveId));
        }
        start.setOnClickListener(v -> {
            if (TextUtils.isEmpty(title.getText().toString().trim())) {
                Toast.makeText(this, "请输入直播标题", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled before posting so repeated taps cannot create several rooms; fail turns it
            // back on.
            start.setEnabled(false);
            post("create", new FormBody.Builder().add("name", title.getText().toString().trim()));
        });
    }

    private void post(String path, FormBody.Builder form) {
        String token = PreferenceManager.getInstance().getString("user_token", "");
        // sso_token is appended to whatever form the caller built. The same token is passed on to
        // startAnchor so the anchor screen gets the exact value sent.
        Request request = new Request.Builder().url(LIVE_API + path).post(form.add("sso_token", token).build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the toast and the button change are
                // posted to the UI thread.
                runOnUiThread(() -> fail("网络错误，请重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread; a missing body becomes "", which
                // startAnchor fails to parse and so reports as a failure.
                String body = response.body() == null ? "" : response.body().string();
                runOnUiThread(() -> startAnchor(body, token));
            }
        });
    }

    private void startAnchor(String body, String token) {
        JsonObject data;
        try {
            JsonObject resp = JsonParser.parseString(body).getAsJsonObject();
            // Only code 1 counts as success. Bad JSON, a missing code or a non-object data all
            // throw RuntimeException and end in the same failure as a non-1 code.
            data = resp.get("code").getAsInt() == 1 ? resp.getAsJsonObject("data") : null;
        } catch (RuntimeException e) {
            data = null;
        }
        // Both objects must be present before any extras are read. For example,
        // {"code":1,"data":{"live":{...}}} without user_info still fails.
        if (data == null || !data.has("live") || !data.has("user_info")) {
            fail("创建直播失败，请重试");
            return;
        }
        JsonObject live = data.getAsJsonObject("live");
        JsonObject user = data.getAsJsonObject("user_info");
        // Optional text fields go through string(), so missing or null values become "", and a
        // missing views defaults to 0. The id is read directly, however.
        Intent intent = new Intent(this, TCCameraAnchorActivity.class)
                .putExtra("room_id", live.get("id").getAsString())
                .putExtra("push_url", string(live, "pushurl"))
                .putExtra("views", live.has("views") ? live.get("views").getAsLong() : 0)
                .putExtra("user_id", string(user, "userId"))
                .putExtra("user_name", string(user, "nickname"))
                .putExtra("user_avatar", string(user, "avatar"))
                .putExtra("user_sig", string(user, "userSig"))
                .putExtra("user_token", token);
        // A missing goods field becomes an empty array, so shop_info is always a list, possibly
        // empty, never absent.
        GoodsBean[] goods = live.has("goods") ? new Gson().fromJson(live.get("goods"), GoodsBean[].class) : new GoodsBean[0];
        intent.putParcelableArrayListExtra("shop_info", new ArrayList<>(Arrays.asList(goods)));
        startActivity(intent);
        finish();
    }

    /**
     * Returns "" for an absent key or a JSON null; for example, {"avatar":null} gives "".
     */
    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Re-enabling start lets the user retry after any failure path.
        start.setEnabled(true);
    }
}

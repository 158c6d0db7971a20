/*
 * Shows the names of the user's current channels, passed in as the "channel_data" extra, and loads
 * a list of recommended channels from the server into a RecyclerView. Tapping a recommended row
 * posts that channel to the add endpoint. On success it broadcasts RefreshTabEvent on the default
 * EventBus, returns RESULT_OK and closes. Both requests send the stored "user_token" as sso_token.
 * Both use SimpleCallback, so a failed request is only logged and the screen stays as it was.
 */
package com.yo.appcustom.pk6559671011040560131.ui.channel;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.RefreshTabEvent;
import com.yo.appcustom.pk6559671011040560131.bean.net.MenuBean;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.net.resp.ChannelDataResp;
import com.yo.appcustom.pk6559671011040560131.ui.base.BaseActivity;
import com.yo.appcustom.pk6559671011040560131.utils.JsonUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.ArrayList;

/**
 * The user's channels (the middle tab's pages) and the recommended ones; tapping a recommended
 * channel adds it, and the tabs reload from the menu.
 */
public class ChannelDataActivity extends BaseActivity {

    public static final String CHANNEL_LIST_URL = "https://api.example/v2/page/channel_list";
    public static final String CHANNEL_ADD_URL = "https://api.example/v2/page/channel_add";

    /**
     * Log tag for the SimpleCallback error log; getSimpleName gives "ChannelDataActivity".
     */
    private final String tag = getClass().getSimpleName();
    /**
     * The same list object is handed to the adapter, so loadChannels refills it in place and then
     * notifies the adapter rather than replacing it.
     */
    private final ArrayList<ChannelDataResp.DataBean.RecommendedChannelsBean> recommended = new ArrayList<>();
    private RecommendChannelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_data);
        // A missing extra gives null, and the text is then left empty. Names are joined with two
        // spaces and trimmed, so pages "A" and "B" show as "A  B".
        ArrayList<MenuBean.DataBean.PagesBean> channels = getIntent().getParcelableArrayListExtra("channel_data");
        StringBuilder names = new StringBuilder();
        if (channels != null) {
            for (MenuBean.DataBean.PagesBean page : channels) {
                names.append(page.getName()).append("  ");
            }
        }
        ((TextView) findViewById(R.id.channel_data_mine)).setText(names.toString().trim());
        RecyclerView list = findViewById(R.id.channel_data_recommend);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendChannelAdapter(this, recommended);
        // pos is an index into recommended, the list the adapter displays, so the row tapped is
        // the channel added.
        adapter.setOnItemClickListener(pos -> addChannel(recommended.get(pos)));
        list.setAdapter(adapter);
        // Called once per onCreate, after the adapter exists, because onSuccess notifies it.
        loadChannels();
    }

    private void loadChannels() {
        RequestParams params = new RequestParams(CHANNEL_LIST_URL);
        params.addBodyParameter("sso_token", PreferenceManager.getInstance().getString("user_token", ""));
        x.http().get(params, new SimpleCallback() {
            @Override
            public void onSuccess(String result) {
                ChannelDataResp resp = JsonUtil.fromJson(result, ChannelDataResp.class);
                // A response that fails to parse or lacks data or recommended_channels leaves the
                // current list untouched instead of clearing it.
                if (resp != null && resp.getData() != null && resp.getData().getRecommended_channels() != null) {
                    recommended.clear();
                    recommended.addAll(resp.getData().getRecommended_channels());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void addChannel(ChannelDataResp.DataBean.RecommendedChannelsBean channel) {
        RequestParams params = new RequestParams(CHANNEL_ADD_URL);
        params.addBodyParameter("sso_token", PreferenceManager.getInstance().getString("user_token", ""));
        params.addBodyParameter("name", channel.getName());
        params.addBodyParameter("target", channel.getTarget());
        x.http().post(params, new SimpleCallback() {
            @Override
            public void onSuccess(String result) {
                // The event goes out before finish, so EventBus subscribers such as the registered
                // home tabs hear of the new channel even though this screen does not send the
                // channel back.
                EventBus.getDefault().post(new RefreshTabEvent());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Inner, not static, so onError can use the activity's tag. Subclasses only supply onSuccess,
     * and cancel and finish do nothing.
     */
    private abstract class SimpleCallback implements Callback.CommonCallback<String> {
        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            LogUtil.i(tag, "request failed " + ex);
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}

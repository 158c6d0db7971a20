/*
 * Shows a bottom share sheet for one page, given its title, link, cover and description. Each
 * platform button builds the same JSON object and hands it to MessageProxy.sendMessage under that
 * button's own code. The copy button puts only the link on the clipboard and shows a toast. Every
 * action closes the sheet afterwards.
 */
package com.yo.appcustom.pk6559671011040560131.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.base.BaseDialog;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;

/**
 * Share sheet for a page: WeChat friend or timeline, QQ, Weibo (through the home screen's share
 * messages, as the JS bridge does) or copying the link.
 */
public class ShareDialog extends BaseDialog {

    /**
     * Kept apart from getContext() and used for the clipboard service and the toast.
     */
    private final Context context;
    private final String title;
    private final String url;
    private final String cover;
    private final String desc;

    public ShareDialog(Context context, String title, String url, String cover, String desc) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.title = title;
        this.url = url;
        this.cover = cover;
        this.desc = desc;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initView() {
        // The codes are 2 for the WeChat friend button, 3 for the WeChat timeline button, 4 for QQ
        // and 5 for Weibo; share passes the code through unchanged.
        findViewById(R.id.share_wx_friend).setOnClickListener(v -> share(2));
        findViewById(R.id.share_wx_circle).setOnClickListener(v -> share(3));
        findViewById(R.id.share_qq).setOnClickListener(v -> share(4));
        findViewById(R.id.share_weibo).setOnClickListener(v -> share(5));
        // Copies only the url field; title, cover and desc are not used here.
        findViewById(R.id.share_copy_link).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("Label", url));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }

    @Override
    public void handleLogic() {
        // BaseDialog calls handleLogic after setContentView and initView, so the window is resized
        // and moved to the bottom once the views exist.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Sends the share content (the JSON the pages give the bridge) under the share's message code. */
    private void share(int what) {
        // Property names match the share JSON the pages send the bridge: the cover goes in as
        // thumbUrl and the description as shareObjectDesc.
        JsonObject content = new JsonObject();
        content.addProperty("url", url);
        content.addProperty("title", title);
        content.addProperty("thumbUrl", cover);
        content.addProperty("shareObjectDesc", desc);
        MessageProxy.sendMessage(what, content.toString());
        dismiss();
    }
}

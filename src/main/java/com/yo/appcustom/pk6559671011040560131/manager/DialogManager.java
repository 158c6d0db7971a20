/*
 * Shows the update offer as an AlertDialog built from the bean's data part: the title carries the
 * version, the message carries the notes, and the positive button opens the download address. The
 * dialog is shown before it is returned, so the caller gets a visible dialog that it may dismiss.
 */
package com.yo.appcustom.pk6559671011040560131.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.yo.appcustom.pk6559671011040560131.bean.UpdateBean;

/**
 * The app's dialogs: the update offer (new version, its notes, download).
 */
public class DialogManager {

    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    /** Offers the newer version; "立即更新" opens its download address. */
    public AlertDialog showUpdateDialog(Activity activity, UpdateBean updateBean) {
        UpdateBean.DataBean data = updateBean.getData();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + data.getVersion())
                .setMessage(data.getContent())
                .setPositiveButton("立即更新", (d, which) -> {
                    // With a null address the button only dismisses the dialog; when no app
                    // handles ACTION_VIEW, the ActivityNotFoundException is dropped.
                    if (data.getUrl() != null) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
                        } catch (ActivityNotFoundException ignored) {
                            // no browser to download with
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .create();
        dialog.show();
        return dialog;
    }
}

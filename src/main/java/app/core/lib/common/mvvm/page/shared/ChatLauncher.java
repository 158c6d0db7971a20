package app.core.lib.common.mvvm.page.shared;

import androidx.fragment.app.FragmentActivity;

/**
 * The entry to a chat of the activity, opened with the request code; nothing opens it yet.
 */
public class ChatLauncher {

    public final FragmentActivity activity;
    public final int requestCode;

    public ChatLauncher(FragmentActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }
}

/*
 * Makes the web view's back key step back through the page history, and leaves the key to the
 * activity once there is no page to go back to.
 */
package app.custom.core.common.ui.page.web;

import android.view.KeyEvent;
import android.view.View;

import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

/** The back key goes back in the page history while there is one. */
public class KeyListener implements View.OnKeyListener {
    private final WebActivity activity;

    public KeyListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so the matching up event of the same press does not step
        // back a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && activity.webView.canGoBack()) {
            activity.webView.goBack();
            return true;
        }
        // Returning false lets the back key reach the activity.
        return false;
    }
}

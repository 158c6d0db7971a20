/*
 * Shows a dialog that lists the third-party login choices. Picking its single item sends an
 * authorization request through the app's WxManager API; the answer to that request comes back
 * outside this class.
 */
package app.client.main.core.common;

import android.app.Activity;
import android.app.AlertDialog;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yo.appcustom.pk6559671011040560131.manager.WxManager;

import java.util.UUID;

/**
 * The other ways to log in: a choice of the third-party accounts the app knows (WeChat).
 */
public class ThirdLoginHelper {

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"\u5fae\u4fe1"}, (dialog, which) -> {
                    SendAuth.Req req = new SendAuth.Req();
                    // Asks for the user-info scope of the authorization.
                    req.scope = "snsapi_userinfo";
                    // Each request gets a fresh random state that the answer can be matched
                    // against.
                    req.state = UUID.randomUUID().toString();
                    WxManager.getInstance().getApi().sendReq(req);
                })
                .show();
    }

    /**
     * Holds the single shared instance, created when Holder is first used.
     */
    public static class Holder {
        public static final ThirdLoginHelper INSTANCE = new ThirdLoginHelper();
    }
}

package app.core.lib.common.mvvm.page.main.presenter;

import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

/**
 * What the first tab's presenter does when the sign-in status can't be had: it logs it.
 */
public class SignStatusCallback {

    public final FirstPresenter presenter;

    public SignStatusCallback(FirstPresenter presenter) {
        this.presenter = presenter;
    }

    public void onFailure(Throwable e) {
        LogUtil.e("FirstPresenter", "sign status: " + e);
    }
}

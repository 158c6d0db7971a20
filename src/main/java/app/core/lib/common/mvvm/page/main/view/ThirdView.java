package app.core.lib.common.mvvm.page.main.view;

import com.yo.appcustom.pk6559671011040560131.net.resp.UserInfoResp;

/**
 * The third tab as its presenter sees it.
 */
public interface ThirdView {
    void showUserInfo(UserInfoResp result);
}

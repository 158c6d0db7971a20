package app.core.lib.common.mvvm.page.main.view;

import com.yo.appcustom.pk6559671011040560131.net.resp.SignStatusResp;

/**
 * The first tab as its presenter sees it.
 */
public interface FirstView {
    void updateStatus(SignStatusResp result);
}

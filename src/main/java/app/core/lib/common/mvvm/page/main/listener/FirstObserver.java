/*
 * A LiveData observer that passes each sign-in status set on the first tab's model to
 * FirstFragment.updateStatus.
 */
package app.core.lib.common.mvvm.page.main.listener;

import androidx.lifecycle.Observer;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.FirstFragment;
import com.yo.appcustom.pk6559671011040560131.net.resp.SignStatusResp;

/**
 * Shows each new sign-in status on the first tab.
 */
public class FirstObserver implements Observer<SignStatusResp> {

    public final FirstFragment fragment;

    public FirstObserver(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(SignStatusResp resp) {
        // resp comes from FirstModel's liveData, and FirstSubscriber sets that only with answers
        // that carry data.
        fragment.updateStatus(resp);
    }
}

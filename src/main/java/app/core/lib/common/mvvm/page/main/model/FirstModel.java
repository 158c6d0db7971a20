package app.core.lib.common.mvvm.page.main.model;

import androidx.lifecycle.MutableLiveData;

import com.yo.appcustom.pk6559671011040560131.net.resp.SignStatusResp;

/**
 * State of the first tab: the last sign-in status.
 */
public class FirstModel {

    public final MutableLiveData<SignStatusResp> liveData = new MutableLiveData<>();
}

package app.core.lib.common.mvvm.page.main.model;

import androidx.lifecycle.MutableLiveData;

import com.yo.appcustom.pk6559671011040560131.net.resp.MenuResp;

/**
 * State of the third tab: its channel pages.
 */
public class ThirdModel {

    public final MutableLiveData<MenuResp> liveData = new MutableLiveData<>();
}

package app.core.lib.common.mvvm.page.main.model;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the forth tab; nothing loads into it yet.
 */
public class ForthModel {

    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}

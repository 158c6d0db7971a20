package app.core.lib.common.mvvm.page.main.model;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the second tab; nothing loads into it yet.
 */
public class SecondModel {

    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}

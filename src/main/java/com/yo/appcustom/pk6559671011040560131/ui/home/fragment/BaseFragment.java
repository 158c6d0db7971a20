package com.yo.appcustom.pk6559671011040560131.ui.home.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;
import com.yo.appcustom.pk6559671011040560131.response.ConfigResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the home tabs: each tab receives the app's EventBus events while it exists.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public abstract void setMenusBean(ConfigResponse.DataBean.MenusBean menusBean);

    public abstract void setTabSelectWithId(int id);

    /** The H5 page that this tab shows now: its own, or that of its current (resumed) sub page. */
    public WebView getShownPage() {
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page.isResumed() && page instanceof BaseFragment) {
                return ((BaseFragment) page).getShownPage();
            }
        }
        return null;
    }
}

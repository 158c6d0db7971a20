/*
 * Shows a row of tabs over a pager of SubFragment pages built from a list of menu entries, with
 * header buttons for search, sign-in and channel sorting. The first menu list arrives in the
 * arguments: onCreateView inflates and wires the views once, and onViewCreated posts a short
 * delayed tab build. A RefreshTabEvent refetches the menus over the network and rebuilds the tabs
 * from the response. A handler registered with MessageProxy under code 6 passes a Boolean to the
 * pager's setLocked.
 */
package com.yo.appcustom.pk6559671011040560131.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.RefreshTabEvent;
import com.yo.appcustom.pk6559671011040560131.bean.net.MenuBean;
import com.yo.appcustom.pk6559671011040560131.manager.OneKeyLoginManager;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.response.ConfigResponse;
import com.yo.appcustom.pk6559671011040560131.ui.channel.ChannelDataActivity;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;
import com.yo.appcustom.pk6559671011040560131.utils.JsonUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;
import com.yo.appcustom.pk6559671011040560131.widget.H5Viewpage;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SecondFragment extends BaseFragment {
    private final String tag = getClass().getSimpleName();
    private H5Viewpage mFragmentHkViewpage;

    private PagerAdapter adapter;
    /**
     * mSubFragments and mSubTitle are parallel lists indexed by page position, and the adapter
     * keeps these same list objects, so clearing them changes what the adapter reports.
     */
    private final List<SubFragment> mSubFragments = new ArrayList<>();
    private final List<String> mSubTitle = new ArrayList<>();
    private TextView mFragmentHkSearch;
    private TextView mFragmentHkSignIn;
    private View mFragmentRedPoint;
    private ImageView mFragmentHkChannel;
    private MyHandler handler;
    private YwTabLayout mFragmentHkTablayout;
    private View mRootView;
    /**
     * Holds the current menu list: it starts from the "menu" argument, loadMenuData replaces it,
     * and the channel button passes it to ChannelDataActivity.
     */
    private ArrayList<MenuBean.DataBean.PagesBean> menusBeans;

    /**
     * The list is stored under the "menu" key, which onViewCreated reads back when menusBeans is
     * still null.
     */
    public static SecondFragment newInstance(ArrayList<MenuBean.DataBean.PagesBean> pagesBean) {
        SecondFragment secondFragment = new SecondFragment();
        Bundle arg = new Bundle();
        arg.putParcelableArrayList("menu", pagesBean);
        secondFragment.setArguments(arg);
        return secondFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so views and click listeners are set up
        // only on the first call and later calls return the same view.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_second, container, false);
            mFragmentHkTablayout = mRootView.findViewById(R.id.fragment_second_tablayout);
            mFragmentHkViewpage = mRootView.findViewById(R.id.fragment_second_viewpager);
            mFragmentHkSearch = mRootView.findViewById(R.id.fragment_second_search);
            mFragmentHkSignIn = mRootView.findViewById(R.id.fragment_second_sign_in);
            mFragmentRedPoint = mRootView.findViewById(R.id.fragment_second_red_point);
            mFragmentHkChannel = mRootView.findViewById(R.id.fragment_second_channel);
            mFragmentHkSearch.setOnClickListener(view -> WebActivity.startWebActivity(getContext(), "search", false));
            mFragmentHkSignIn.setOnClickListener(view -> {
                // The red point is hidden on tap, before the sign-in page opens.
                mFragmentRedPoint.setVisibility(View.GONE);
                WebActivity.startWebActivity(getContext(), "https://shop.example/h5/otherpages/member/signin/signin-new", true, true);
            });
            mFragmentHkChannel.setOnClickListener(view -> {
                // 频道排序
                final String token = PreferenceManager.getInstance().getString("user_token", "");
                // With an empty stored token the login flow starts instead; the sort screen is
                // launched from the activity, so request code 101 comes back to the activity's
                // result callback, not this fragment's.
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(getActivity(), ChannelDataActivity.class);
                    intent.putExtra("channel_data", menusBeans);
                    requireActivity().startActivityForResult(intent, 101);
                } else {
                    OneKeyLoginManager.getInstance().init(getActivity(), "https://h5.example/user/account/login");
                }
            });
            // Keeps up to two pages on each side of the current one alive.
            mFragmentHkViewpage.setOffscreenPageLimit(2);
        }
        // Runs on every view creation and builds a new handler before onViewCreated posts the tab
        // build through it.
        initHandler();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A recreated view keeps the menus that loadMenuData fetched since.
            if (menusBeans == null) {
                menusBeans = getArguments().getParcelableArrayList("menu");
            }
            // The list reference is captured now, so the delayed build uses this list even if
            // loadMenuData reassigns menusBeans during the 50 ms wait.
            final ArrayList<MenuBean.DataBean.PagesBean> menus = menusBeans;
            handler.postDelayed(() -> initTabWithData(menus), 50);
        }
    }

    private void initTabWithData(ArrayList<MenuBean.DataBean.PagesBean> menusBean) {
        // A null or empty list, or a missing tab layout, leaves the existing pages and adapter as
        // they are.
        if (mFragmentHkTablayout != null && menusBean != null && menusBean.size() > 0) {
            // A recreated view builds the pages again, so the old ones go first.
            mSubFragments.clear();
            mSubTitle.clear();
            for (int i = 0; i < menusBean.size(); i++) {
                MenuBean.DataBean.PagesBean pagesBean = menusBean.get(i);
                SubFragment subFragment = SubFragment.newInstance(pagesBean);
                mSubFragments.add(subFragment);
                mSubTitle.add(pagesBean.getName());
            }
            // A fresh adapter on the child fragment manager is set on each build, and the tab
            // layout is linked to the pager again.
            adapter = new PagerAdapter(getChildFragmentManager(), mSubFragments, mSubTitle);
            mFragmentHkViewpage.setAdapter(adapter);
            mFragmentHkTablayout.setupWithViewPager(mFragmentHkViewpage);
            // Opens on the second page (index 1) rather than the first.
            mFragmentHkViewpage.setCurrentItem(1);
        }
    }

    private void initHandler() {
        handler = new MyHandler(mFragmentHkViewpage);
        // Code 6 is the same message code that MyHandler acts on.
        MessageProxy.register(6, handler);
    }

    /**
     * Needs onCreateView to have run first, since the pager field is null until then.
     */
    public void setPage(int index) {
        mFragmentHkViewpage.setCurrentItem(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tab build still pending from onViewCreated must not run after destroy.
        handler.removeCallbacksAndMessages(null);
        // Unregistering happens in onDestroy, not when the view is destroyed, so the registration
        // lasts while the cached root view is reused.
        MessageProxy.unregister(6, handler);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshTabEvent event) {
        loadMenuData();
    }


    private static class PagerAdapter extends FragmentStatePagerAdapter {

        private final List<SubFragment> fragments;
        private final List<String> titles;

        public PagerAdapter(@NonNull FragmentManager fm, List<SubFragment> fragments, List<String> titles) {
            // With this behavior only the visible page reaches the resumed state; the other pages
            // stop at started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public SubFragment getItem(int position) {
            // Returns the instances built in initTabWithData instead of creating new ones.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

    /**
     * Keeps only the pager and no reference to the fragment; the no-argument Handler constructor
     * binds it to the looper of the thread that creates it.
     */
    private static class MyHandler extends Handler {

        private final H5Viewpage viewPager;

        public MyHandler(H5Viewpage viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                if (null != msg.obj) {
                    // msg.obj must be a Boolean: any other non-null object makes this cast throw
                    // ClassCastException.
                    boolean locked = (boolean) msg.obj;
                    viewPager.setLocked(locked);
                }
            }
        }
    }


    @Override
    public void setMenusBean(ConfigResponse.DataBean.MenusBean menusBean) {

    }

    @Override
    public void setTabSelectWithId(int id) {

    }

    // 获取菜单数据
    private void loadMenuData() {
        RequestParams params = new RequestParams("https://api.example/v2/page/menu_list");
        params.addBodyParameter("sso_token", PreferenceManager.getInstance().getString("user_token", ""));
        StringBuilder paramsLog = new StringBuilder();
        // Only the parameter keys reach the log: for the single sso_token parameter the line reads
        // "sso_token=*** ".
        for (KeyValue item : params.getBodyParams()) {
            // parameter values may carry the session token, so they are not logged
            paramsLog.append(item.key).append("=").append("***").append(" ");
        }
        LogUtil.i(tag, "logger-->loadMenuData url=" + params.getUri());
        LogUtil.i(tag, "logger-->loadMenuData params:" + paramsLog.toString());
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtil.i(tag, "logger-->loadMenuData onSuccess!!! result=" + result);
                // The raw response is cached under "menu_data" before parsing, so it is stored
                // even if parsing or the index below fails.
                PreferenceManager.getInstance().pushString("menu_data",result);
                MenuBean menuBean = JsonUtil.fromJson(result, MenuBean.class);
//                登录后的菜单取data的第三项
                menusBeans = (ArrayList<MenuBean.DataBean.PagesBean>) menuBean.getData().get(2).getPages();
                mSubTitle.clear();
                mSubFragments.clear();
                // After the shared lists are cleared, the old adapter is told it now has zero
                // pages before initTabWithData sets a new one.
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                initTabWithData(menusBeans);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}

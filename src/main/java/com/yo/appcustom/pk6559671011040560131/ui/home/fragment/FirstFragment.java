/*
 * Shows a tabbed pager whose pages are SubFragment instances built from the "menu" PagesBean
 * passed through newInstance. onCreateView inflates the layout once and caches it, and wires the
 * search icon to open WebActivity with "search". onViewCreated reads the bean and, 50 ms later on
 * the main looper, builds one page and one tab title for each entry of its next list. It also
 * registers a static MyHandler with MessageProxy under key 6, so that messages carrying a Boolean
 * can change the pager's lock state. onDestroy drops pending delayed posts and unregisters that
 * handler.
 */
package com.yo.appcustom.pk6559671011040560131.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.EmptyMessage;
import com.yo.appcustom.pk6559671011040560131.bean.net.MenuBean;
import com.yo.appcustom.pk6559671011040560131.response.ConfigResponse;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;
import com.yo.appcustom.pk6559671011040560131.widget.H5Viewpage;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstFragment extends BaseFragment {

    private final String tag = getClass().getSimpleName();

    private YwTabLayout mFragmentHwTablayout;
    private H5Viewpage mFragmentHwViewpage;
    private ImageView mFragmentHwSearch;

    /**
     * mSubFragments and mSubTitle are parallel lists filled in initTabWithData, so index i of one
     * matches index i of the other, and the adapter reads both by position.
     */
    private List<Fragment> mSubFragments;
    private List<String> mSubTitle;
    /**
     * Main-looper handler that runs the delayed tab build; onDestroy clears it so a queued build
     * does not run after destruction.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Cached root, so a later onCreateView call returns the same tree instead of inflating a new
     * one.
     */
    private View mRootView;


    /**
     * Tab to select once after the tabs are built; zero means the pager's default first tab is
     * kept.
     */
    private int mSelectPosition;


    @Override
    public void setTabSelectWithId(int id) {
    }

    /**
     * Stores the bean under the "menu" key, which onViewCreated reads back.
     */
    public static FirstFragment newInstance(MenuBean.DataBean.PagesBean menusBean) {
        FirstFragment ret = new FirstFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu", menusBean);
        ret.setArguments(bundle);
        return ret;
    }


    @Override
    public void setMenusBean(ConfigResponse.DataBean.MenusBean menusBean) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls return the cached view with its pager
        // settings and listeners already in place.
        if (mRootView == null) {
            View rootView = inflater.inflate(R.layout.fragment_first, container, false);
            this.mRootView = rootView;

            mFragmentHwTablayout = rootView.findViewById(R.id.fragment_first_tablayout);
            mFragmentHwViewpage = rootView.findViewById(R.id.fragment_first_viewpager);
            mFragmentHwSearch = rootView.findViewById(R.id.fragment_first_search);
            mFragmentHwSearch.setOnClickListener(v -> {
                WebActivity.startWebActivity(getContext(), "search", false);
            });

            //ViewPager缓存页设置为1
            mFragmentHwViewpage.setOffscreenPageLimit(1);
            mFragmentHwViewpage.setAlwaysLock(true);
        }
        return mRootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            MenuBean.DataBean.PagesBean bean = bundle.getParcelable("menu");

            handler.postDelayed(() -> {
                this.initTabWithData(bean);
            }, 50);
            this.initHandler();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EmptyMessage message) {
    }

    private void initTabWithData(MenuBean.DataBean.PagesBean menusBean) {
        // Builds nothing when the tab layout is missing or the bean or its next list is null or
        // empty; the pager then keeps whatever adapter it already had.
        if (mFragmentHwTablayout != null && menusBean != null && menusBean.getNext_list() != null && menusBean.getNext_list().size() > 0) {

            this.mSubFragments = new ArrayList<>();
            this.mSubTitle = new ArrayList<>();

            for (int i = 0; i < menusBean.getNext_list().size(); i++) {
                MenuBean.DataBean.PagesBean.NextListBean nextListBean = menusBean.getNext_list().get(i);
                mSubFragments.add(SubFragment.newInstance(nextListBean));
                mSubTitle.add(nextListBean.getName());
            }

            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED;
            // neighbours kept alive by the offscreen limit stay at STARTED.
            FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return mSubFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mSubFragments.size();
                }


                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    super.destroyItem(container, position, object);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return mSubTitle.get(position);
                }
            };

            mFragmentHwViewpage.setAdapter(pagerAdapter);

            mFragmentHwTablayout.setupWithViewPager(mFragmentHwViewpage);

            //按mSelectPosition定位Tab
            if (mSelectPosition > 0) {
                // When getTabAt returns null, mSelectPosition keeps its value, so a later build
                // can try the same selection again.
                YwTabLayout.Tab tab = mFragmentHwTablayout.getTabAt(mSelectPosition);
                if (tab != null) {
                    tab.select();
                    //只定位一次，定位完毕把mSelectPosition置为0
                    mSelectPosition = 0;
                }
            }
        }
    }

    /**
     * Created in initHandler and kept so that onDestroy can unregister the same instance.
     */
    private MyHandler myHandler;


    private void initHandler() {
        myHandler = new MyHandler(mFragmentHwViewpage);
        // Registered under 6, the same what value MyHandler checks, and onDestroy unregisters with
        // the same key.
        MessageProxy.register(6, myHandler);
    }

    /**
     * Static, so it holds a reference only to the pager it controls and not to the fragment.
     */
    private static class MyHandler extends Handler {

        private final H5Viewpage viewPager;

        public MyHandler(H5Viewpage viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Acts only on what == 6 with a non-null obj; obj must be a Boolean, which is unboxed
            // and passed to setLocked.
            if (msg.what == 6) {
                if (msg.obj != null) {
                    boolean locked = (boolean) msg.obj;
                    this.viewPager.setLocked(locked);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including a tab
        // build that has not run yet.
        handler.removeCallbacksAndMessages(null);
        MessageProxy.unregister(6, myHandler);
    }

}

/*
 * Builds the home header: a status-bar-aware top bar, a tab strip with a right-edge fade mask, a
 * sign-status icon, and a pager adapter over a shared fragment list. initData creates the
 * presenter and registers with EventBus, and onDestroyView unregisters it. Each onResume fetches
 * the sign status on the IO scheduler, gets the result on the main thread and hands it to
 * FirstSubscriber with a SignStatusCallback; updateStatus is where the icon is hidden or shown.
 * ChangeNewsBgEvent recolours the bar, tabs and mask for the page on screen, HomePageChangeEvent
 * resets them to white, and onPause posts StopLiveEvent.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.data.event.ChangeNewsBgEvent;
import com.yo.appcustom.pk6559671011040560131.data.event.HomePageChangeEvent;
import com.yo.appcustom.pk6559671011040560131.data.event.StopLiveEvent;
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.ApiService;
import com.yo.appcustom.pk6559671011040560131.net.resp.SignStatusResp;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.brirorex.yo.pk6559671011040560131.databinding.FirstBinding;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import app.core.lib.common.mvvm.page.main.listener.FirstObserver;
import app.core.lib.common.mvvm.page.main.model.FirstModel;
import app.core.lib.common.mvvm.page.main.model.FirstSubscriber;
import app.core.lib.common.mvvm.page.main.presenter.FirstPresenter;
import app.core.lib.common.mvvm.page.main.presenter.SignStatusCallback;
import app.core.lib.common.mvvm.page.main.view.FirstView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstFragment extends MvvmFragment<FirstPresenter, FirstBinding> implements FirstView{

    public static final int DEFAULT_VALUE = 0;
    public PagesAdapter pagerAdapter;
    /**
     * pagerAdapter holds this same list instance and reads it on every call, so changes here show
     * up in the adapter; titles needs an entry for every index used in this list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<String>();

    public FirstFragment() {
        new Handler();
    }

    @Override
    public void createPresenter() {
        this.presenter = new FirstPresenter(this, binding);
        this.presenter.view = this;
    }
    @Override
    public int getLayoutId() {

        return R.layout.fragment_first;
    }

    @Override
    public void initViews() {
        // Pads the top by the status bar height so the bar's content sits below the system status
        // bar.
        binding.topLayout.setPadding(0, BarUtils.getStatusBarHeight(),0,0);

        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams();
        // Grows the height by the same amount so the area under the padding keeps its size, e.g. a
        // 144px bar with a 72px status bar becomes 216px. The cast needs a ConstraintLayout
        // parent, and the sum only works when the layout gives the bar a fixed height.
        layoutParams.height = layoutParams.height + BarUtils.getStatusBarHeight();
        binding.topLayout.setLayoutParams(layoutParams);

        // The adapter stores this list reference as given, so it shares the fragments field.
        pagerAdapter = new PagesAdapter(getChildFragmentManager(), fragments);
    }

    @Override
    public void observeData() {
        presenter.model.liveData.observe(this, new FirstObserver(this));
    }

    @Override
    public void updateStatus(SignStatusResp result) {


        // A check value of exactly 1 hides the sign icon; any other value, 0 included, shows it.
        // getData() must not be null.
        if (result.getData().getCheck() == 1){
            binding.ivSignStatus.setVisibility(View.GONE);
        }else {
            binding.ivSignStatus.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public void initData() {
        createPresenter();
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice without it.
        EventBus.getDefault().register(this);
    }

      /**
       * Serves each page from the list it was given and the title at the same index from the
       * enclosing fragment's titles.
       */
      public class PagesAdapter extends FragmentPagerAdapter {

            public List<Fragment> fragments;

            public PagesAdapter(FragmentManager fm, List<Fragment> fragments) {
                super(fm);
                this.fragments = fragments;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The fragment instance's hash code is the item id, so a new fragment object at
                // the same position gets a new id instead of reusing the cached page.
                return fragments.get(position).hashCode();
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE marks every page as changed on notifyDataSetChanged, so the pager
                // rebuilds all pages.
                return POSITION_NONE;
            }


      }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChangeNewsBgEvent event){
        // Only the page currently shown in firstViewPager may recolour the header; events for
        // other pages are dropped.
        if (binding.firstViewPager.getCurrentItem() != event.getPage()){
            return;
        }
        String startColor =  event.getColor();
        if (!startColor.equals("")){
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
            // other input.
            binding.topLayout.setBackgroundColor(Color.parseColor(startColor));
            binding.tabLayout.setBackgroundColor(Color.parseColor(startColor));
        }

        if (event.getColor().equals("")){
            binding.tabLayout.setTabTextColors(Color.BLACK,Color.BLACK);
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mainly_theme_color));
        }else if (event.getColor().equals("")){
            binding.tabLayout.setTabTextColors(Color.BLACK,Color.BLACK);
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mainly_theme_color));
        } else {
            // Any colour not matched above gets white tab text and a white selected indicator.
            binding.tabLayout.setTabTextColors(Color.WHITE,Color.WHITE);
            binding.tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        }

        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

        int[] colors = new int[2];
        // The mask fades left to right into the event colour, so its right end matches the tinted
        // bar.
        if (!startColor.equals("")){
            //渐变起始色：同一颜色的全透明版本
            int startRgbValue = 0;
            String color = event.getColor();
            if (color.length() == 7){
                //#aaaaaa
                StringBuilder builder = new StringBuilder(color);
                // A 7-character #RRGGBB gets alpha 00 inserted after the '#', e.g. #3366CC becomes
                // #003366CC, the same colour fully transparent.
                builder.insert(1,"00");
                startRgbValue = Color.parseColor(builder.toString());

            }else if (color.length() == 9){
                //#ffffffff
                StringBuilder builder = new StringBuilder(color);
                // A 9-character #AARRGGBB has its alpha digits replaced, e.g. #FF3366CC becomes
                // #003366CC. Any other length leaves the start at 0, transparent black.
                builder.replace(1,3,"00");
                startRgbValue = Color.parseColor(builder.toString());
            }
            colors[0] = startRgbValue;
            colors[1] = Color.parseColor(startColor);

            GradientDrawable gd = new GradientDrawable(orientation, colors);

            binding.tabLayoutRightMask.setBackground(gd);
        }



    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HomePageChangeEvent event){
        // Page 1 keeps the colours it has; any other page gets the white header, black tab text
        // and theme indicator back.
        if (event.getPage() == 1){
            return;
        }
        binding.topLayout.setBackgroundColor(Color.WHITE);
        binding.tabLayout.setBackgroundColor(Color.WHITE);
        binding.tabLayout.setTabTextColors(Color.BLACK,Color.BLACK);
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mainly_theme_color));


        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

        int[] colors = new int[2];

        // Transparent white to opaque white, so the mask blends into the white bar.
        colors[0] = Color.parseColor("#00FFFFFF");
        colors[1] = Color.WHITE;

        GradientDrawable gd = new GradientDrawable(orientation, colors);

        binding.tabLayoutRightMask.setBackground(gd);

    }

      @Override
      public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
      }

    public int selectedTab = 1;
      @Override
      public void onResume() {
        super.onResume();
        FirstPresenter presenter = this.presenter;
        FirstModel model = presenter.model;
        // The request is disposed when the view is destroyed, so a late response never reaches a
        // destroyed binding.
        LifecycleTransformer<SignStatusResp> transformer = RxLifecycle.bindUntilEvent(presenter.lifecycleProvider.lifecycle(), FragmentEvent.DESTROY_VIEW);
        SignStatusCallback callback = new SignStatusCallback(presenter);
        Observable<SignStatusResp> observable = RetrofitClient.Holder.instance.retrofit.create(ApiService.class).getSignStatus(AppUtils.getToken());
        Scheduler scheduler = Schedulers.io();
        // The request runs and is disposed on the IO scheduler, and the result arrives on the main
        // thread where views can be touched. Every resume sends a new request.
        observable.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(transformer).subscribe(new FirstSubscriber(model, callback));
      }

      @Override
      public void onPause() {
        super.onPause();
        // Posted on every pause, including when another screen only covers this one.
        EventBus.getDefault().post(new StopLiveEvent(0));
      }

}

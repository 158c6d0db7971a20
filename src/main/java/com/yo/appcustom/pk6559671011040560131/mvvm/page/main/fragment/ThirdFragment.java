package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.data.event.ExitLoginEvent;
import com.yo.appcustom.pk6559671011040560131.data.event.LoginSuccessEvent;
import com.yo.appcustom.pk6559671011040560131.data.event.StopHuDongEvent;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.UserInfoResp;
import com.yo.appcustom.pk6559671011040560131.widget.H5Viewpage;
import com.brirorex.yo.pk6559671011040560131.databinding.ThirdBinding;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import app.core.lib.common.mvvm.page.main.listener.ThirdObserver;
import app.core.lib.common.mvvm.page.main.listener.ThirdPhoneClickListener;
import app.core.lib.common.mvvm.page.main.listener.ThirdSearchClickListener;
import app.core.lib.common.mvvm.page.main.listener.ThirdMsgClickListener;
import app.core.lib.common.mvvm.page.main.listener.ThirdLoginClickListener;
import app.core.lib.common.mvvm.page.main.listener.ThirdAvatarClickListener;
import app.core.lib.common.mvvm.page.main.view.ThirdView;
import app.core.lib.common.mvvm.page.main.presenter.ThirdPresenter;
import app.core.lib.common.mvvm.page.shared.ChatLauncher;
import app.core.lib.common.mvvm.page.shared.WebFragment;
import app.core.lib.common.util.HandlerRegistry;
import app.core.lib.common.util.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdFragment extends MvvmFragment<ThirdPresenter, ThirdBinding> implements ThirdView
{

  public static final int DEFAULT_VALUE = 0;

  public LockHandler lockHandler;

  public String imId;
  public String loginState;

  public List<Fragment> fragments;
  public List<String> titles;

  public List<MenuResp.DataBean.PagesBean> menuPages = new ArrayList<>();

  public int selectedIndex = 0;

  public ThirdFragment()
  {
  }

  @Override public void createPresenter()
  {
    this.presenter = new ThirdPresenter(this, binding);
    this.presenter.view = this;
  }

  public final void refreshTabVisibility( String loginState )
  {
    refreshSsoToken();
    if( loginState.equals("") )
    {
      binding.loginButton.setVisibility(View.VISIBLE);
      binding.accountButton.setVisibility(View.GONE);
      binding.avatarImage.setVisibility(View.GONE);
    }
    else if( loginState.equals("") )
    {
      binding.loginButton.setVisibility(View.GONE);
      binding.accountButton.setVisibility(View.VISIBLE);
      binding.avatarImage.setVisibility(View.GONE);
    }
    else
    {
      binding.loginButton.setVisibility(View.GONE);
      binding.accountButton.setVisibility(View.GONE);

      if( e.l.a.b.b.a.a_2.w() )
      {
        binding.avatarImage.setVisibility(View.VISIBLE);
      }
      else
      {
        binding.avatarImage.setVisibility(View.GONE);
      }


    }
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.fragment_third;
  }

  @Override public void initViews()
  {
    c.s.a.a_2.a( getActivity() );
    presenter.loadData();
    lockHandler = new LockHandler(binding.viewPager);
    //注册接收锁定消息(6)的 Handler，已注册则跳过
    synchronized( HandlerRegistry.LOCK )
    {
      if( HandlerRegistry.handlers == null )
      {
        HandlerRegistry.handlers = new SparseArray<>();
      }
      List<WeakReference<Handler>> list = HandlerRegistry.handlers.get(6);
      if( list == null )
      {
        list = new ArrayList<>();
        HandlerRegistry.handlers.put(6, list);
      }
      Iterator<WeakReference<Handler>> iterator = list.iterator();
      while( true )
      {
        if( !iterator.hasNext() )
        {
          list.add(new WeakReference<Handler>(lockHandler));
          break;
        }
        Handler handler = iterator.next().get();
        if( handler == null )
        {
          iterator.remove();
          continue;
        }
        if( handler == lockHandler )
        {
          break;
        }
      }
    }
    EventBus.getDefault().register(this);

    //创建chatlauncher对象
    FragmentActivity activity = getActivity();
    new ChatLauncher(activity, 107);
  }

  @Override public void showUserInfo(UserInfoResp result)
  {
    ImageLoader.loadImage(getContext(), binding.avatarImage , result.getData().getAvatar());
    imId= result.getData().getRonghehao_id() + "";
  }

  @Override public void observeData()
  {
    presenter.model.liveData.observe(this, new ThirdObserver(this));

    binding.loginButton.setOnClickListener(new ThirdLoginClickListener(this));

    binding.accountButton.setOnClickListener(new ThirdPhoneClickListener(this));

    binding.avatarImage.setOnClickListener(new ThirdAvatarClickListener(this));

    binding.searchButton.setOnClickListener(new ThirdSearchClickListener(this));

    binding.messageButton.setOnClickListener(new ThirdMsgClickListener(this));
  }

  @Override public void initArguments( Bundle arguments ) { }

  @Override public void initData() { createPresenter(); }

  @Override public void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    Handler lockHandler = this.lockHandler;
    //注销锁定消息(6)的 Handler，并清理已回收的引用
    synchronized( HandlerRegistry.LOCK )
    {
      SparseArray<List<WeakReference<Handler>>> handlers = HandlerRegistry.handlers;
      if( handlers != null && lockHandler != null )
      {
        List<WeakReference<Handler>> list = handlers.get(6);
        if( list != null )
        {
          Iterator<WeakReference<Handler>> iterator = list.iterator();
          while( iterator.hasNext() )
          {
            Handler handler = iterator.next().get();
            if( handler == lockHandler )
            {
              lockHandler.removeMessages(6);
            }
            if( handler != null && handler != lockHandler )
            {
              continue;
            }
            iterator.remove();
          }
          if( list.size() == 0 )
          {
            HandlerRegistry.handlers.delete(6);
          }
        }
      }
    }
    refreshSsoToken();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage( ExitLoginEvent event )
  {
    refreshTabVisibility( loginState );
    presenter.refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage( LoginSuccessEvent event )
  {
    refreshTabVisibility( loginState );
    presenter.loadData();
    presenter.refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage( StopHuDongEvent event )
  {
    refreshSsoToken();
  }

  public final void applyTheme( int selectedIndex )
  {
    switch( selectedIndex )
    {
      case 0:
        //tab颜色
        binding.tabLayout.setBackgroundColor(Color.parseColor(""));
        binding.topBar.setBackgroundColor(Color.parseColor(""));
        binding.tabBackground.setBackgroundColor(Color.parseColor(""));
        //文字颜色
        binding.tabLayout.setTabTextColors(Color.BLACK,Color.BLACK);
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mainly_theme_color));
        //登录按钮颜色
        binding.loginButton.setTextColor( Color.parseColor("") );

        //搜索按钮
        binding.searchButton.setImageResource(R.mipmap.search_y);
        //消息按钮
        binding.messageButton.setImageResource(R.mipmap.msg_y);
        break;

      case 1:
        //tab颜色
        binding.tabLayout.setBackgroundColor(Color.parseColor(""));
        binding.topBar.setBackgroundColor(Color.parseColor(""));
        binding.tabBackground.setBackgroundColor(Color.parseColor(""));
        //文字颜色
        binding.tabLayout.setTabTextColors(Color.WHITE,Color.WHITE);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.WHITE);

        //搜索按钮
        binding.searchButton.setImageResource(R.mipmap.search_n);
        //消息按钮
        binding.messageButton.setImageResource(R.mipmap.msg_n);
        break;
    }
  }

  public static class LockHandler extends Handler
  {
    public final H5Viewpage lockView;

    public LockHandler( H5Viewpage view )
    {
      lockView = view;
    }

    @Override public void handleMessage( Message msg ){
      super.handleMessage(msg);
      switch( msg.what )
      {
        case 6:
          if( msg.obj != null )
          {
            boolean isLock = ( boolean )msg.obj;
            lockView.setLocked( isLock );
            e.l.a.b.b.a.a_2.a( "" + isLock );
          }
          break;
      }
    }
  }

  public void refreshSsoToken()
  {
    if( fragments == null ) return;

    for(int i = 0; i < fragments.size(); i++ ){

        if( fragments.get(i) instanceof WebFragment ) {
            WebFragment fragment = (WebFragment) fragments.get(i);
            fragment.refresh();

            e.l.a.b.b.a.a_2.x(1, fragment.logTag, "getSsoToken!!!");
            try {
                if (fragment.webView != null) {
                    String sso_token = "javascript:getSsoToken('" + e.l.a.b.b.a.a_2.t() + "')";
                    fragment.webView.loadUrl(sso_token);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
  }

}

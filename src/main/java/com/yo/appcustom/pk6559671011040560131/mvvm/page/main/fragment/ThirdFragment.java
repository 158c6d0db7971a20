/*
 * Runs a tabbed page with a lockable H5Viewpage pager, top bar buttons and a header whose buttons
 * depend on login state. initViews loads presenter data, registers a LockHandler for message code
 * 6 in MessageProxy's shared handler registry and registers with EventBus; onDestroy undoes both.
 * Login and logout events recompute the header and reload through the presenter. refreshSsoToken
 * pushes the current token into each WebFragment in fragments through a JavaScript call.
 * applyTheme switches bar colours and icons between two styles by tab index.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.data.event.ExitLoginEvent;
import com.yo.appcustom.pk6559671011040560131.data.event.LoginSuccessEvent;
import com.yo.appcustom.pk6559671011040560131.data.event.StopHuDongEvent;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.UserInfoResp;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;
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

  /**
   * Created in initViews and kept so onDestroy can find and remove the same instance from the
   * registry.
   */
  public LockHandler lockHandler;

  /**
   * Set as text from the user info response in showUserInfo.
   */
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

  /**
   * Pushes tokens to the web pages first, then shows one header control. The first matching state
   * shows baoliaoText, the second shows tiwenText, and any other state hides both and shows the
   * avatar only when logged in. loginState must not be null.
   */
  public final void refreshTabVisibility( String loginState )
  {
    refreshSsoToken();
    if( loginState.equals("") )
    {
      binding.baoliaoText.setVisibility(View.VISIBLE);
      binding.tiwenText.setVisibility(View.GONE);
      binding.mineAvatar.setVisibility(View.GONE);
    }
    else if( loginState.equals("") )
    {
      binding.baoliaoText.setVisibility(View.GONE);
      binding.tiwenText.setVisibility(View.VISIBLE);
      binding.mineAvatar.setVisibility(View.GONE);
    }
    else
    {
      binding.baoliaoText.setVisibility(View.GONE);
      binding.tiwenText.setVisibility(View.GONE);

      if( AppUtils.isLoggedIn() )
      {
        binding.mineAvatar.setVisibility(View.VISIBLE);
      }
      else
      {
        binding.mineAvatar.setVisibility(View.GONE);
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
    LocalBroadcastManager.getInstance( getActivity() );
    // Data loads before the lock handler exists; the handler is built on the calling thread's
    // looper.
    presenter.loadData();
    lockHandler = new LockHandler(binding.secondViewPager);
    //注册接收锁定消息(6)的 Handler，已注册则跳过
    synchronized( MessageProxy.lock )
    {
      // The shared registry is created lazily under MessageProxy.lock, as is the list for code 6.
      if( MessageProxy.handlers == null )
      {
        MessageProxy.handlers = new SparseArray<>();
      }
      List<WeakReference<Handler>> list = MessageProxy.handlers.get(6);
      if( list == null )
      {
        list = new ArrayList<>();
        MessageProxy.handlers.put(6, list);
      }
      Iterator<WeakReference<Handler>> iterator = list.iterator();
      // Drops cleared references while scanning, stops early if lockHandler is already listed, and
      // otherwise appends it once at the end. E.g. [cleared, other] becomes [other, lockHandler].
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
    new ChatLauncher(getActivity(), 107);
  }

  @Override public void showUserInfo(UserInfoResp result)
  {
    // Loads the avatar into mineAvatar; getData() must not be null.
    GlideUtil.load(getContext(), binding.mineAvatar, result.getData().getAvatar());
    imId= result.getData().getRonghehao_id() + "";
  }

  @Override public void observeData()
  {
    presenter.model.liveData.observe(this, new ThirdObserver(this));

    // Click listeners each get this fragment; the avatar, search and message buttons get their own
    // listener types.
    binding.baoliaoText.setOnClickListener(new ThirdLoginClickListener(this));

    binding.tiwenText.setOnClickListener(new ThirdPhoneClickListener(this));

    binding.mineAvatar.setOnClickListener(new ThirdAvatarClickListener(this));

    binding.topSearch.setOnClickListener(new ThirdSearchClickListener(this));

    binding.topMsg.setOnClickListener(new ThirdMsgClickListener(this));
  }

  @Override public void initArguments( Bundle arguments ) { }

  @Override public void initData() { createPresenter(); }

  @Override public void onDestroy()
  {
    // Unregisters from EventBus, matching the register in initViews.
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    Handler lockHandler = this.lockHandler;
    //注销锁定消息(6)的 Handler，并清理已回收的引用
    synchronized( MessageProxy.lock )
    {
      SparseArray<List<WeakReference<Handler>>> handlers = MessageProxy.handlers;
      if( handlers != null && lockHandler != null )
      {
        List<WeakReference<Handler>> list = handlers.get(6);
        if( list != null )
        {
          Iterator<WeakReference<Handler>> iterator = list.iterator();
          // Removes this fragment's handler and cleared references, keeps other live handlers, and
          // clears pending code 6 messages on this handler so none arrive after destroy. E.g.
          // [lockHandler, cleared, other] becomes [other].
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
          // The code 6 key is deleted once no handlers remain, so the next initViews creates a
          // fresh list.
          if( list.size() == 0 )
          {
            MessageProxy.handlers.delete(6);
          }
        }
      }
    }
    // Tokens are pushed to the web pages once more after the handler is removed.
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
    // Login success also reloads presenter data before refreshing, unlike the logout event.
    refreshTabVisibility( loginState );
    presenter.loadData();
    presenter.refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage( StopHuDongEvent event )
  {
    // Only pushes the current token to the web pages again.
    refreshSsoToken();
  }

  public final void applyTheme( int selectedIndex )
  {
    // Index 0 uses black tab text, the theme indicator and the _y icons; index 1 uses white text
    // and indicator and the _n icons. Any other index changes nothing.
    switch( selectedIndex )
    {
      case 0:
        //tab颜色
        binding.secondTabLayout.setBackgroundColor(Color.parseColor(""));
        binding.topBar.setBackgroundColor(Color.parseColor(""));
        binding.topView.setBackgroundColor(Color.parseColor(""));
        //文字颜色
        binding.secondTabLayout.setTabTextColors(Color.BLACK,Color.BLACK);
        binding.secondTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mainly_theme_color));
        //登录按钮颜色
        binding.baoliaoText.setTextColor( Color.parseColor("") );

        //搜索按钮
        binding.topSearch.setImageResource(R.mipmap.search_y);
        //消息按钮
        binding.topMsg.setImageResource(R.mipmap.msg_y);
        break;

      case 1:
        //tab颜色
        binding.secondTabLayout.setBackgroundColor(Color.parseColor(""));
        binding.topBar.setBackgroundColor(Color.parseColor(""));
        binding.topView.setBackgroundColor(Color.parseColor(""));
        //文字颜色
        binding.secondTabLayout.setTabTextColors(Color.WHITE,Color.WHITE);
        binding.secondTabLayout.setSelectedTabIndicatorColor(Color.WHITE);

        //搜索按钮
        binding.topSearch.setImageResource(R.mipmap.search_n);
        //消息按钮
        binding.topMsg.setImageResource(R.mipmap.msg_n);
        break;
    }
  }

  /**
   * Static, so it holds only the pager and no reference to the fragment.
   */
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
          // For code 6 the obj must be a Boolean; a null obj is ignored, and another type would
          // throw ClassCastException on the cast.
          if( msg.obj != null )
          {
            boolean isLock = ( boolean )msg.obj;
            lockView.setLocked( isLock );
            LogUtil.d( "ThirdFragment", "" + isLock );
          }
          break;
      }
    }
  }

  public void refreshSsoToken()
  {
    // Nothing happens while fragments is null; entries that are not WebFragment are skipped.
    if( fragments == null ) return;

    for(int i = 0; i < fragments.size(); i++ ){

        if( fragments.get(i) instanceof WebFragment ) {
            WebFragment fragment = (WebFragment) fragments.get(i);
            fragment.refresh();

            LogUtil.d(fragment.logTag, "getSsoToken!!!");
            // Only loadUrl is inside the try, so a failure there is printed and the loop moves on
            // to the next fragment; an exception from refresh() is not caught.
            try {
                if (fragment.webView != null) {
                    fragment.webView.loadUrl("javascript:getSsoToken('" + AppUtils.getToken() + "')");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
  }

}

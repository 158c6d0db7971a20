package com.brirorex.yo.pk6559671011040560131;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.k.DataBinderMapper;
import c.k.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.brirorex.yo.pk6559671011040560131.databinding.ActivityAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ActivitySmallLiveBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ActivityWebBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.AddVideoBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.AddVideoGoodBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.BindMobileBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.CommentAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.DemoAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.DemoDialogBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.FifthBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.FirstBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ForgetOrBindBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ForgetPasswordBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ForthBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.HomeLivesAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.HomeVideosAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.JieZhenBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LauncherBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LayoutSubscribeAttentionBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LayoutSubscribeLoginBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LayoutSubscribeRecommendBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LiveBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LiveHeaderBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LiveLivingAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LivePreviewAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LoadingDialogBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LoginBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LogoffBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.MainBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.MainHomeTab3DialogBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.MineFunctionAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.NewsBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.PasswordLoginBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.PrivacyDialogBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.QuickEntranceAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.RegisterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.RongHeHaoListAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.RongHeHaoListBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SecondBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ServiceCubeAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ServiceVerticalListAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SettingBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ShareDialogBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SharePosterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SmallLiveBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.StreetChooseBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SubscribeAttentionHeaderAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SubscribeRecommendAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SubscribingBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.TabLiveBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ThirdBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.TipsDialogBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.VerifyCodeLoginBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.VideoAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.VideoBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding lookup for this module's layouts. Given a layout resource id and its inflated root
 * view, it builds the matching generated binding. It returns null for layouts it does not own, so
 * other mappers can be asked instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a dense number from 1 to 55, which the switch below uses as its case
   * labels. Resource ids are large and scattered, so they cannot serve as case labels themselves.
   * The initial capacity of 55 equals the number of entries, so filling the table never grows it.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(55);

  static {
    // The numbers follow the alphabetical order of the layout names. Each number must equal the
    // case label that builds that layout's binding. Adding a layout needs both a put here and a
    // case with the same number, and no number may be used twice.
    LAYOUT_IDS.put(R.layout.activity_add_video, 1);
    LAYOUT_IDS.put(R.layout.activity_add_video_good, 2);
    LAYOUT_IDS.put(R.layout.activity_forget_or_bind, 3);
    LAYOUT_IDS.put(R.layout.activity_launcher, 4);
    LAYOUT_IDS.put(R.layout.activity_login, 5);
    LAYOUT_IDS.put(R.layout.activity_logoff, 6);
    LAYOUT_IDS.put(R.layout.activity_main, 7);
    LAYOUT_IDS.put(R.layout.activity_ronghehao_list, 8);
    LAYOUT_IDS.put(R.layout.activity_setting, 9);
    LAYOUT_IDS.put(R.layout.activity_share_poster, 10);
    LAYOUT_IDS.put(R.layout.activity_small_live, 11);
    LAYOUT_IDS.put(R.layout.activity_street_choose, 12);
    LAYOUT_IDS.put(R.layout.activity_web, 13);
    LAYOUT_IDS.put(R.layout.adapter_activity, 14);
    LAYOUT_IDS.put(R.layout.adapter_comment, 15);
    LAYOUT_IDS.put(R.layout.adapter_demo, 16);
    LAYOUT_IDS.put(R.layout.adapter_home_lives, 17);
    LAYOUT_IDS.put(R.layout.adapter_home_videos, 18);
    LAYOUT_IDS.put(R.layout.adapter_live_living, 19);
    LAYOUT_IDS.put(R.layout.adapter_live_preview, 20);
    LAYOUT_IDS.put(R.layout.adapter_mine_function, 21);
    LAYOUT_IDS.put(R.layout.adapter_quick_entrance, 22);
    LAYOUT_IDS.put(R.layout.adapter_ronghehao_list, 23);
    LAYOUT_IDS.put(R.layout.adapter_service_cube, 24);
    LAYOUT_IDS.put(R.layout.adapter_service_vertical_list, 25);
    LAYOUT_IDS.put(R.layout.adapter_subscribe_attention_header, 26);
    LAYOUT_IDS.put(R.layout.adapter_subscribe_recommend, 27);
    LAYOUT_IDS.put(R.layout.adapter_video_video, 28);
    LAYOUT_IDS.put(R.layout.dialog_demo, 29);
    LAYOUT_IDS.put(R.layout.dialog_loading, 30);
    LAYOUT_IDS.put(R.layout.dialog_main_home_tab3, 31);
    LAYOUT_IDS.put(R.layout.dialog_privacy, 32);
    LAYOUT_IDS.put(R.layout.dialog_share, 33);
    LAYOUT_IDS.put(R.layout.dialog_tips, 34);
    LAYOUT_IDS.put(R.layout.fragment_bind_mobile, 35);
    LAYOUT_IDS.put(R.layout.fragment_fifth, 36);
    LAYOUT_IDS.put(R.layout.fragment_first, 37);
    LAYOUT_IDS.put(R.layout.fragment_forget_password, 38);
    LAYOUT_IDS.put(R.layout.fragment_forth, 39);
    LAYOUT_IDS.put(R.layout.fragment_jiezhen, 40);
    LAYOUT_IDS.put(R.layout.fragment_live, 41);
    LAYOUT_IDS.put(R.layout.fragment_news, 42);
    LAYOUT_IDS.put(R.layout.fragment_password_login, 43);
    LAYOUT_IDS.put(R.layout.fragment_register, 44);
    LAYOUT_IDS.put(R.layout.fragment_second, 45);
    LAYOUT_IDS.put(R.layout.fragment_small_live, 46);
    LAYOUT_IDS.put(R.layout.fragment_subscribe, 47);
    LAYOUT_IDS.put(R.layout.fragment_tab_video, 48);
    LAYOUT_IDS.put(R.layout.fragment_third, 49);
    LAYOUT_IDS.put(R.layout.fragment_verify_code_login, 50);
    LAYOUT_IDS.put(R.layout.fragment_video, 51);
    LAYOUT_IDS.put(R.layout.item_live_header, 52);
    LAYOUT_IDS.put(R.layout.layout_subscribe_attention, 53);
    LAYOUT_IDS.put(R.layout.layout_subscribe_login, 54);
    LAYOUT_IDS.put(R.layout.layout_subscribe_recommend, 55);
  }

  /**
   * Binds a layout that has a single root view. It returns null when layoutId is not in
   * LAYOUT_IDS. It throws when the layout is known but the view's tag is missing or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no entry maps to 0. So 0 here means "not
    // one of this module's layouts". For example, R.layout.activity_main gives 7, while an id from
    // another module gives 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to return null. A view with no
    // tag only fails for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag was not inflated from a data binding layout, so no binding class
      // can be chosen for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class comes from the case number, not from the layout name, and the two do not
      // always read alike. For example, 48 (fragment_tab_video) builds TabLiveBindingImpl, and 47
      // (fragment_subscribe) builds SubscribingBindingImpl. Renaming a binding class means editing
      // its case.
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag ending in "_0" is accepted for each layout. A root view carrying any
          // other tag for the same layout reaches the throw below instead of being bound. The
          // string literal is the receiver of equals, so a tag that is not a String simply fails
          // the match and produces no ClassCastException.
          if("layout/activity_add_video_0".equals(tag)) {
            return new AddVideoBindingImpl(bindingComponent, view);
          }
          // A known layout with an unexpected tag is treated as an error rather than returning
          // null. Returning null would let another mapper try a view that already belongs to this
          // layout. The message includes the tag that was received, via its toString.
          throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_add_video_good_0".equals(tag)) {
            return new AddVideoGoodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_video_good is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_forget_or_bind_0".equals(tag)) {
            return new ForgetOrBindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_or_bind is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new LauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_logoff_0".equals(tag)) {
            return new LogoffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_ronghehao_list_0".equals(tag)) {
            return new RongHeHaoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ronghehao_list is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_share_poster_0".equals(tag)) {
            return new SharePosterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_small_live_0".equals(tag)) {
            return new ActivitySmallLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_live is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_street_choose_0".equals(tag)) {
            return new StreetChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_street_choose is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/adapter_activity_0".equals(tag)) {
            return new ActivityAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_activity is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/adapter_comment_0".equals(tag)) {
            return new CommentAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/adapter_demo_0".equals(tag)) {
            return new DemoAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_demo is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/adapter_home_lives_0".equals(tag)) {
            return new HomeLivesAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_lives is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/adapter_home_videos_0".equals(tag)) {
            return new HomeVideosAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_videos is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/adapter_live_living_0".equals(tag)) {
            return new LiveLivingAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_live_living is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/adapter_live_preview_0".equals(tag)) {
            return new LivePreviewAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_live_preview is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/adapter_mine_function_0".equals(tag)) {
            return new MineFunctionAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_function is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/adapter_quick_entrance_0".equals(tag)) {
            return new QuickEntranceAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_quick_entrance is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/adapter_ronghehao_list_0".equals(tag)) {
            return new RongHeHaoListAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ronghehao_list is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/adapter_service_cube_0".equals(tag)) {
            return new ServiceCubeAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_cube is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/adapter_service_vertical_list_0".equals(tag)) {
            return new ServiceVerticalListAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_vertical_list is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/adapter_subscribe_attention_header_0".equals(tag)) {
            return new SubscribeAttentionHeaderAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subscribe_attention_header is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/adapter_subscribe_recommend_0".equals(tag)) {
            return new SubscribeRecommendAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subscribe_recommend is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/adapter_video_video_0".equals(tag)) {
            return new VideoAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_video is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/dialog_demo_0".equals(tag)) {
            return new DemoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_demo is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new LoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/dialog_main_home_tab3_0".equals(tag)) {
            return new MainHomeTab3DialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_home_tab3 is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new PrivacyDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/dialog_share_0".equals(tag)) {
            return new ShareDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/dialog_tips_0".equals(tag)) {
            return new TipsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/fragment_bind_mobile_0".equals(tag)) {
            return new BindMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_mobile is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/fragment_fifth_0".equals(tag)) {
            return new FifthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fifth is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/fragment_first_0".equals(tag)) {
            return new FirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/fragment_forget_password_0".equals(tag)) {
            return new ForgetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/fragment_forth_0".equals(tag)) {
            return new ForthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forth is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/fragment_jiezhen_0".equals(tag)) {
            return new JieZhenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jiezhen is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/fragment_live_0".equals(tag)) {
            return new LiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/fragment_news_0".equals(tag)) {
            return new NewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/fragment_password_login_0".equals(tag)) {
            return new PasswordLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/fragment_register_0".equals(tag)) {
            return new RegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/fragment_second_0".equals(tag)) {
            return new SecondBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
        }
        case  46: {
          if("layout/fragment_small_live_0".equals(tag)) {
            return new SmallLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_live is invalid. Received: " + tag);
        }
        case  47: {
          if("layout/fragment_subscribe_0".equals(tag)) {
            return new SubscribingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        // Worked example: R.layout.fragment_tab_video maps to 48, and the tag
        // "layout/fragment_tab_video_0" then yields a TabLiveBindingImpl.
        case  48: {
          if("layout/fragment_tab_video_0".equals(tag)) {
            return new TabLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
        }
        case  49: {
          if("layout/fragment_third_0".equals(tag)) {
            return new ThirdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
        }
        case  50: {
          if("layout/fragment_verify_code_login_0".equals(tag)) {
            return new VerifyCodeLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code_login is invalid. Received: " + tag);
        }
        case  51: {
          if("layout/fragment_video_0".equals(tag)) {
            return new VideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  52: {
          if("layout/item_live_header_0".equals(tag)) {
            return new LiveHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_header is invalid. Received: " + tag);
        }
        case  53: {
          if("layout/layout_subscribe_attention_0".equals(tag)) {
            return new LayoutSubscribeAttentionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_attention is invalid. Received: " + tag);
        }
        case  54: {
          if("layout/layout_subscribe_login_0".equals(tag)) {
            return new LayoutSubscribeLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_login is invalid. Received: " + tag);
        }
        case  55: {
          if("layout/layout_subscribe_recommend_0".equals(tag)) {
            return new LayoutSubscribeRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_recommend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from LAYOUT_IDS. Every known number returns a binding
    // or throws inside its case.
    return null;
  }

  /**
   * Binds a layout from several root views. No layout in this table is built this way here, so the
   * method always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for layouts this mapper owns. A null or empty
    // array, or an unknown layoutId, skips the check. A missing tag on views[0] is reported the
    // same way as in the single-view overload.
    if(views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached even when the first view has a tag, so a known layout passed as a view array still
    // gets null from this mapper.
    return null;
  }

  /**
   * Lists the mappers of libraries this module builds on, so their layouts can be resolved
   * alongside the ones above. A new list is created on every call. Its capacity of 2 matches the
   * two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from androidx.databinding covers the layouts and binding ids
    // shipped with that library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the layouts of the adapter library under cn.bingoogolapple.baseadapter, which
    // this module's adapter bindings rely on.
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    return result;
  }
}

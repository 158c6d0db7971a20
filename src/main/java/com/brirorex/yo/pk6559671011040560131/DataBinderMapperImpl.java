/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for this
 * module's layouts. getDataBinder looks the id up in LAYOUT_IDS, checks that the root view's tag
 * names the same layout, and constructs the binding class chosen by the switch. Ids missing from
 * the table give null, which lets the data binding library try other mappers, such as those listed
 * by collectDependencies. The View[] overload builds no binding and only checks that a tag is
 * present.
 */
package com.brirorex.yo.pk6559671011040560131;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.brirorex.yo.pk6559671011040560131.databinding.BindMobileBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.CommentAdapterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.FirstBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ForgetOrBindBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ForgetPasswordBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ForthBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LauncherBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.LoginBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.PasswordLoginBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.RegisterBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SecondBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.SmallLiveBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.ThirdBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.TipsDialogBindingImpl;
import com.brirorex.yo.pk6559671011040560131.databinding.VerifyCodeLoginBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields. All lookup data is in the static LAYOUT_IDS table, which is filled once
 * when the class loads, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a dense number from 1 to 55, which the switch below uses as its case
   * labels. Resource ids are large and scattered, so they cannot serve as case labels themselves.
   * The initial capacity of 55 is the count of all numbers; only the layouts built here are put.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(55);

  static {
    // Each number put here must have a matching case in getDataBinder. If a number has no case,
    // its view passes the null-tag check, falls out of the switch, and gets null. Gaps between
    // numbers, such as 6 to 14, do no harm because only the keys put here are ever looked up.
    LAYOUT_IDS.put(R.layout.activity_forget_or_bind, 3);
    LAYOUT_IDS.put(R.layout.activity_launcher, 4);
    LAYOUT_IDS.put(R.layout.activity_login, 5);
    LAYOUT_IDS.put(R.layout.adapter_comment, 15);
    LAYOUT_IDS.put(R.layout.dialog_tips, 34);
    LAYOUT_IDS.put(R.layout.fragment_bind_mobile, 35);
    LAYOUT_IDS.put(R.layout.fragment_first, 37);
    LAYOUT_IDS.put(R.layout.fragment_forget_password, 38);
    LAYOUT_IDS.put(R.layout.fragment_forth, 39);
    LAYOUT_IDS.put(R.layout.fragment_password_login, 43);
    LAYOUT_IDS.put(R.layout.fragment_register, 44);
    LAYOUT_IDS.put(R.layout.fragment_second, 45);
    LAYOUT_IDS.put(R.layout.fragment_small_live, 46);
    LAYOUT_IDS.put(R.layout.fragment_third, 49);
    LAYOUT_IDS.put(R.layout.fragment_verify_code_login, 50);
  }

  /**
   * Works for single-root layouts. It returns a new binding on each call and does not cache one
   * per view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no entry maps to 0. So 0 here means "not
    // one of this module's layouts". For example, R.layout.activity_login gives 5, while an id from
    // another module gives 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A missing id gives 0 and skips straight to the null return below, so a foreign view's tag is
    // never read.
    if(localizedLayoutId > 0) {
      // The null-tag check runs before the switch. A known layout with an untagged root therefore
      // fails with a RuntimeException, not with the IllegalArgumentException used for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class comes from the case number, not from the layout name, and the two do not
      // always read alike. For example, 15 (adapter_comment) builds CommentAdapterBindingImpl, and 34
      // (dialog_tips) builds TipsDialogBindingImpl. Renaming a binding class means editing
      // its case.
      switch(localizedLayoutId) {
        case  3: {
          // The tag must equal this exact string, including the "_0" suffix. Because equals is
          // called on the literal, a tag that is not a String also fails and falls through to the
          // exception below.
          if("layout/activity_forget_or_bind_0".equals(tag)) {
            return new ForgetOrBindBindingImpl(bindingComponent, view);
          }
          // A tag for any other layout is rejected here instead of returning null. A mismatch
          // between view and layoutId therefore fails at once rather than being passed on to
          // another mapper.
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
        case  15: {
          if("layout/adapter_comment_0".equals(tag)) {
            return new CommentAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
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
      }
    }
    // This null means the layout is not one of this module's. It is reached only when the lookup
    // gave 0, or when a number in LAYOUT_IDS has no case in the switch.
    return null;
  }

  /**
   * Serves layouts with several root views. No case here builds a binding, so the method returns
   * null for every id, even known ones, unless the tag check below throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only views[0] is checked. The && order means a null or empty array is never indexed. For
    // example, an empty array with a known id returns null without reading any tag.
    if(views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // New mapper instances are created on every call. The list is fresh each time, so a caller may
    // change it without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    return result;
  }
}

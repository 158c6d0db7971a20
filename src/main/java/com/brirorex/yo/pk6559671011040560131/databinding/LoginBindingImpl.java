/*
 * Wires the login screen's clickable views to one shared listener that acts on the LoginViewModel.
 * setVMode stores the model, sets dirty bit 1 and requests a rebind. executeBindings then reuses
 * or creates the LoginClickListener, points it at the current model and installs it on all eight
 * clickable views. The listener branches on the clicked view's id: it switches fragments, finishes
 * the activity, opens the forgot-password activity, shows the third-party helper, or sends an
 * authorization request after checking agreement.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import com.blankj.utilcode.util.ActivityUtils;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.ForgetOrBindActivity;

import app.client.main.core.common.ThirdLoginHelper;
import com.yo.appcustom.pk6559671011040560131.manager.WxManager;
import app.core.lib.common.mvvm.base.view.SimpleView;
import app.client.main.core.ui.page.login.activity.LoginPage;
import app.client.main.core.ui.page.login.fragment.PasswordLoginFragment;
import app.client.main.core.ui.page.login.fragment.RegisterFragment;
import app.client.main.core.ui.page.login.fragment.VerifyCodeLoginFragment;
import app.client.main.core.ui.page.login.viewmodel.LoginViewModel;

import java.util.Objects;
import java.util.UUID;

public class LoginBindingImpl extends LoginBinding {

    /**
     * Views that have ids but no expressions: the two bottom views in slots 9 and 10 and the
     * fragment container in slot 11. Slots 1 to 8 hold the clickable views and slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a model, then kept, so later binds only replace its
     * vMode.
     */
    public LoginClickListener mClickHandler;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_login_bottom_view, 9);
        sViewsWithIds.put(R.id.login_register_bottom_view, 10);
        sViewsWithIds.put(R.id.login_container_view, 11);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: the root, eight clickable views and the three id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map to the superclass parameters in order: container 11, exit 1, login button 6,
        // login bottom 9, password login 2, register button 4, register bottom 10, third text 3,
        // forget password 7, third image 8, verify code 5.
        super(bindingComponent, view, 0, (FragmentContainerView) bindings[11], (TextView) bindings[1], (TextView) bindings[6], (View) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (View) bindings[10], (TextView) bindings[3], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[5]);
        mExitView.setTag(null);
        mLoginButtonView.setTag(null);
        mPasswordLoginView.setTag(null);
        mRegisterButtonView.setTag(null);
        mThirdTextView.setTag(null);
        mForgetPasswordView.setTag(null);
        mThirdWxView.setTag(null);
        mVerifyCodeView.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel vMode = this.mVMode;
        LoginClickListener mClickHandlerToClickBack = null;
        // Mask 3 covers bit 1 (model set) and bit 2 (invalidateAll). After construction the flags
        // are 2, so listeners are installed on the first bind.
        long dirtyFlagsAnd = dirtyFlags & 3L;
        // With a null model the listener stays null, and the block below removes click handling
        // from every one of the eight views.
        if (dirtyFlagsAnd != 0L && vMode != null) {
            mClickHandlerToClickBack = this.mClickHandler;
            if (mClickHandlerToClickBack == null) {
                mClickHandlerToClickBack = new LoginClickListener();
                this.mClickHandler = mClickHandlerToClickBack;
            }
            // Changing the field on the shared instance retargets every view's clicks at once,
            // without reinstalling listeners.
            mClickHandlerToClickBack.vMode = vMode;
        }
        if (dirtyFlagsAnd != 0L) {
            mExitView.setOnClickListener(mClickHandlerToClickBack);
            mLoginButtonView.setOnClickListener(mClickHandlerToClickBack);
            mPasswordLoginView.setOnClickListener(mClickHandlerToClickBack);
            mRegisterButtonView.setOnClickListener(mClickHandlerToClickBack);
            mThirdTextView.setOnClickListener(mClickHandlerToClickBack);
            mForgetPasswordView.setOnClickListener(mClickHandlerToClickBack);
            mThirdWxView.setOnClickListener(mClickHandlerToClickBack);
            mVerifyCodeView.setOnClickListener(mClickHandlerToClickBack);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        return false;
    }

    @Override
    public void setVMode(LoginViewModel vMode) {
        this.mVMode = vMode;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 5 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // Any id other than 5 returns false and leaves the model unchanged. A value of another
        // type makes the cast throw.
        if (5 == variableId) {
            setVMode((LoginViewModel) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Holds no state except the model. One instance serves all clickable views and branches on the
     * clicked view's id.
     */
    public static class LoginClickListener implements View.OnClickListener {
        public LoginViewModel vMode;

        @Override
        public void onClick(View view) {
            LoginViewModel viewModel = this.vMode;
            // Throws NullPointerException on a click if no model has been assigned to this
            // listener.
            Objects.requireNonNull(viewModel);
            int id = view.getId();
            if (id == R.id.login_exit) {
                viewModel.activity.finish();
            } else if (id == R.id.login_login_btn) {
                // The tab selection is updated only when a view is attached, and the cast requires
                // that view to be a LoginPage.
                SimpleView simpleView = viewModel.view;
                if (simpleView != null) {
                    ((LoginPage) simpleView).selectLoginTab(true);
                }
                // Uses the same index as the verify-code button. Register uses 2 and password
                // login uses 1.
                viewModel.switchFragment(0);
            } else if (id == R.id.login_register_btn) {
                SimpleView simpleView = viewModel.view;
                if (simpleView != null) {
                    ((LoginPage) simpleView).selectLoginTab(false);
                }
                viewModel.switchFragment(2);
            } else if (id == R.id.login_password_login) {
                viewModel.switchFragment(1);
            } else if (id == R.id.login_verify_code_login) {
                viewModel.switchFragment(0);
            } else if (id == R.id.login_forget_password) {
                Intent intent = new Intent(viewModel.activity, ForgetOrBindActivity.class);
                intent.putExtra("fragment_type", 1);
                ActivityUtils.startActivity(intent);
            } else if (id == R.id.login_third_text) {
                ThirdLoginHelper.Holder.INSTANCE.show(viewModel.activity);
            } else if (id == R.id.login_third_wx) {
                // Reads the agreement box of the fragment at currentIndex. If the index is outside
                // the list, get throws. If the fragment is none of the three types, isAgree stays
                // false.
                Fragment fragment = viewModel.fragments.get(viewModel.currentIndex);
                boolean isAgree = false;
                if (fragment instanceof VerifyCodeLoginFragment) {
                    isAgree = ((VerifyCodeLoginFragment) fragment).binding.agreementCheck.isChecked();
                } else if (fragment instanceof PasswordLoginFragment) {
                    isAgree = ((PasswordLoginFragment) fragment).binding.agreeToggle.isChecked();
                } else if (fragment instanceof RegisterFragment) {
                    isAgree = ((RegisterFragment) fragment).binding.agreeCheckBox.isChecked();
                }
                // Without agreement, a short toast is shown and no request is sent.
                if (!isAgree) {
                    ToastUtils.showShort("请先同意条款！");
                    return;
                }
                WxManager wxManager = WxManager.getInstance();
                Objects.requireNonNull(wxManager);
                // The authorization request asks for the snsapi_userinfo scope, with a state of its
                // own that a reply must carry back. The reply is not handled in this listener.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = UUID.randomUUID().toString();
                wxManager.getApi().sendReq(req);
            }
        }
    }
}

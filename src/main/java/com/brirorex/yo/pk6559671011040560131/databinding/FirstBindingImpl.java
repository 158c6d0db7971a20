/*
 * Wires a FirstPresenter to the fragment_first layout by attaching one shared
 * FirstTopClickListener to the search and paper views. setVMode and invalidateAll mark mDirtyFlags
 * and request a rebind. executeBindings clears the flags under the lock and, because both flags
 * lead to the same work, reattaches the listener on every pass. The listener reads the clicked
 * view's id and opens a web page, sending a user who is not logged in to LoginActivity instead of
 * the sign-in page.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import modules.portal.app.core.mvp.base.presenter.BasePresenter;
import app.core.lib.common.mvvm.page.main.presenter.FirstPresenter;

import java.util.Objects;

public class FirstBindingImpl extends FirstBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 hold views looked up by id. Slot 0 is the root and slots 1 and 2 are the
        // tagged search and paper views, so mapBindings needs 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_animation, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.first_top_layout, 5);
        sViewsWithIds.put(R.id.iv_sign_status, 6);
        sViewsWithIds.put(R.id.first_tab_layout, 7);
        sViewsWithIds.put(R.id.first_tab_layout_right_mask, 8);
        sViewsWithIds.put(R.id.first_view_pager, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public FirstTopClickListener mVModeClickHandlerAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new vMode and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the initial all-ones value.
     */
    public long mDirtyFlags = -1L;

    public FirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topSearchLayout.setTag(null);
        // Clearing these tags removes the markers mapBindings used to locate the two bound views.
        this.topPaperView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id for vMode, matching notifyPropertyChanged(5) in setVMode; other ids return
        // false.
        if (5 == variableId) {
            setVMode((FirstPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable FirstPresenter VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; either bit makes executeBindings redo the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstPresenter vMode = mVMode;
        FirstTopClickListener vModeClickHandlerAndroidViewViewOnClickListener = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so with a presenter set
        // the listener receives it. With vMode null the listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && vMode != null) {
                // one listener instance is reused for this binding
                vModeClickHandlerAndroidViewViewOnClickListener = mVModeClickHandlerAndroidViewViewOnClickListener;
                if (vModeClickHandlerAndroidViewViewOnClickListener == null) {
                    vModeClickHandlerAndroidViewViewOnClickListener = new FirstTopClickListener();
                    mVModeClickHandlerAndroidViewViewOnClickListener = vModeClickHandlerAndroidViewViewOnClickListener;
                }
                vModeClickHandlerAndroidViewViewOnClickListener.presenter = vMode;
        }
        // Always true once any bit was set, so both views are updated each pass, and a null
        // listener removes their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.topPaperView.setOnClickListener(vModeClickHandlerAndroidViewViewOnClickListener);
            this.topSearchLayout.setOnClickListener(vModeClickHandlerAndroidViewViewOnClickListener);
        }
    }

    /**
     * One instance per binding. presenter is assigned before the instance is attached, so a click
     * sees the current presenter.
     */
    public static class FirstTopClickListener implements View.OnClickListener {
        public FirstPresenter presenter;

        @Override
        public void onClick(View view) {
            BasePresenter basePresenter = presenter;
            Objects.requireNonNull(basePresenter);
            int id = view.getId();
            // Any id other than the two checked here does nothing.
            if (id == R.id.first_top_search) {
                WebActivity.start(basePresenter.host.getContext(), "https://h5.site.example/search", false, true);
            } else if (id == R.id.first_top_paper) {
                // sign-in page needs a logged-in user
                if (!AppUtils.isLoggedIn()) {
                    // Only the login screen opens; this listener does not open the sign-in page
                    // afterwards.
                    ActivityUtils.startActivity(new Intent(basePresenter.host.getContext(), LoginActivity.class));
                } else {
                    WebActivity.start(basePresenter.host.getContext(),
                            "https://member.cloud.example/h5/otherpages/member/signin/signin", true, true);
                }
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vMode
        flag 1 (0x2L): null
    flag mapping end*/
}

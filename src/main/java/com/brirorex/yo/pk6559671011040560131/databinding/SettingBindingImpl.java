/*
 * Binds the settings screen to a SettingViewModel. Two observable strings in its state, version
 * and cache, flow into text views and back out through inverse text watchers. One shared click
 * listener handles the back, clear-cache, share, log-off and exit views. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, re-registers observers on the fields it reads, and updates only the views whose bits
 * are set. Text written back by the inverse listeners goes into the same fields, whose change then
 * flags another pass.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.app.R;
import com.yo.appcustom.pk6559671011040560131.data.event.ExitLoginEvent;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LogoffActivity;
import com.yo.appcustom.app.mvvm.page.share.activity.SharePosterActivity;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import events.core.bus.EventDispatcher;

import ext.app.main.ui.mvvm.page.setting.model.SettingState;
import ext.app.main.ui.mvvm.page.setting.viewmodel.SettingViewModel;
import ext.common.util.storage.PreferenceStore;
import ext.launch.core.activity.intent.helper.ActivityStarter;

import java.util.Objects;

public class SettingBindingImpl extends SettingBinding {

    /**
     * Maps the ids of views with no bound expressions, the toolbar and the function layout, to
     * array slots 8 and 9 so mapBindings still places them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setting_toolbar, 8);
        sViewsWithIds.put(R.id.setting_function_layout, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView cacheText;
    public final android.widget.TextView versionText;
    // click listener reused across rebinds
    public SettingBindingImpl.SettingClickListener vModeClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener versionTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vMode.state.version.get()
            //         is vMode.state.version.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(versionText);
            // vMode != null
            boolean vModeJavaLangObjectNull = false;
            // vMode.state != null
            boolean vModeStateJavaLangObjectNull = false;
            // vMode.state.version != null
            boolean vModeStateVersionJavaLangObjectNull = false;
            // vMode.state.version
            ObservableField<java.lang.String> vModeStateVersion = null;
            // vMode
            SettingViewModel vMode = SettingBindingImpl.this.vMode;
            // vMode.state
            SettingState vModeState = null;

            vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {

                vModeState = vMode.state;

                vModeStateJavaLangObjectNull = (vModeState) != (null);
                if (vModeStateJavaLangObjectNull) {

                    vModeStateVersion = vModeState.version;

                    vModeStateVersionJavaLangObjectNull = (vModeStateVersion) != (null);
                    if (vModeStateVersionJavaLangObjectNull) {

                        // read vMode.state.version.set((String) callbackArg_0)
                        vModeStateVersion.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Works the same way as the version listener, but reads cacheText and writes into
     * vMode.state.cache.
     */
    public InverseBindingListener cacheTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vMode.state.cache.get()
            //         is vMode.state.cache.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cacheText);
            // vMode != null
            boolean vModeJavaLangObjectNull = false;
            // vMode.state != null
            boolean vModeStateJavaLangObjectNull = false;
            // vMode.state.cache != null
            boolean vModeStateCacheJavaLangObjectNull = false;
            // vMode.state.cache
            ObservableField<java.lang.String> vModeStateCache = null;
            // vMode
            SettingViewModel vMode = SettingBindingImpl.this.vMode;
            // vMode.state
            SettingState vModeState = null;

            vModeJavaLangObjectNull = (vMode) != (null);
            if (vModeJavaLangObjectNull) {

                vModeState = vMode.state;

                vModeStateJavaLangObjectNull = (vModeState) != (null);
                if (vModeStateJavaLangObjectNull) {

                    vModeStateCache = vModeState.cache;

                    vModeStateCacheJavaLangObjectNull = (vModeStateCache) != (null);
                    if (vModeStateCacheJavaLangObjectNull) {

                        // read vMode.state.cache.set((String) callbackArg_0)
                        vModeStateCache.set(callbackArg_0);
                    }
                }
            }
        }
    };

    // bit 0: version, bit 1: cache, bit 2: vMode, bit 3: rebind everything
    public long dirtyFlags = -1L;
    public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 root, 1 back button, 2 cache layout, 3 cache text, 4 version text, 5
        // log-off layout, 6 share layout, 7 exit button, plus 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields tracked with updateRegistration: slot 0 for
        // version and slot 1 for cache, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cacheText = (android.widget.TextView) bindings[3];
        this.cacheText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[4];
        this.versionText.setTag(null);
        this.cacheLayout.setTag(null);
        this.exitButton.setTag(null);
        this.shareLayout.setTag(null);
        this.logoffLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 reaches every branch in executeBindings, since each mask tested there
                // (0xf, 0xd, 0xe, 0xc, 0x8) contains it. It is also the only bit that installs the
                // text watchers.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; other ids return false.
        if (5 == variableId) {
            setVMode((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(SettingViewModel VMode) {
        this.vMode = VMode;
        synchronized(this) {
            // Bit 2 makes the version, the cache and the click listener all be re-read, because
            // masks 0xd, 0xe and 0xc each contain it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return tells the framework
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelVersion((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModeModelCache((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelVersion(ObservableField<java.lang.String> VModeModelVersion, int fieldId) {
        // fieldId 0 is the all-properties id that a plain ObservableField change reports; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelCache(ObservableField<java.lang.String> VModeModelCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the lock is released, so a setVMode racing with this pass still leaves its
        // own bit set for the next pass.
        SettingViewModel vMode = this.vMode;
        java.lang.String vModeStateVersionGet;
        java.lang.String vModeStateCacheGet;
        SettingBindingImpl.SettingClickListener vModeClickListener;

        if ((dirtyFlags & 0xfL) != 0) {
                // read vMode.state
                SettingState vModeState = vMode != null ? vMode.state : null;

                // 0xd is bits 0, 2 and 3: a version change, a new view model or a full rebind. For
                // example, with flags 0x2 after a cache-only change this branch is skipped and
                // versionText is not touched.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read vMode.state.version
                        ObservableField<java.lang.String> vModeStateVersion = vModeState != null ? vModeState.version : null;
                        // Re-registers slot 0 on the field currently in the chain, so later set
                        // calls on it reach onFieldChange with localFieldId 0.
                        updateRegistration(0, vModeStateVersion);
                        // read vMode.state.version.get()
                        vModeStateVersionGet = vModeStateVersion != null ? (java.lang.String) vModeStateVersion.get() : null;
                } else {
                        vModeStateVersionGet = null;
                }

                // 0xe is bits 1, 2 and 3: a cache change, a new view model or a full rebind.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read vMode.state.cache
                        ObservableField<java.lang.String> vModeStateCache = vModeState != null ? vModeState.cache : null;
                        updateRegistration(1, vModeStateCache);
                        // read vMode.state.cache.get()
                        vModeStateCacheGet = vModeStateCache != null ? (java.lang.String) vModeStateCache.get() : null;
                } else {
                        vModeStateCacheGet = null;
                }

                // 0xc is bits 2 and 3. A null view model leaves the listener null, so the views
                // below end up with no click handling.
                if ((dirtyFlags & 0xcL) != 0 && vMode != null) {
                        vModeClickListener = this.vModeClickListener;
                        if (vModeClickListener == null) {
                                vModeClickListener = new SettingBindingImpl.SettingClickListener();
                                this.vModeClickListener = vModeClickListener;
                        }
                        // Points the reused listener at the current view model, so one instance
                        // serves every model set later.
                        vModeClickListener.value = vMode;
                } else {
                        vModeClickListener = null;
                }
        } else {
                vModeStateCacheGet = null;
                vModeStateVersionGet = null;
                vModeClickListener = null;
        }
        // Applies the listener, or null, to all five clickable views whenever the view model
        // changed or a full rebind runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backButton.setOnClickListener(vModeClickListener);
            this.cacheLayout.setOnClickListener(vModeClickListener);
            this.exitButton.setOnClickListener(vModeClickListener);
            this.shareLayout.setOnClickListener(vModeClickListener);
            this.logoffLayout.setOnClickListener(vModeClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.cacheText, vModeStateCacheGet);
        }
        // The watchers are attached only on a full rebind, that is after construction or
        // invalidateAll, and not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cacheText, null, null, null, cacheTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.versionText, null, null, null, versionTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.versionText, vModeStateVersionGet);
        }
    }
    /**
     * Dispatches on the clicked view's id. value must be set before any click, because
     * requireNonNull throws otherwise. The listener is only attached while a view model exists.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener{
        public SettingViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            SettingViewModel viewModel = value;
            Objects.requireNonNull(viewModel);
            int id = arg0.getId();
            // Clearing the cache shows a short toast, stores 0 under "setting_cache" in the
            // default preferences, and sets the observable cache text to "0B", which reaches
            // cacheText through onFieldChange.
            if (id == R.id.setting_clean_cache) {
                Toast.makeText(viewModel.activity, "\u6e05\u9664\u6210\u529f\uff01", Toast.LENGTH_SHORT).show();
                PreferenceStore.getDefault().preferences.edit().putLong("setting_cache", 0L).apply();
                ObservableField<java.lang.String> cache = viewModel.state.cache;
                cache.set("0B");
            } else {
                Intent intent;
                // Share and log-off both end in ActivityStarter.start with an intent built from
                // the view model's activity. Every other id returns before that call.
                if (id == R.id.setting_share) {
                    intent = new Intent(viewModel.activity, SharePosterActivity.class);
                } else {
                    if (id != R.id.setting_logoff) {
                        if (id == R.id.setting_exit_login) {
                            // Exit login clears the whole "user_info" preference store, posts
                            // ExitLoginEvent, finishes the activity and then shows a toast.
                            PreferenceStore.getInstance("user_info").preferences.edit().clear().apply();
                            EventDispatcher.getDefault().post(new ExitLoginEvent());
                            viewModel.activity.finish();
                            ToastUtils.showShort("\u9000\u51fa\u767b\u5f55\uff01");
                            return;
                        }
                        // The id activity_web_back only finishes the activity; any other unmatched
                        // id does nothing.
                        if (id == R.id.activity_web_back) {
                            viewModel.activity.finish();
                        }
                        return;
                    }
                    intent = new Intent(viewModel.activity, LogoffActivity.class);
                }
                ActivityStarter.start(intent);
            }
        }
    }
}

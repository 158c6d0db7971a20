/*
 * Connects a MinePresenter to the fragment_fifth views. It routes clicks on five views to one
 * shared MineClickListener, shows vMode.model.name in mineName and writes edits of mineName back
 * into that field. setVMode, onFieldChange and invalidateAll each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * views those bits affect. MineClickListener opens a login screen or a web page depending on the
 * clicked view's id.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

import modules.account.core.data.user.util.AppUtils;
import modules.common.android.utils.activity.launch.ActivityStarter;
import modules.portal.app.core.mvp.base.presenter.BasePresenter;
import modules.portal.app.core.mvp.pages.tabs.model.MineModel;
import modules.portal.app.core.mvp.pages.tabs.presenter.MinePresenter;

import java.util.Objects;

public class FifthBindingImpl extends FifthBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id take slots 6 to 33. Slots 1 to 5 are the tagged views that get
        // click listeners, and slot 0 is the root, so mapBindings is given 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.mine_jifen, 7);
        sViewsWithIds.put(R.id.ll_mid, 8);
        sViewsWithIds.put(R.id.ll_histories, 9);
        sViewsWithIds.put(R.id.tv_history, 10);
        sViewsWithIds.put(R.id.ll_favs, 11);
        sViewsWithIds.put(R.id.tv_collect, 12);
        sViewsWithIds.put(R.id.ll_subrip, 13);
        sViewsWithIds.put(R.id.tv_folLow, 14);
        sViewsWithIds.put(R.id.ll_msg, 15);
        sViewsWithIds.put(R.id.tv_news, 16);
        sViewsWithIds.put(R.id.set, 17);
        sViewsWithIds.put(R.id.first_top_msg, 18);
        sViewsWithIds.put(R.id.tv_add, 19);
        sViewsWithIds.put(R.id.function_recyclerview, 20);
        sViewsWithIds.put(R.id.mine_activity_layout, 21);
        sViewsWithIds.put(R.id.mine_activity_title, 22);
        sViewsWithIds.put(R.id.mine_no_activity_layout, 23);
        sViewsWithIds.put(R.id.mine_activity_recyclerview, 24);
        sViewsWithIds.put(R.id.rl_setted, 25);
        sViewsWithIds.put(R.id.tv_1, 26);
        sViewsWithIds.put(R.id.tv_2, 27);
        sViewsWithIds.put(R.id.ll_set, 28);
        sViewsWithIds.put(R.id.ll_feed_back, 29);
        sViewsWithIds.put(R.id.rl_show, 30);
        sViewsWithIds.put(R.id.iv_sanjian, 31);
        sViewsWithIds.put(R.id.ll_fatoutiao, 32);
        sViewsWithIds.put(R.id.ll_fashipin, 33);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    public MineClickListener mVModeClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Bit
     * 0x1 means the name field changed, 0x2 means vMode changed, and 0x4 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FifthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FifthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, vMode.model.name, which
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags of the root and the five tagged views removes the markers mapBindings
        // used to find them, and setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        this.mineNoActivityMore.setTag(null);
        this.mineAvatar.setTag(null);
        this.mineName.setTag(null);
        this.mineActivityMore.setTag(null);
        this.minePersonalCenter.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the requested rebind reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 passes every mask in executeBindings, so any bits
                // pending earlier are not needed.
                mDirtyFlags = 0x4L;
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
        // 5 is the variable id used for vMode, the same id setVMode passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (5 == variableId) {
            setVMode((MinePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable MinePresenter VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // There is no equality check, so setting the same presenter again still marks it dirty
            // and rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only registration, made by updateRegistration(0, ...) in
                // executeBindings; other ids report no change.
                return onChangeVModeModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelName(ObservableField<java.lang.String> VModelName, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is how ObservableField.set
        // notifies. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this update sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModeModelNameGet = null;
        MinePresenter vMode = mVMode;
        MineClickListener vModeOnClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> vModeModelName = null;

        // After setVMode only 0x2 is set, so this block, the listeners and the text run, but the
        // text watcher does not. After a name change only 0x1 is set, so the name is re-read while
        // the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                // The listener is prepared only for a non-null presenter. With a null vMode the
                // local stays null, and the five views below lose their click listener.
                if ((dirtyFlags & 0x6L) != 0 && vMode != null) {
                        // one listener instance is reused for this binding
                        vModeOnClickAndroidViewViewOnClickListener = mVModeClickListener;
                        if (vModeOnClickAndroidViewViewOnClickListener == null) {
                            vModeOnClickAndroidViewViewOnClickListener = new MineClickListener();
                            mVModeClickListener = vModeOnClickAndroidViewViewOnClickListener;
                        }
                        // Pointing the shared instance at the new presenter is enough, since the
                        // same object is attached on every pass.
                        vModeOnClickAndroidViewViewOnClickListener.presenter = vMode;
                }

                MineModel vModeModel = null;
                if (vMode != null) {
                    // read vMode.model
                    vModeModel = vMode.model;
                }
                if (vModeModel != null) {
                    vModeModelName = vModeModel.name;
                }

                // Called even when the chain yields null, so the registration under id 0 always
                // follows the current name field or is dropped.
                updateRegistration(0, vModeModelName);

                if (vModeModelName != null) {
                    // read vMode.model.name.get()
                    vModeModelNameGet = vModeModelName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mineNoActivityMore.setOnClickListener(vModeOnClickAndroidViewViewOnClickListener);
            this.mineAvatar.setOnClickListener(vModeOnClickAndroidViewViewOnClickListener);
            this.mineName.setOnClickListener(vModeOnClickAndroidViewViewOnClickListener);
            this.mineActivityMore.setOnClickListener(vModeOnClickAndroidViewViewOnClickListener);
            this.minePersonalCenter.setOnClickListener(vModeOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vMode, model or name passes null here.
            TextViewBindingAdapter.setText(this.mineName, vModeModelNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mineNameandroidTextAttrChanged is attached to mineName only on a full rebind
            // (0x4), so a name or vMode change does not attach it again.
            TextViewBindingAdapter.setTextWatcher(this.mineName, null, null, null, mineNameandroidTextAttrChanged);
        }
    }

    /**
     * Shared by the five tagged views. executeBindings assigns presenter before it attaches the
     * listener, so onClick finds a presenter while the listener is attached.
     */
    public static class MineClickListener implements View.OnClickListener {
        public MinePresenter presenter;

        @Override
        public void onClick(View view) {
            BasePresenter basePresenter = presenter;
            // Throws NullPointerException if no presenter was ever assigned.
            Objects.requireNonNull(basePresenter);
            int id = view.getId();
            Context context;
            String url;
            // Avatar, name and personal-center clicks share one path. Without a login they open
            // LoginActivity and return before any web page opens.
            if (id == R.id.mine_avatar || id == R.id.mine_name || id == R.id.mine_personal_center) {
                // the profile page needs a logged-in user
                if (!AppUtils.isLoggedIn()) {
                    ActivityStarter.start(new Intent(basePresenter.host.getContext(), LoginActivity.class));
                    return;
                }
                context = basePresenter.host.getContext();
                url = "https://h5.site.example/user/profile";
            } else if (id == R.id.mine_activity_more || id == R.id.mine_no_activity_more) {
                context = basePresenter.host.getContext();
                url = "https://h5.site.example/activities";
            } else {
                return;
            }
            WebActivity.start(context, url, false, true);
        }
    }

    /**
     * Attached to mineName only during a full rebind. Each text change is read back with
     * getTextString and copied into vMode.model.name.
     */
    public InverseBindingListener mineNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vMode.model.name.get()
            //         is vMode.model.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mineName);

            // localize variables for thread safety
            boolean vModeJavaLangObjectNull = false;
            MinePresenter vMode = mVMode;
            ObservableField<java.lang.String> vModeModelName = null;
            MineModel vModeModel = null;
            boolean vModeModelJavaLangObjectNull = false;

            // If vMode, its model or the name field is null, the edited text is dropped without
            // error.
            vModeJavaLangObjectNull = ((vMode) != (null));
            if (vModeJavaLangObjectNull) {

                vModeModel = vMode.model;

                vModeModelJavaLangObjectNull = ((vModeModel) != (null));
                if (vModeModelJavaLangObjectNull) {

                    vModeModelName = vModeModel.name;

                    if (vModeModelName != null) {
                        // When the field takes the new value it notifies the registration made in
                        // executeBindings, which marks 0x1 and rebinds mineName.
                        vModeModelName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vMode.model.name
        flag 1 (0x2L): vMode
        flag 2 (0x4L): null
    flag mapping end*/
}

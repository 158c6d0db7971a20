/*
 * Binds the logoff screen to LogoffViewModel in both directions. The model's isCheck flag drives
 * the agreement toggle and the confirm button's background, and the toggle writes user changes
 * back into isCheck. A long of dirty bits records what changed: 1 for isCheck, 2 for the model, 4
 * for a full invalidate. executeBindings reads and clears these bits under the lock and updates
 * only the parts they reach. On confirm, the click listener sends the logoff request only while
 * isCheck is true.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import app.client.main.core.net.RetrofitClient;
import app.client.main.core.net.service.LoginService;
import app.client.main.core.ui.page.login.model.LogoffModel;
import app.client.main.core.ui.page.login.model.LogoffObserver;
import app.client.main.core.ui.page.login.viewmodel.LogoffCallback;
import app.client.main.core.ui.page.login.viewmodel.LogoffViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public class LogoffBindingImpl extends LogoffBinding {

    /**
     * Id-only views: toolbar 4, privacy layout 5, privacy text 6, web view 7. Slots 1 to 3 hold
     * the back button, confirm button and toggle.
     */
    public static final SparseIntArray sViewsWithIds;
    public LogoffClickListener mClickHandler;
    /**
     * All bits are set at start; the constructor's invalidateAll then narrows the flags to bit 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    /**
     * Runs when the toggle's checked state changes and copies it into model.isCheck. That change
     * then sets dirty bit 1 through onFieldChange and refreshes the button background. A null
     * anywhere along the model chain drops the change.
     */
    public InverseBindingListener mCheckedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = LogoffBindingImpl.this.mCheckToggle.isChecked();
            LogoffViewModel viewModel = LogoffBindingImpl.this.mVMode;
            if ((viewModel != null ? true : false) && viewModel.model != null && viewModel.model.isCheck != null) {
                viewModel.model.isCheck.set(checked);
            }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoff_toolbar, 4);
        sViewsWithIds.put(R.id.logoff_privacy_layout, 5);
        sViewsWithIds.put(R.id.password_login_privacy_text, 6);
        sViewsWithIds.put(R.id.logoff_webview, 7);
    }

    public LogoffBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private LogoffBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0, which is used for model.isCheck.
        super(bindingComponent, view, 1, (ImageButton) bindings[1], (Button) bindings[2], (LinearLayout) bindings[5], (ToggleButton) bindings[3], (RelativeLayout) bindings[4], (WebView) bindings[7], (TextView) bindings[6]);
        mBackButton.setTag(null);
        mConfirmButton.setTag(null);
        mCheckToggle.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable mConfirmButtonToBackgroundAndroidDrawableDrawable = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean vModelModelIsCheck = false;
        LogoffViewModel viewModel = this.mVMode;
        // Mask 7 accepts any of the three bits. For example, after setVMode the flags are 2, so
        // isCheck is read, listeners are rewired, and the toggle and background are refreshed.
        long dirtyFlagsAnd = dirtyFlags & 7L;
        LogoffClickListener mClickHandlerToClickBack = null;
        if (dirtyFlagsAnd != 0L) {
            LogoffModel vMode = viewModel != null ? viewModel.model : null;
            ObservableBoolean modelIsCheck = vMode != null ? vMode.isCheck : null;
            // Moves the slot-0 observer onto the current isCheck, or drops it when the chain is
            // null, so a replaced model's flag no longer triggers binds.
            updateRegistration(0, modelIsCheck);
            if (modelIsCheck != null) {
                vModelModelIsCheck = modelIsCheck.get();
            }
            if (dirtyFlagsAnd != 0L) {
                // Bits 8 and 16 record which branch of isCheck was taken. Only the local copy
                // receives them, and none of the masks below include them.
                dirtyFlags |= vModelModelIsCheck ? 16L : 8L;
            }
            // True selects ronghehao_list_subscribe_bg; false, or a null chain, selects
            // logoff_cant_confirm_bg.
            mConfirmButtonToBackgroundAndroidDrawableDrawable = AppCompatResources.getDrawable(this.mConfirmButton.getContext(), vModelModelIsCheck ? R.drawable.ronghehao_list_subscribe_bg : R.drawable.logoff_cant_confirm_bg);
            // Listeners are rewired only for a new model or a full invalidate (mask 6), not when
            // only isCheck flips.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                mClickHandlerToClickBack = this.mClickHandler;
                if (mClickHandlerToClickBack == null) {
                    mClickHandlerToClickBack = new LogoffClickListener();
                    this.mClickHandler = mClickHandlerToClickBack;
                }
                mClickHandlerToClickBack.vMode = viewModel;
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.mBackButton.setOnClickListener(mClickHandlerToClickBack);
            this.mConfirmButton.setOnClickListener(mClickHandlerToClickBack);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.mConfirmButton.setBackground(mConfirmButtonToBackgroundAndroidDrawableDrawable);
            // The adapter calls setChecked only when the value differs, so writing the model's own
            // value back does not loop through the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.mCheckToggle, vModelModelIsCheck);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only when bit 4 is set, which invalidateAll sets at construction, so the
            // inverse listener is installed then and kept.
            CompoundButtonBindingAdapter.setListeners(this.mCheckToggle, null, this.mCheckedCallback);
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
            // Bit 4 falls inside both mask 7 and mask 6 in executeBindings, so a full invalidate
            // refreshes every part.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        // Only field 0, the isCheck observable, is registered; any other id is ignored.
        switch (arg0) {
            case 0:
                return onChangeVModeModelIsCheck((ObservableBoolean) arg1, arg2);
            default:
                return false;
        }
    }

    @Override
    public void setVMode(LogoffViewModel vMode) {
        this.mVMode = vMode;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Property id 5 matches the id that setVariable accepts for the model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        if (5 == variableId) {
            setVMode((LogoffViewModel) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Field id 0 is the id an observable reports for a change of the whole object. It sets bit 1,
     * and returning true lets the base class schedule a rebind.
     */
    private boolean onChangeVModeModelIsCheck(ObservableBoolean modelIsCheck, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Shared by the back and confirm buttons; the clicked view's id decides which action runs.
     */
    public static class LogoffClickListener implements View.OnClickListener {
        public LogoffViewModel vMode;

        @Override
        public void onClick(View view) {
            LogoffViewModel viewModel = this.vMode;
            Objects.requireNonNull(viewModel);
            int id = view.getId();
            if (id == R.id.logoff_confirm) {
                LogoffModel model = viewModel.model;
                // When isCheck is false the click does nothing.
                if (model.isCheck.get()) {
                    RxAppCompatActivity activity = viewModel.activity;
                    ActivityEvent event = ActivityEvent.DESTROY;
                    // Request is bound to the activity's lifecycle until DESTROY
                    LifecycleTransformer lifecycleBinding = RxLifecycle.bindUntilEvent(activity.lifecycle(), event);
                    LogoffCallback callback = new LogoffCallback(viewModel);
                    // Builds the logoff call with the stored token through the shared Retrofit
                    // instance. Nothing is sent until subscribe.
                    Observable<BaseResp> request = RetrofitClient.Holder.INSTANCE.retrofit.create(LoginService.class).logoff(AppUtils.getToken());
                    Scheduler scheduler = Schedulers.io();
                    // The request and its unsubscription run on the io scheduler. The
                    // LogoffObserver, built with the model and the callback, gets results on the
                    // main thread.
                    Observable scheduledRequest = request.subscribeOn(scheduler);
                    scheduledRequest.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleBinding).subscribe(new LogoffObserver(model, callback));
                }
            } else if (id == R.id.activity_web_back) {
                viewModel.activity.finish();
            }
        }
    }
}

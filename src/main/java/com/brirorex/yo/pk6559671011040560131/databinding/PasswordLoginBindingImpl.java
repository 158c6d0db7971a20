/*
 * Keeps the password login views and a PasswordLoginViewModel's model in step in both directions.
 * From model to view, the phone, password and checkStatus observables are registered as local
 * fields 0 to 2. A change to one of them marks a dirty bit through onFieldChange, and
 * executeBindings then copies only the values whose bits are set. From view to model, three
 * listeners attached on the first full binding write the edited text and the toggle state back
 * into the same observables. The login button gets a shared LoginClickHandler that validates the
 * model and sends the login request.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.trello.rxlifecycle4.android.FragmentEvent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.LoginService;
import app.client.core.main.ui.page.login.model.LoginObserver;
import app.client.core.main.ui.page.login.model.PasswordLoginModel;
import app.client.core.main.ui.page.login.viewmodel.LoginCallback;
import app.client.core.main.ui.page.login.viewmodel.PasswordLoginViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;

import com.trello.rxlifecycle4.components.support.RxFragment;

import java.util.Objects;

/**
 * Binding impl for fragment_password_login.xml
 */
public class PasswordLoginBindingImpl extends PasswordLoginBinding {

    /**
     * Only the privacy layout and privacy text are found by id, in slots 5 and 6; slots 1 to 4
     * hold the bound views, which mapBindings finds from their tags and the constructor then
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Reads phoneEdit through getTextString and hands the text to model.phone's set. Does nothing if
     * viewModel, its model or model.phone is null.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phoneEdit);
            PasswordLoginViewModel ViewModel = PasswordLoginBindingImpl.this.viewModel;
            boolean modelJavaLangObjectNull = (ViewModel != null) ? (ViewModel.model) != null : false;
            boolean modelPhoneJavaLangObjectNull = false;
            if (modelJavaLangObjectNull) {

                ObservableField<java.lang.String> modelPhone = ((ViewModel.model) != null) ? ViewModel.model.phone : null;
                modelPhoneJavaLangObjectNull = (modelPhone != null);
                if (modelPhoneJavaLangObjectNull) {
                    modelPhone.set((textString));
                }
            }
        }
    };
    /**
     * Copies the toggle's checked state into model.checkStatus, and skips the write when
     * viewModel, its model or checkStatus is null.
     */
    public InverseBindingListener agreeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreeTogglesBoolean = PasswordLoginBindingImpl.this.agreeToggle.isChecked();
            PasswordLoginViewModel ViewModel = PasswordLoginBindingImpl.this.viewModel;
            boolean modelJavaLangObjectNull = (ViewModel != null) ? (ViewModel.model) != null : false;
            boolean modelCheckStatusJavaLangObjectNull = false;
            if (modelJavaLangObjectNull) {

                ObservableBoolean modelCheckStatus = ((ViewModel.model) != null) ? ViewModel.model.checkStatus : null;
                modelCheckStatusJavaLangObjectNull = (modelCheckStatus != null);
                if (modelCheckStatusJavaLangObjectNull) {
                    modelCheckStatus.set((agreeTogglesBoolean));
                }
            }
        }
    };
    /**
     * Same pattern for passwordEdit and model.password.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(passwordEdit);
            PasswordLoginViewModel ViewModel = PasswordLoginBindingImpl.this.viewModel;
            boolean modelJavaLangObjectNull = (ViewModel != null) ? (ViewModel.model) != null : false;
            boolean modelPasswordJavaLangObjectNull = false;
            if (modelJavaLangObjectNull) {

                ObservableField<java.lang.String> modelPassword = ((ViewModel.model) != null) ? ViewModel.model.password : null;
                modelPasswordJavaLangObjectNull = (modelPassword != null);
                if (modelPasswordJavaLangObjectNull) {
                    modelPassword.set((textString));
                }
            }
        }
    };
    /**
     * Dirty bits are 1 for phone, 2 for password, 4 for checkStatus, 8 for a replaced view model
     * and 16 for a full rebind; executeBindings reads and clears them under this object's lock.
     */
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_login_privacy_layout, 5);
        sViewsWithIds.put(R.id.password_login_privacy_text, 6);
    }

    public PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the four tagged views at 1 to 4, and the two id-mapped views
        // at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds
        ));
    }

    private PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the phone, password and checkStatus observables; the
        // slot indices here must match the order of the superclass parameters.
        super(bindingComponent, root, 3, (Button) bindings[4], (EditText) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[6], (ToggleButton) bindings[3], (EditText) bindings[2]

        );
        this.mDirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEdit.setTag(null);
        this.agreeToggle.setTag(null);
        this.passwordEdit.setTag(null);
        setRootTag(root);

        // invalidateAll sets only bit 16, so the first executeBindings reads every model value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 goes to setVMode; other ids return false.
        if (5 == variableId) {
            setVMode((PasswordLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(PasswordLoginViewModel vMode) {
        this.viewModel = vMode;
        synchronized (this) {
            // Bit 8 makes the next executeBindings re-read all three model observables and rebind
            // the click handler, because every mask below includes 8.
            mDirtyFlags |= 8L;
        }
        // Notifies listeners of this binding that property 5 changed, then requests a rebind so
        // the new model reaches the views.
        notifyPropertyChanged(5);
        super.requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings, which is
        // 0 for phone, 1 for password and 2 for checkStatus; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVModeModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVModeModelPassword((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVModeModelCheckStatus((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVModeModelPhone(
        ObservableField<java.lang.String> VModeModelPhone, int fieldId) {
        // ObservableField reports a new value with fieldId 0; returning true makes the base class
        // schedule a rebind that carries bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelPassword(
        ObservableField<java.lang.String> VModeModelPassword, int fieldId) {
        // Password changes mark bit 2, and checkStatus changes below mark bit 4, under the same
        // fieldId rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelCheckStatus(
        ObservableBoolean VModeModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PasswordLoginViewModel ViewModel = this.viewModel;
        PasswordLoginModel ViewModelGetModel = null;
        java.lang.String ViewModelGetModelPhonePhoneJavaLangStringNull = null;
        java.lang.String ViewModelGetModelPassword = null;
        ObservableField<java.lang.String> ViewModelGetModelPhone = null;
        ObservableBoolean ViewModelGetModelCheckStatus = null;
        LoginClickHandler ViewModelViewOnClickAndroidViewViewOnClickListener = null;
        boolean ViewModelGetModelCheckStatusCheckStatusBoolean = false;
        ObservableField<java.lang.String> ViewModelGetModelPassword1 = null;
        // 0x1f is every bit, so any dirty state reads the model from the current view model; a
        // null view model leaves all values null or false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (ViewModel != null) {
                ViewModelGetModel = ViewModel.model;
            }

            // 0x19 is bits 16, 8 and 1. For example, setting model.phone alone gives dirtyFlags 1,
            // which passes here but fails the 0x1a and 0x1c checks, so only phoneEdit is
            // refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModelGetModel != null) {
                    ViewModelGetModelPhone = ViewModelGetModel.phone;
                }
                // Registers the current phone observable as local field 0 in place of any earlier
                // one; with a null model this passes null.
                updateRegistration(0, ViewModelGetModelPhone);

                if (ViewModelGetModelPhone != null) {
                    ViewModelGetModelPhonePhoneJavaLangStringNull = ViewModelGetModelPhone.get();
                }
            }

            // 0x1a is bits 16, 8 and 2, for the password.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModelGetModel != null) {
                    ViewModelGetModelPassword1 = ViewModelGetModel.password;
                }
                updateRegistration(1, ViewModelGetModelPassword1);

                if (ViewModelGetModelPassword1 != null) {
                    ViewModelGetModelPassword = ViewModelGetModelPassword1.get();
                }
            }

            // 0x1c is bits 16, 8 and 4, for checkStatus.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModelGetModel != null) {
                    ViewModelGetModelCheckStatus = ViewModelGetModel.checkStatus;
                }
                updateRegistration(2, ViewModelGetModelCheckStatus);

                if (ViewModelGetModelCheckStatus != null) {
                    ViewModelGetModelCheckStatusCheckStatusBoolean = ViewModelGetModelCheckStatus.get();
                }
            }

            // 0x18 is bits 16 and 8, so the handler only changes on a full rebind or a new view
            // model; with no view model the listener stays null.
            if ((dirtyFlags & 0x18L) != 0 && ViewModel != null) {
                // reuse one click handler and point it at the current view model
                ViewModelViewOnClickAndroidViewViewOnClickListener = this.loginClickHandler;
                if (ViewModelViewOnClickAndroidViewViewOnClickListener == null) {
                    ViewModelViewOnClickAndroidViewViewOnClickListener = new LoginClickHandler();
                    this.loginClickHandler = ViewModelViewOnClickAndroidViewViewOnClickListener;
                }
                ViewModelViewOnClickAndroidViewViewOnClickListener.value = ViewModel;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener here removes any earlier click handler from the button.
            this.loginButton.setOnClickListener(ViewModelViewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, ViewModelGetModelPhonePhoneJavaLangStringNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // input listeners are attached only on the first full binding
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
            CompoundButtonBindingAdapter.setListeners(this.agreeToggle, null, agreeChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setChecked writes the model's value into the toggle; a missing checkStatus gives
            // false.
            CompoundButtonBindingAdapter.setChecked(this.agreeToggle, ViewModelGetModelCheckStatusCheckStatusBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, ViewModelGetModelPassword);
        }
    }

    public LoginClickHandler loginClickHandler;

    /**
     * One handler is reused across rebinds, and executeBindings swaps value.
     */
    public static class LoginClickHandler implements View.OnClickListener {
        /**
         * The view model this handler acts on; executeBindings sets it before the handler is
         * attached to the button.
         */
        public PasswordLoginViewModel value;

        @Override
        public void onClick(View arg0) {
            // Throws NullPointerException if no view model has been set.
            Objects.requireNonNull(this.value);
            PasswordLoginViewModel viewModel = this.value;

            // Clicks from any view other than this button id do nothing.
            if (arg0.getId() == R.id.password_login_btn) {

                PasswordLoginModel model = viewModel.model;

                // The checks run in order (agreement, then phone, then password) and stop at the
                // first failure with a short toast; TextUtils.isEmpty treats null and an empty
                // string alike.
                if (!model.checkStatus.get()) {

                    ToastUtils.showShort("请先同意条款！");
                    return;
                }

                if (TextUtils.isEmpty(model.phone.get())) {

                    ToastUtils.showShort("请输入手机号码！");
                    return;
                }

                if (TextUtils.isEmpty(viewModel.model.password.get())) {

                    ToastUtils.showShort("请输入密码！");
                    return;
                }

                String phone = viewModel.model.phone.get();
                String password = viewModel.model.password.get();
                RxFragment lifecycleProvider = viewModel.lifecycleProvider;
                FragmentEvent event = FragmentEvent.DESTROY_VIEW;
                // The request is tied to the DESTROY_VIEW event of viewModel.lifecycleProvider.
                LifecycleTransformer transformer = RxLifecycle.bindUntilEvent(lifecycleProvider.lifecycle(), event);
                // LoginCallback wraps the view model and is handed, together with the model, to
                // the LoginObserver that receives the response.
                LoginCallback callback = new LoginCallback(viewModel);
                // The login endpoint is built from the Retrofit instance held by
                // RetrofitClient.Holder, and is called with the validated phone and password.
                Observable<LoginResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class).login(phone, password);
                Scheduler scheduler = Schedulers.io();
                Observable scheduledRequest = request.subscribeOn(scheduler);
                // Subscription and disposal run on the io scheduler, results arrive on the Android
                // main thread, and the lifecycle transformer ends the stream once the fragment
                // view is destroyed.
                scheduledRequest.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(transformer).subscribe(new LoginObserver(viewModel.model, callback));
            }
        }
    }
}

/*
 * Connects the verify-code login form to the model inside VerifyCodeViewModel in both directions:
 * executeBindings copies five observable model fields into the views, and InverseBindingListeners
 * copy user edits and toggle changes back. Bits in mDirtyFlags choose what a pass refreshes: bits
 * 0 to 4 come from onFieldChange when an observed field fires, bit 5 from setVMode and bit 6 from
 * invalidateAll. One ClickHandler, shared by the code image, the send-code view and the login
 * button, checks the form and either refreshes the image code or sends a Retrofit request whose
 * result arrives on the main thread until the fragment's view is destroyed.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.trello.rxlifecycle4.android.FragmentEvent;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yo.appcustom.pk6559671011040560131.net.api.LoginService;
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import app.feature.main.core.ui.login.code.model.LoginConsumer;
import app.feature.main.core.ui.login.code.model.SmsCodeConsumer;
import app.feature.main.core.ui.login.code.model.VerifyCodeModel;
import app.feature.main.core.ui.login.code.viewmodel.LoginCallback;
import app.feature.main.core.ui.login.code.viewmodel.SmsCodeCallback;
import app.feature.main.core.ui.login.code.viewmodel.VerifyCodeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;



import java.util.Objects;

public class VerifyCodeLoginBindingImpl extends VerifyCodeLoginBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id into slots 8 and 9 of the array from
        // mapBindings; slots 1 to 7 hold the bound views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_privacy_layout, 8);
        sViewsWithIds.put(R.id.login_privacy_text, 9);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Created on the first pass that has a view model and reused afterwards; executeBindings only
     * swaps its mViewModel.
     */
    public ClickHandler mVModeClickHandler;

    // Writes the toggle state back to vMode.model.checkStatus
    public InverseBindingListener checkStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreementCheckIsChecked = VerifyCodeLoginBindingImpl.this.agreementCheck.isChecked();
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            // Each listener walks vMode, model and field in turn, so a change made before
            // setVMode, or while any link is null, is dropped rather than thrown.
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    ObservableBoolean checkStatus = model.checkStatus;
                    if (checkStatus != null) {
                        checkStatus.set(agreementCheckIsChecked);
                    }
                }
            }
        }
    };
    // Writes the phone input back to vMode.model.phone
    public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneText = TextViewBindingAdapter.getTextString(VerifyCodeLoginBindingImpl.this.phoneInput);
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    ObservableField<String> phone = model.phone;
                    if (phone != null) {
                        phone.set(phoneText);
                    }
                }
            }
        }
    };
    // Writes the send button text back to vMode.model.sendSmsCodeText
    public InverseBindingListener sendSmsCodeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The send-code view is a plain TextView, yet its text is also written back, which
            // keeps sendSmsCodeText equal to what is shown. TextViewBindingAdapter.setText skips
            // text that has not changed, which stops this round trip from repeating.
            String buttonText = TextViewBindingAdapter.getTextString(VerifyCodeLoginBindingImpl.this.sendSmsCodeButton);
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    ObservableField<String> sendSmsCodeText = model.sendSmsCodeText;
                    if (sendSmsCodeText != null) {
                        sendSmsCodeText.set(buttonText);
                    }
                }
            }
        }
    };
    // Writes the SMS code input back to vMode.model.smsCode
    public InverseBindingListener smsCodeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String smsCodeText = TextViewBindingAdapter.getTextString(VerifyCodeLoginBindingImpl.this.smsCodeInput);
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    ObservableField<String> smsCode = model.smsCode;
                    if (smsCode != null) {
                        smsCode.set(smsCodeText);
                    }
                }
            }
        }
    };
    // Writes the image code input back to vMode.model.verifyCode
    public InverseBindingListener verifyCodeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String verifyCodeText = TextViewBindingAdapter.getTextString(VerifyCodeLoginBindingImpl.this.verifyCodeInput);
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    ObservableField<String> verifyCode = model.verifyCode;
                    if (verifyCode != null) {
                        verifyCode.set(verifyCodeText);
                    }
                }
            }
        }
    };

    public VerifyCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, the seven bound views at 1 to 7, and the two id-mapped views
        // at 8 and 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VerifyCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five registrations made by updateRegistration in
        // executeBindings and the five cases of onFieldChange.
        super(bindingComponent, root, 5
            , (EditText) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (ToggleButton) bindings[6]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (Button) bindings[7]
            );
        this.phoneInput.setTag(null);
        this.agreementCheck.setTag(null);
        this.smsCodeInput.setTag(null);
        this.sendSmsCodeButton.setTag(null);
        this.verifyCodeInput.setTag(null);
        this.verifyCodeImage.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a full pass pending, which installs the listeners and copies
        // any model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask that executeBindings tests, so this bit alone
            // refreshes every view; for example, 0x40 & 0x61 is nonzero, so the send-code text is
            // read again. It is also the only bit that installs the text watchers and the toggle
            // listener.
            mDirtyFlags = 0x40L;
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
        // 5 is the id used for vMode here, the same id that setVMode passes to
        // notifyPropertyChanged; any other id is reported as not set.
        if (5 == variableId) {
            setVMode((VerifyCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(VerifyCodeViewModel VModel) {
        this.mVMode = VModel;
        synchronized (this) {
            // Bit 0x20 belongs to every field mask (0x61, 0x62, 0x64, 0x68, 0x70) and to 0x60, so
            // a new view model re-registers all five observables and rebuilds the click handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; an unknown index returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVModeModelSendSmsCodeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVModeModelVerifyCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVModeModelPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVModeModelCheckStatus((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVModeModelSmsCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVModeModelSendSmsCodeText(ObservableField<String> VModeModelSendSmsCodeText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send
        // from set. Returning true after setting the bit lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelVerifyCode(ObservableField<String> VModeModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelPhone(ObservableField<String> VModeModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelCheckStatus(ObservableBoolean VModeModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only the checkStatus bit is set, so the next pass rewrites just the agreement
                // toggle.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelSmsCode(ObservableField<String> VModeModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vMode is read once after the flags are taken, so the whole pass works on the same view
        // model even if setVMode runs meanwhile.
        VerifyCodeViewModel vMode = mVMode;
        ClickHandler clickHandler;
        String sendSmsCodeText;
        String verifyCode;
        String phone;
        boolean checkStatus;
        String smsCode;
        // 0x7f covers all seven bits; with none set, every value stays null or false and none of
        // the view writes below run.
        if ((dirtyFlags & 0x7fL) != 0) {
            // A handler is built only when the view model or a full refresh is pending and vMode
            // is non-null. Otherwise it is null, and when bit 0x20 or 0x40 is set with a null
            // vMode, the click listeners below are cleared.
            if ((dirtyFlags & 0x60L) != 0 && vMode != null) {
                clickHandler = mVModeClickHandler;
                if (clickHandler == null) {
                    // Reusing the handler keeps the same listener object on the three views across
                    // rebinds.
                    clickHandler = new ClickHandler();
                    mVModeClickHandler = clickHandler;
                }
                clickHandler.mViewModel = vMode;
            } else {
                clickHandler = null;
            }
            VerifyCodeModel vModeModel;
            if (vMode != null) {
                vModeModel = vMode.model;
            } else {
                vModeModel = null;
            }
            // 0x61 is this field's bit plus the vMode and full-refresh bits. A dirty value of 0x1
            // re-reads the send-code text, while 0x2 alone leaves it null and unwritten.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField vModeModelSendSmsCodeText;
                if (vModeModel != null) {
                    vModeModelSendSmsCodeText = vModeModel.sendSmsCodeText;
                } else {
                    vModeModelSendSmsCodeText = null;
                }
                // Moves registration slot 0 to the current field, so later set calls reach
                // onFieldChange case 0; a null field leaves the slot unregistered.
                updateRegistration(0, vModeModelSendSmsCodeText);
                if (vModeModelSendSmsCodeText != null) {
                    sendSmsCodeText = (String) vModeModelSendSmsCodeText.get();
                } else {
                    sendSmsCodeText = null;
                }
            } else {
                sendSmsCodeText = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField vModeModelVerifyCode;
                if (vModeModel != null) {
                    vModeModelVerifyCode = vModeModel.verifyCode;
                } else {
                    vModeModelVerifyCode = null;
                }
                updateRegistration(1, vModeModelVerifyCode);
                if (vModeModelVerifyCode != null) {
                    verifyCode = (String) vModeModelVerifyCode.get();
                } else {
                    verifyCode = null;
                }
            } else {
                verifyCode = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField vModeModelPhone;
                if (vModeModel != null) {
                    vModeModelPhone = vModeModel.phone;
                } else {
                    vModeModelPhone = null;
                }
                updateRegistration(2, vModeModelPhone);
                if (vModeModelPhone != null) {
                    phone = (String) vModeModelPhone.get();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean vModeModelCheckStatus;
                if (vModeModel != null) {
                    vModeModelCheckStatus = vModeModel.checkStatus;
                } else {
                    vModeModelCheckStatus = null;
                }
                updateRegistration(3, vModeModelCheckStatus);
                if (vModeModelCheckStatus != null) {
                    checkStatus = vModeModelCheckStatus.get();
                } else {
                    // Without a model or field, the toggle is shown unchecked.
                    checkStatus = false;
                }
            } else {
                checkStatus = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField vModeModelSmsCode;
                if (vModeModel != null) {
                    vModeModelSmsCode = vModeModel.smsCode;
                } else {
                    vModeModelSmsCode = null;
                }
                updateRegistration(4, vModeModelSmsCode);
                if (vModeModelSmsCode != null) {
                    smsCode = (String) vModeModelSmsCode.get();
                } else {
                    smsCode = null;
                }
            } else {
                smsCode = null;
            }
        } else {
            smsCode = null;
            clickHandler = null;
            sendSmsCodeText = null;
            verifyCode = null;
            phone = null;
            checkStatus = false;
        }
        // Each view is written only under the same mask its value was read with, so the null
        // placeholders for skipped fields never reach a view.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(phoneInput, phone);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh, meaning the first pass after
            // construction or any pass after invalidateAll, and not on each model change.
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneTextWatcher);
            // No OnCheckedChangeListener is passed; only checkStatusListener runs when the toggle
            // changes.
            CompoundButtonBindingAdapter.setListeners(agreementCheck, null, checkStatusListener);
            TextViewBindingAdapter.setTextWatcher(smsCodeInput, null, null, null, smsCodeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(sendSmsCodeButton, null, null, null, sendSmsCodeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(verifyCodeInput, null, null, null, verifyCodeTextWatcher);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(agreementCheck, checkStatus);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(smsCodeInput, smsCode);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same handler serves all three views; onClick tells them apart by view id.
            sendSmsCodeButton.setOnClickListener(clickHandler);
            verifyCodeImage.setOnClickListener(clickHandler);
            loginButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(sendSmsCodeButton, sendSmsCodeText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(verifyCodeInput, verifyCode);
        }
    }

    // Handles the image code refresh, the SMS code request and the login button
    public static class ClickHandler implements View.OnClickListener {

        /**
         * executeBindings sets this only to a non-null view model, and the handler is attached
         * only then.
         */
        public VerifyCodeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            VerifyCodeViewModel viewModel = mViewModel;
            Objects.requireNonNull(viewModel);
            // Requests started here are disposed when the fragment reaches DESTROY_VIEW.
            FragmentEvent event = FragmentEvent.DESTROY_VIEW;
            int id = view.getId();
            if (id == R.id.login_verify_code_image) {
                // The image tap only asks the view model for a new image code; no form checks
                // apply.
                viewModel.refreshVerifyCodeImage();
            } else {
                if (id != R.id.login_sms_code_send) {
                    if (id != R.id.login_verify_code_login_btn) {
                        // Taps from any other view are ignored.
                        return;
                    }
                    VerifyCodeModel model = viewModel.model;
                    String message;
                    // Login checks run in order: agreement toggle, phone, image code, then SMS
                    // code. The first check that fails shows a short toast and stops.
                    if (!model.checkStatus.get()) {
                        message = "\u8bf7\u5148\u540c\u610f\u6761\u6b3e\uff01";
                        ToastUtils.showShort(message);
                        return;
                    }
                    if (TextUtils.isEmpty(model.phone.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    // An empty image code falls through to the shared toast at the end of onClick.
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.get())) {
                        if (!TextUtils.isEmpty(viewModel.model.smsCode.get())) {
                            VerifyCodeModel loginModel = viewModel.model;
                            String phone = loginModel.phone.get();
                            String smsCode = loginModel.smsCode.get();
                            // bindUntilEvent ties the request to the fragment lifecycle stream
                            // held by the view model.
                            LifecycleTransformer transformer = RxLifecycle.bindUntilEvent(viewModel.fragment.lifecycle(), event);
                            LoginCallback callback = new LoginCallback(viewModel);
                            // The service is created from the shared Retrofit instance on each
                            // tap. The request runs on the io scheduler and is unsubscribed there,
                            // and its result is observed on the main thread by LoginConsumer with
                            // the model and a LoginCallback.
                            Observable<LoginResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class).loginBySmsCode(phone, smsCode);
                            Scheduler scheduler = Schedulers.io();
                            Observable scheduledRequest = request.subscribeOn(scheduler);
                            scheduledRequest.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(transformer).subscribe(new LoginConsumer(loginModel, callback));
                            return;
                        }
                        message = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801\uff01";
                        ToastUtils.showShort(message);
                        return;
                    }
                } else {
                    // A send request goes out only while the label equals this fixed text; with
                    // any other label, the tap is ignored without a toast.
                    if (!viewModel.model.sendSmsCodeText.get().equals("\u53d1\u9a8c\u8bc1\u7801")) {
                        return;
                    }
                    if (TextUtils.isEmpty(viewModel.model.phone.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.get())) {
                        VerifyCodeModel smsModel = viewModel.model;
                        String phone = smsModel.phone.get();
                        String verifyCode = smsModel.verifyCode.get();
                        // verifyCodeKey is a plain field of the model, sent together with the
                        // typed image code.
                        String verifyCodeKey = smsModel.verifyCodeKey;
                        LifecycleTransformer transformer = RxLifecycle.bindUntilEvent(viewModel.fragment.lifecycle(), event);
                        SmsCodeCallback callback = new SmsCodeCallback(viewModel);
                        // The first argument is the fixed value login; result handling goes to
                        // SmsCodeConsumer with a SmsCodeCallback, on the main thread as for login.
                        Observable<BaseResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class).sendSmsCode("login", phone, verifyCode, verifyCodeKey);
                        Scheduler scheduler = Schedulers.io();
                        Observable scheduledRequest = request.subscribeOn(scheduler);
                        scheduledRequest.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(transformer).subscribe(new SmsCodeConsumer(smsModel, callback));
                        return;
                    }
                }
                // Reached by either button when the image code is empty.
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u56fe\u5f62\u7801\uff01");
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMode.model.sendSmsCodeText
        flag 1 (0x2L): vMode.model.verifyCode
        flag 2 (0x4L): vMode.model.phone
        flag 3 (0x8L): vMode.model.checkStatus
        flag 4 (0x10L): vMode.model.smsCode
        flag 5 (0x20L): vMode
        flag 6 (0x40L): null
    flag mapping end*/
}

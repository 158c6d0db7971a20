/*
 * Binds a seven-view password-reset form to a ForgetPasswordViewModel in both directions, and
 * turns taps on three of those views into view-model calls or network requests. Five
 * ObservableField<String> values of vMode.model are registered in slots 0–4. A change to one of
 * them sets a dirty bit through onFieldChange, and executeBindings later copies only the marked
 * values into their views. Five InverseBindingListeners are attached on a full rebind and copy
 * edited text back into the same fields. One shared ClickHandler holds the current view model,
 * checks form fields in a fixed order, and either shows a toast or starts an Rx request whose
 * subscription ends at the fragment's DESTROY_VIEW event.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import androidx.databinding.ObservableField;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;



import java.util.Objects;

import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.LoginService;
import project.app.main.core.ui.page.account.model.ForgetPasswordFormModel;
import project.app.main.core.ui.page.account.model.ResetPasswordObserver;
import project.app.main.core.ui.page.account.model.SendSmsCodeObserver;
import project.app.main.core.ui.page.account.viewmodel.ForgetPasswordViewModel;
import project.app.main.core.ui.page.account.viewmodel.ResetPasswordCallback;
import project.app.main.core.ui.page.account.viewmodel.SendSmsCodeCallback;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding {

    /**
     * Created on the first rebind that sees a non-null vMode with bit 32 or 64, then reused. Only
     * its value is replaced, so all three views keep the same listener object across rebinds.
     */
    public ClickHandler clickHandler;
    /**
     * The change handlers OR bits into this field inside synchronized(this), and executeBindings
     * reads and clears it in one locked step. A bit set after that step therefore survives to the
     * next pass. The -1 start value is overwritten with 64 by invalidateAll before the constructor
     * returns.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 8 views. With a null id table, views are
        // found only through their binding tags, and index 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. It matches cases 0–4 of onFieldChange and the
        // updateRegistration indices used in executeBindings.
        super(bindingComponent, root, 5,
                (Button) bindings[7],
                (EditText) bindings[6],
                (EditText) bindings[1],
                (EditText) bindings[4],
                (TextView) bindings[5],
                (EditText) bindings[2],
                (ImageView) bindings[3]);
        // Each view's tag is cleared once mapBindings has found it, so the layout's binding tags
        // do not stay on the views.
        this.actionButton.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.smsCodeInput.setTag(null);
        this.sendSmsCodeButton.setTag(null);
        this.verifyCodeInput.setTag(null);
        this.verifyCodeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this instance with root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first full rebind (bit 6), which is also the pass that hands the watchers
        // to setTextWatcher.
        invalidateAll();
    }

    /**
     * True whenever any bit is set, including the 64 left by the constructor before the first
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 64 rather than ORing it, which drops any narrower bits. Nothing is lost, because
     * every mask in executeBindings (97, 98, 100, 104, 112, 96) includes 64.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Called for a registered observable in slot localFieldId. Returns true only for a known slot
     * with fieldId 0, the id reported when an ObservableField's whole value is set.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVModeModelSendSmsCodeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVModeModelVerifyCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVModeModelPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVModeModelPassword((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVModeModelSmsCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 sets bit 1, so the next pass refreshes only sendSmsCodeButton's text. Any other
     * fieldId is ignored.
     */
    private boolean onChangeVModeModelSendSmsCodeText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 sets bit 2, which refreshes verifyCodeInput only.
     */
    private boolean onChangeVModeModelVerifyCode(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 sets bit 4, which refreshes phoneInput only.
     */
    private boolean onChangeVModeModelPhone(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 sets bit 8, which refreshes passwordInput only.
     */
    private boolean onChangeVModeModelPassword(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 sets bit 16, which refreshes smsCodeInput only.
     */
    private boolean onChangeVModeModelSmsCode(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 makes the next pass rebuild the click listeners and re-read and re-register all five
     * fields of the new model. The 5 passed to notifyPropertyChanged is the same id that
     * setVariable accepts.
     */
    public void setVMode(ForgetPasswordViewModel vMode) {
        this.vMode = vMode;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only id 5 is handled. Any other id returns false and leaves state unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setVMode((ForgetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: after only phone changes, the flags are 4. 4 & 100 is nonzero, while 4 & 97, 98,
     * 104, 112 and 96 are all zero. So only phoneInput gets new text, and no listener or watcher
     * is reset.
     */
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgetPasswordViewModel vMode = this.vMode;
        ClickHandler vModeClickHandler;
        String vModeModelSendSmsCodeText;
        String vModeModelVerifyCode;
        String vModeModelPhone;
        String vModeModelPassword;
        String vModeModelSmsCode;
        // Bits 0-4: observable fields of the model, bit 5: vMode, bit 6: full rebind
        if ((dirtyFlags & 127) != 0) {
            // Click listeners are rebuilt only when vMode changed or a full rebind runs. With
            // vMode null this yields null, and the bit-96 block below then removes the three click
            // listeners.
            if ((dirtyFlags & 96) != 0 && vMode != null) {
                vModeClickHandler = this.clickHandler;
                if (vModeClickHandler == null) {
                    vModeClickHandler = new ClickHandler();
                    this.clickHandler = vModeClickHandler;
                }
                // The handler reads value at tap time, so replacing it here sends taps from all
                // three views to the new view model.
                vModeClickHandler.value = vMode;
            } else {
                vModeClickHandler = null;
            }
            ForgetPasswordFormModel model;
            if (vMode != null) {
                model = vMode.model;
            } else {
                model = null;
            }
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> sendSmsCodeText = model != null ? model.sendSmsCodeText : null;
                // updateRegistration moves slot 0 from the previously watched field to this one,
                // or drops it when the field is null. Later set() calls then reach onFieldChange
                // case 0. Slots 1–4 below work the same way.
                updateRegistration(0, sendSmsCodeText);
                vModeModelSendSmsCodeText = sendSmsCodeText != null ? sendSmsCodeText.get() : null;
            } else {
                vModeModelSendSmsCodeText = null;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> verifyCode = model != null ? model.verifyCode : null;
                updateRegistration(1, verifyCode);
                vModeModelVerifyCode = verifyCode != null ? verifyCode.get() : null;
            } else {
                vModeModelVerifyCode = null;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> phone = model != null ? model.phone : null;
                updateRegistration(2, phone);
                vModeModelPhone = phone != null ? phone.get() : null;
            } else {
                vModeModelPhone = null;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> password = model != null ? model.password : null;
                updateRegistration(3, password);
                vModeModelPassword = password != null ? password.get() : null;
            } else {
                vModeModelPassword = null;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> smsCode = model != null ? model.smsCode : null;
                updateRegistration(4, smsCode);
                vModeModelSmsCode = smsCode != null ? smsCode.get() : null;
            } else {
                vModeModelSmsCode = null;
            }
        } else {
            // No code below runs in this case, because every later mask is a subset of 127. These
            // nulls only satisfy Java's definite-assignment rule.
            vModeModelSmsCode = null;
            vModeClickHandler = null;
            vModeModelSendSmsCodeText = null;
            vModeModelVerifyCode = null;
            vModeModelPhone = null;
            vModeModelPassword = null;
        }
        // Runs when vMode changed or on a full rebind. A null handler clears the click listeners
        // on the action button, the send-code button and the verify-code image.
        if ((dirtyFlags & 96) != 0) {
            this.actionButton.setOnClickListener(vModeClickHandler);
            this.sendSmsCodeButton.setOnClickListener(vModeClickHandler);
            this.verifyCodeImage.setOnClickListener(vModeClickHandler);
        }
        // passwordInput is driven by model.password, and passwordWatcher writes passwordInput back
        // into the same field. The other pairs are phoneInput/phone, smsCodeInput/smsCode,
        // sendSmsCodeButton/sendSmsCodeText and verifyCodeInput/verifyCode.
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, vModeModelPassword);
        }
        // The watchers are passed to setTextWatcher only under bit 64, that is once per full rebind, not
        // on each field change.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, null, null, null, this.smsCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sendSmsCodeButton, null, null, null, this.sendSmsCodeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, null, null, null, this.verifyCodeWatcher);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when its text already equals
        // the value. That ends the round trip that starts when phoneWatcher writes the same text
        // into model.phone.
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, vModeModelPhone);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeInput, vModeModelSmsCode);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.sendSmsCodeButton, vModeModelSendSmsCodeText);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.verifyCodeInput, vModeModelVerifyCode);
        }
    }

    /**
     * Dispatches by view id. Each branch ends in a toast, a view-model call, a started request, or
     * a plain return, and only the two request branches leave work running after onClick.
     */
    public static class ClickHandler implements View.OnClickListener {
        public ForgetPasswordViewModel value;

        public void onClick(View view) {
            ForgetPasswordViewModel viewModel = value;
            // A tap while value is unset throws NullPointerException here, before any branch runs.
            Objects.requireNonNull(viewModel);
            FragmentEvent destroyViewEvent = FragmentEvent.DESTROY_VIEW;
            int id = view.getId();
            if (id == R.id.forget_password_verify_code_image) {
                viewModel.refreshVerifyCode();
            } else {
                // Checks run in order: idle label, non-empty phone, non-empty verifyCode. An empty
                // verifyCode drops out of this block to the toast at the end of onClick.
                if (id == R.id.forget_password_sms_code_send) {
                    // Ignore taps while the send button shows a countdown instead of its idle label
                    if (!viewModel.model.sendSmsCodeText.get().equals("\u53d1\u9a8c\u8bc1\u7801")) {
                        return;
                    }
                    if (TextUtils.isEmpty(viewModel.model.phone.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.get())) {
                        ForgetPasswordFormModel model = viewModel.model;
                        String phone = model.phone.get();
                        String verifyCode = model.verifyCode.get();
                        String verifyCodeId = model.verifyCodeId;
                        // The transformer ends the subscription at the owner's DESTROY_VIEW event,
                        // so the observer receives nothing once the fragment's view is gone.
                        LifecycleTransformer lifecycleTransformer = RxLifecycle.bindUntilEvent(viewModel.owner.lifecycle(), destroyViewEvent);
                        SendSmsCodeCallback callback = new SendSmsCodeCallback(viewModel);
                        // The request sends the fixed first argument "login", then the phone, the
                        // entered verify code and model.verifyCodeId.
                        Observable<BaseResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class).sendSmsCode("login", phone, verifyCode, verifyCodeId);
                        Scheduler scheduler = Schedulers.io();
                        Observable scheduledRequest = request.subscribeOn(scheduler);
                        // The call is subscribed and disposed on the io scheduler, and
                        // SendSmsCodeObserver receives its results on the Android main thread.
                        scheduledRequest.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleTransformer).subscribe(new SendSmsCodeObserver(model, callback));
                        return;
                    }
                } else {
                    // Any id other than the three handled ones ends the tap here.
                    if (id != R.id.forget_password_login_btn) {
                        return;
                    }
                    // Order of checks: phone, verifyCode, smsCode, password, and the first empty
                    // one chooses the toast. Example: with phone and verifyCode filled, smsCode
                    // empty and password filled, the smsCode message is shown, because password is
                    // checked only after smsCode.
                    if (TextUtils.isEmpty(viewModel.model.phone.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.get())) {
                        String message;
                        if (TextUtils.isEmpty(viewModel.model.smsCode.get())) {
                            message = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801\uff01";
                        } else {
                            if (!TextUtils.isEmpty(viewModel.model.password.get())) {
                                ForgetPasswordFormModel model = viewModel.model;
                                String phone = model.phone.get();
                                String password = model.password.get();
                                String smsCode = model.smsCode.get();
                                LifecycleTransformer lifecycleTransformer = RxLifecycle.bindUntilEvent(viewModel.owner.lifecycle(), destroyViewEvent);
                                ResetPasswordCallback callback = new ResetPasswordCallback(viewModel);
                                // resetPassword receives phone, password and smsCode in that
                                // order, and is run on the same schedulers and lifecycle binding
                                // as the send-code request.
                                Observable<BaseResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class).resetPassword(phone, password, smsCode);
                                Scheduler scheduler = Schedulers.io();
                                Observable scheduledRequest = request.subscribeOn(scheduler);
                                scheduledRequest.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleTransformer).subscribe(new ResetPasswordObserver(model, callback));
                                return;
                            }
                            message = "\u8bf7\u8f93\u5165\u5bc6\u7801\uff01";
                        }
                        ToastUtils.showShort(message);
                        return;
                    }
                }
                // Reached from both the send-code branch and the reset branch when verifyCode is
                // empty.
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u56fe\u5f62\u7801\uff01");
            }
        }
    }

    /**
     * When onChange() runs, the text that getTextString reads from passwordInput is stored in model.password.
     * Nothing is stored while vMode or its model is null.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        public void onChange() {
            String vModePassword = TextViewBindingAdapter.getTextString(ForgetPasswordBindingImpl.this.passwordInput);
            if (ForgetPasswordBindingImpl.this.vMode != null) {
                ForgetPasswordFormModel vModeModel = ForgetPasswordBindingImpl.this.vMode.model;
                if (vModeModel != null) {
                    ObservableField<String> password = vModeModel.password;
                    // (true ? password : null) reduces to password, so this is only a null check
                    // on the field.
                    if ((true ? password : null) != null) {
                        password.set(vModePassword);
                    }
                }
            }
        }
    };
    /**
     * Same pattern as passwordWatcher: the text of phoneInput goes into model.phone, and nothing
     * is stored while vMode or its model is null.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        public void onChange() {
            String vModePhone = TextViewBindingAdapter.getTextString(ForgetPasswordBindingImpl.this.phoneInput);
            if (ForgetPasswordBindingImpl.this.vMode != null) {
                ForgetPasswordFormModel vModeModel = ForgetPasswordBindingImpl.this.vMode.model;
                if (vModeModel != null) {
                    ObservableField<String> phone = vModeModel.phone;
                    if ((true ? phone : null) != null) {
                        phone.set(vModePhone);
                    }
                }
            }
        }
    };
    /**
     * Copies the text of smsCodeInput into model.smsCode, the field the reset branch of
     * ClickHandler checks and sends.
     */
    public InverseBindingListener smsCodeWatcher = new InverseBindingListener() {
        public void onChange() {
            String vModeSmsCode = TextViewBindingAdapter.getTextString(ForgetPasswordBindingImpl.this.smsCodeInput);
            if (ForgetPasswordBindingImpl.this.vMode != null) {
                ForgetPasswordFormModel vModeModel = ForgetPasswordBindingImpl.this.vMode.model;
                if (vModeModel != null) {
                    ObservableField<String> smsCode = vModeModel.smsCode;
                    if ((true ? smsCode : null) != null) {
                        smsCode.set(vModeSmsCode);
                    }
                }
            }
        }
    };
    /**
     * Copies sendSmsCodeButton's own text into model.sendSmsCodeText. Any change to the button's
     * text therefore feeds back into the value that the send-code tap compares with its idle
     * label.
     */
    public InverseBindingListener sendSmsCodeTextWatcher = new InverseBindingListener() {
        public void onChange() {
            String vModeSendSmsCodeText = TextViewBindingAdapter.getTextString(ForgetPasswordBindingImpl.this.sendSmsCodeButton);
            if (ForgetPasswordBindingImpl.this.vMode != null) {
                ForgetPasswordFormModel vModeModel = ForgetPasswordBindingImpl.this.vMode.model;
                if (vModeModel != null) {
                    ObservableField<String> sendSmsCodeText = vModeModel.sendSmsCodeText;
                    if ((true ? sendSmsCodeText : null) != null) {
                        sendSmsCodeText.set(vModeSendSmsCodeText);
                    }
                }
            }
        }
    };
    /**
     * Copies the text of verifyCodeInput into model.verifyCode, which both ClickHandler branches
     * require to be non-empty.
     */
    public InverseBindingListener verifyCodeWatcher = new InverseBindingListener() {
        public void onChange() {
            String vModeVerifyCode = TextViewBindingAdapter.getTextString(ForgetPasswordBindingImpl.this.verifyCodeInput);
            if (ForgetPasswordBindingImpl.this.vMode != null) {
                ForgetPasswordFormModel vModeModel = ForgetPasswordBindingImpl.this.vMode.model;
                if (vModeModel != null) {
                    ObservableField<String> verifyCode = vModeModel.verifyCode;
                    if ((true ? verifyCode : null) != null) {
                        verifyCode.set(vModeVerifyCode);
                    }
                }
            }
        }
    };
}

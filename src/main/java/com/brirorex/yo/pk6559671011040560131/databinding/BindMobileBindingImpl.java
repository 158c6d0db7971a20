/*
 * Binds a phone-binding screen to a view model. Four observable text fields on the model are
 * pushed into two edit texts, a hint text view and a code edit, and user edits flow back through
 * inverse listeners that write each view's text into the same fields. A long of dirty bits,
 * guarded by the binding's own lock, records which fields or the view model changed, and
 * executeBindings consumes those bits to choose which reads, registrations and view updates to
 * run. A shared click handler dispatches taps by view id to refresh the image code, request an SMS
 * code or submit the binding, with both network calls run on the io scheduler and delivered on the
 * main thread until the fragment view is destroyed.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.trello.rxlifecycle4.android.FragmentEvent;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.LoginService;
import com.project.app.main.ui.account.bind.model.BindMobileCallback;
import com.project.app.main.ui.account.bind.model.BindMobileModel;
import com.project.app.main.ui.account.bind.model.SendSmsCodeCallback;
import com.project.app.main.ui.account.bind.viewmodel.BindMobileListener;
import com.project.app.main.ui.account.bind.viewmodel.BindMobileViewModel;
import com.project.app.main.ui.account.bind.viewmodel.SendSmsCodeListener;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;


import java.util.Objects;

public class BindMobileBindingImpl extends BindMobileBinding {

    // cached click listener, created on first bind of vMode
    public ClickHandler clickHandler;

    /**
     * Writes the current text of mobileEdit back into vMode.model.phone; any null link in the
     * chain from mVMode to the field drops the edit silently, so typing before a view model is
     * bound changes nothing in the model.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vMode.model.phone.get()
            //         is vMode.model.phone.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileEdit);
            // localize variables for thread safety
            BindMobileViewModel vMode = mVMode;
            if (vMode != null) {
                BindMobileModel vModel = vMode.model;
                if (vModel != null) {
                    ObservableField<String> vModelPhone = vModel.phone;
                    if (vModelPhone != null) {
                        vModelPhone.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for codeEdit into smsCode; like the other three listeners, it is installed
     * on its view only during a full rebind (bit 5).
     */
    public InverseBindingListener smsCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vMode.model.smsCode.get()
            //         is vMode.model.smsCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            BindMobileViewModel vMode = mVMode;
            if (vMode != null) {
                BindMobileModel vModel = vMode.model;
                if (vModel != null) {
                    ObservableField<String> vModelSmsCode = vModel.smsCode;
                    if (vModelSmsCode != null) {
                        vModelSmsCode.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for tipText, so text placed on that view by any means is copied back into
     * sendSmsCodeText.
     */
    public InverseBindingListener sendSmsCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vMode.model.sendSmsCodeText.get()
            //         is vMode.model.sendSmsCodeText.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tipText);
            // localize variables for thread safety
            BindMobileViewModel vMode = mVMode;
            if (vMode != null) {
                BindMobileModel vModel = vMode.model;
                if (vModel != null) {
                    ObservableField<String> vModelSendSmsCodeText = vModel.sendSmsCodeText;
                    if (vModelSendSmsCodeText != null) {
                        vModelSendSmsCodeText.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * verifyCode is fed from verifyCodeEdit, not from codeEdit.
     */
    public InverseBindingListener verifyCodeListener = new InverseBindingListener() {
        // Reads verifyCodeEdit and stores the text in verifyCode, which the click handler checks
        // before either network request.
        @Override
        public void onChange() {
            // Inverse of vMode.model.verifyCode.get()
            //         is vMode.model.verifyCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // localize variables for thread safety
            BindMobileViewModel vMode = mVMode;
            if (vMode != null) {
                BindMobileModel vModel = vMode.model;
                if (vModel != null) {
                    ObservableField<String> vModelVerifyCode = vModel.verifyCode;
                    if (vModelVerifyCode != null) {
                        vModelVerifyCode.set(callbackArg_0);
                    }
                }
            }
        }
    };

    // dirty flag: bit 0 sendSmsCodeText, bit 1 verifyCode, bit 2 phone, bit 3 smsCode,
    // bit 4 vMode, bit 5 full rebind
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings collects seven views from the inflated tree into an array, with index 0 the root
     * layout and 1 to 6 the tagged child views passed to the superclass below.
     */
    public BindMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private BindMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots, numbered 0 to 3, which updateRegistration and
        // onFieldChange use for sendSmsCodeText, verifyCode, phone and smsCode in that order.
        super(bindingComponent, root, 4
            , (Button) bindings[6]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            );
        // Drops the binding tags that mapBindings used to find these views.
        this.confirmButton.setTag(null);
        this.mobileEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.tipText.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.verifyCodeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups for the same view return it.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 5 alone passes every mask in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x20), so all reads, listener
                // setups and watcher setups run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-rebind request that has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id for the vMode variable; any other id returns false so the caller
        // knows this layout does not declare it.
        if (5 == variableId) {
            setVMode((BindMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(BindMobileViewModel VMode) {
        // Bit 4 makes the next pass re-read all four fields and reassign the click handler, but it
        // does not reinstall the text watchers.
        this.mVMode = VMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(5) tells observers of this binding that vMode changed;
        // requestRebind schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each slot
        // maps back to the same model field; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelSendSmsCodeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVModeModelVerifyCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVModeModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVModeModelSmsCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelSendSmsCodeText(ObservableField<String> VModelSendSmsCodeText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; returning true
        // asks the base class to schedule a rebind, and other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVModeModelVerifyCode(ObservableField<String> VModelVerifyCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVModeModelPhone(ObservableField<String> VModelPhone, int fieldId) {
        // Setting bit 2, for example, later satisfies only the 0x34 mask, so just mobileEdit is
        // re-read and re-set while the click handler and the other views stay as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVModeModelSmsCode(ObservableField<String> VModelSmsCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vMode
        BindMobileViewModel vMode = mVMode;
        // click listener bound to vMode
        ClickHandler clickHandler;
        // vMode.model.sendSmsCodeText.get()
        String vModelSendSmsCodeTextGet;
        // vMode.model.verifyCode.get()
        String vModelVerifyCodeGet;
        // vMode.model.phone.get()
        String vModelPhoneGet;
        // vMode.model.smsCode.get()
        String vModelSmsCodeGet;

        // 0x3f covers bits 0 to 5; with no bits set, every value stays null and each later guard
        // skips its view.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The handler is built only when vMode itself changed or a full rebind runs; one
            // instance is kept and only its value is swapped, and a null vMode yields a null
            // listener that clears the three click targets.
            if ((dirtyFlags & 0x30L) != 0 && vMode != null) {
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.clickHandler = clickHandler;
                }
                clickHandler.value = vMode;
            } else {
                clickHandler = null;
            }
            // vMode.model
            BindMobileModel vModel = (vMode != null) ? vMode.model : null;

            if ((dirtyFlags & 0x31L) != 0) {
                // vMode.model.sendSmsCodeText
                ObservableField<String> vModelSendSmsCodeText = (vModel != null) ? vModel.sendSmsCodeText : null;
                // updateRegistration moves slot 0's listener onto the field instance now on the
                // model, so a replaced model or field is observed instead of the old one; a null
                // field drops the registration.
                updateRegistration(0, vModelSendSmsCodeText);
                vModelSendSmsCodeTextGet = (vModelSendSmsCodeText != null) ? vModelSendSmsCodeText.get() : null;
            } else {
                vModelSendSmsCodeTextGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // vMode.model.verifyCode
                ObservableField<String> vModelVerifyCode = (vModel != null) ? vModel.verifyCode : null;
                updateRegistration(1, vModelVerifyCode);
                vModelVerifyCodeGet = (vModelVerifyCode != null) ? vModelVerifyCode.get() : null;
            } else {
                vModelVerifyCodeGet = null;
            }
            // Example: after the user edits the phone, the flags are 0x4; 0x4 & 0x34 is nonzero so
            // phone is read, while 0x4 & 0x31, 0x32 and 0x38 are zero, leaving the other three
            // values null and their views untouched.
            if ((dirtyFlags & 0x34L) != 0) {
                // vMode.model.phone
                ObservableField<String> vModelPhone = (vModel != null) ? vModel.phone : null;
                updateRegistration(2, vModelPhone);
                vModelPhoneGet = (vModelPhone != null) ? vModelPhone.get() : null;
            } else {
                vModelPhoneGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // vMode.model.smsCode
                ObservableField<String> vModelSmsCode = (vModel != null) ? vModel.smsCode : null;
                updateRegistration(3, vModelSmsCode);
                vModelSmsCodeGet = (vModelSmsCode != null) ? vModelSmsCode.get() : null;
            } else {
                vModelSmsCodeGet = null;
            }
        } else {
            vModelSmsCodeGet = null;
            clickHandler = null;
            vModelSendSmsCodeTextGet = null;
            vModelVerifyCodeGet = null;
            vModelPhoneGet = null;
        }

        // Runs only when vMode changed or on a full rebind; a pass triggered by a field change
        // alone leaves the existing listeners in place even though the local handler is null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.confirmButton.setOnClickListener(clickHandler);
            this.tipText.setOnClickListener(clickHandler);
            this.verifyCodeImage.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdit, vModelPhoneGet);
        }
        // The text watchers hold the inverse listeners for the binding's lifetime, so they are
        // attached once, on the full rebind, and never on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.smsCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.tipText, null, null, null, this.sendSmsCodeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, null, null, null, this.verifyCodeListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, vModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, vModelSendSmsCodeTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.verifyCodeEdit, vModelVerifyCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Set by executeBindings before the handler is attached to any view, and replaced on each
         * vMode change.
         */
        public BindMobileViewModel value;

        @Override
        public void onClick(View view) {
            BindMobileViewModel vMode = value;
            Objects.requireNonNull(vMode);
            // Subscriptions made below are disposed when the fragment emits DESTROY_VIEW, so a
            // reply arriving after the view is gone is not delivered to the callbacks.
            FragmentEvent event = FragmentEvent.DESTROY_VIEW;
            int id = view.getId();
            // Three views share this handler, so the tapped view's id selects the action; ids
            // other than the three checked here return with no effect.
            if (id == R.id.bind_mobile_verify_code_image) {
                vMode.refreshVerifyCode();
            } else {
                if (id == R.id.bind_mobile_sms_code_send) {
                    // ignore taps unless the send button shows its initial text
                    if (!vMode.model.sendSmsCodeText.get().equals("\u53d1\u9a8c\u8bc1\u7801")) {
                        return;
                    }
                    // The phone is checked before the image code, so when both are empty the phone
                    // prompt is shown.
                    if (TextUtils.isEmpty(vMode.model.phone.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    // With a non-empty image code, the SMS request sends the literal "login" with
                    // the phone, the image code and verifyKey; an empty image code skips to the
                    // shared prompt at the end of the method.
                    if (!TextUtils.isEmpty(vMode.model.verifyCode.get())) {
                        BindMobileModel model = vMode.model;
                        String phone = model.phone.get();
                        String verifyCode = model.verifyCode.get();
                        String verifyKey = model.verifyKey;
                        LifecycleTransformer transformer = RxLifecycle.bindUntilEvent(vMode.lifecycleProvider.lifecycle(), event);
                        SendSmsCodeListener listener = new SendSmsCodeListener(vMode);
                        // The service proxy is created from the shared Retrofit instance on each
                        // tap; the request is subscribed and unsubscribed on io and delivered on
                        // the main thread, and SendSmsCodeCallback receives the model and a
                        // listener wrapping the view model.
                        Observable<BaseResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class).sendSmsCode("login", phone, verifyCode, verifyKey);
                        Scheduler scheduler = Schedulers.io();
                        Observable subscribed = request.subscribeOn(scheduler);
                        subscribed.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(transformer).subscribe(new SendSmsCodeCallback(model, listener));
                        return;
                    }
                } else {
                    if (id != R.id.bind_mobile_btn) {
                        return;
                    }
                    // The bind button checks the phone, then the image code, then the SMS code;
                    // each failed check shows a prompt and stops.
                    if (TextUtils.isEmpty(vMode.model.phone.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    if (!TextUtils.isEmpty(vMode.model.verifyCode.get())) {
                        if (TextUtils.isEmpty(vMode.model.smsCode.get())) {
                            ToastUtils.showShort("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801\uff01");
                            return;
                        }
                        BindMobileModel model = vMode.model;
                        String phone = model.phone.get();
                        String smsCode = model.smsCode.get();
                        // The image code must be present, but only phone, smsCode and bindToken
                        // are sent; BindMobileCallback receives the model and a listener wrapping
                        // the view model.
                        String bindToken = model.bindToken;
                        LifecycleTransformer transformer = RxLifecycle.bindUntilEvent(vMode.lifecycleProvider.lifecycle(), event);
                        BindMobileListener listener = new BindMobileListener(vMode);
                        Observable<LoginResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class).bindMobile(phone, smsCode, bindToken);
                        Scheduler scheduler = Schedulers.io();
                        Observable subscribed = request.subscribeOn(scheduler);
                        subscribed.unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).compose(transformer).subscribe(new BindMobileCallback(model, listener));
                        return;
                    }
                }
                // Reached only when one of the two request branches found the image code empty;
                // the image-refresh branch and every other id never get here.
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u56fe\u5f62\u7801\uff01");
            }
        }
    }
}

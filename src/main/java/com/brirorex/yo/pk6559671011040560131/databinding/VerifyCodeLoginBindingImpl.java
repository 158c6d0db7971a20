package com.brirorex.yo.pk6559671011040560131.databinding;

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

import app.feature.main.core.net.api.LoginService;
import app.feature.main.core.net.client.ApiClient;
import app.feature.main.core.ui.login.code.model.LoginConsumer;
import app.feature.main.core.ui.login.code.model.SmsCodeConsumer;
import app.feature.main.core.ui.login.code.model.VerifyCodeModel;
import app.feature.main.core.ui.login.code.viewmodel.LoginCallback;
import app.feature.main.core.ui.login.code.viewmodel.SmsCodeCallback;
import app.feature.main.core.ui.login.code.viewmodel.VerifyCodeViewModel;

import c.k.e_2;
import c.k.g_2;
import c.k.i_2;
import c.k.j_2;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

import e.o.a.c.b_2;

import f.a.j.b.d_2;

import java.util.Objects;

public class VerifyCodeLoginBindingImpl extends VerifyCodeLoginBinding {

    /**
     * Only the two privacy views need id lookup. They take slots 8 and 9, after the tagged views
     * in slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_privacy_layout, 8);
        sViewsWithIds.put(R.id.login_privacy_text, 9);
    }

    public final ConstraintLayout mboundView0;

    public ClickHandler mVModeClickHandler;

    // Writes the toggle state back to vMode.model.checkStatus
    public g_2 checkStatusListener = new g_2() {
        @Override
        public void c() {
            boolean agreementCheckIsChecked = VerifyCodeLoginBindingImpl.this.agreementCheck.isChecked();
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            // The null checks along the chain let the listener fire before a view model is bound
            // without throwing.
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    i_2 checkStatus = model.checkStatus;
                    if (checkStatus != null) {
                        checkStatus.b(agreementCheckIsChecked);
                    }
                }
            }
        }
    };
    // Writes the phone input back to vMode.model.phone
    public g_2 phoneTextWatcher = new g_2() {
        @Override
        public void c() {
            String phoneText = c.h.b.f_2.z(VerifyCodeLoginBindingImpl.this.phoneInput);
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    j_2<String> phone = model.phone;
                    if (phone != null) {
                        phone.b(phoneText);
                    }
                }
            }
        }
    };
    // Writes the send button text back to vMode.model.sendSmsCodeText
    public g_2 sendSmsCodeTextWatcher = new g_2() {
        @Override
        public void c() {
            String buttonText = c.h.b.f_2.z(VerifyCodeLoginBindingImpl.this.sendSmsCodeButton);
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    j_2<String> sendSmsCodeText = model.sendSmsCodeText;
                    if (sendSmsCodeText != null) {
                        sendSmsCodeText.b(buttonText);
                    }
                }
            }
        }
    };
    // Writes the SMS code input back to vMode.model.smsCode
    public g_2 smsCodeTextWatcher = new g_2() {
        @Override
        public void c() {
            String smsCodeText = c.h.b.f_2.z(VerifyCodeLoginBindingImpl.this.smsCodeInput);
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    j_2<String> smsCode = model.smsCode;
                    if (smsCode != null) {
                        smsCode.b(smsCodeText);
                    }
                }
            }
        }
    };
    // Writes the image code input back to vMode.model.verifyCode
    public g_2 verifyCodeTextWatcher = new g_2() {
        @Override
        public void c() {
            String verifyCodeText = c.h.b.f_2.z(VerifyCodeLoginBindingImpl.this.verifyCodeInput);
            VerifyCodeViewModel viewModel = VerifyCodeLoginBindingImpl.this.mVMode;
            if (viewModel != null) {
                VerifyCodeModel model = viewModel.model;
                if (model != null) {
                    j_2<String> verifyCode = model.verifyCode;
                    if (verifyCode != null) {
                        verifyCode.b(verifyCodeText);
                    }
                }
            }
        }
    };

    public VerifyCodeLoginBindingImpl(e_2 bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 7 are tagged views, and 8 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VerifyCodeLoginBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the observable slots 0 to 4 handled in onFieldChange.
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
        // Clears the binding tags that mapBindings used to find these views.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 6 (0x40) marks a full rebind. Every field mask in executeBindings includes it,
            // so this refreshes all views and installs the two-way listeners.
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
        // Variable id 5 is vMode. Any other id leaves the binding unchanged and returns false.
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
            // Flag 5 (0x20) marks a new view model. Every field mask includes it, so all views
            // refresh and all observers are re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 sendSmsCodeText, 1 verifyCode, 2
        // phone, 3 checkStatus, 4 smsCode.
        switch (localFieldId) {
            case 0:
                return onChangeVModeModelSendSmsCodeText((j_2<String>) object, fieldId);
            case 1:
                return onChangeVModeModelVerifyCode((j_2<String>) object, fieldId);
            case 2:
                return onChangeVModeModelPhone((j_2<String>) object, fieldId);
            case 3:
                return onChangeVModeModelCheckStatus((i_2) object, fieldId);
            case 4:
                return onChangeVModeModelSmsCode((j_2<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVModeModelSendSmsCodeText(j_2<String> VModeModelSendSmsCodeText, int fieldId) {
        // Only fieldId 0 sets the flag. Any other field id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelVerifyCode(j_2<String> VModeModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelPhone(j_2<String> VModeModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelCheckStatus(i_2 VModeModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModeModelSmsCode(j_2<String> VModeModelSmsCode, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // then sets fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyCodeViewModel vMode = mVMode;
        ClickHandler clickHandler;
        String sendSmsCodeText;
        String verifyCode;
        String phone;
        boolean checkStatus;
        String smsCode;
        // 0x7f covers all seven flags. When none is set, every value keeps its null or false
        // default.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The handler instance is reused and only its view model is swapped. With a null vMode
            // the three views get a null listener.
            if ((dirtyFlags & 0x60L) != 0 && vMode != null) {
                clickHandler = mVModeClickHandler;
                if (clickHandler == null) {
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
            // Each mask is the field's own flag plus 0x20 and 0x40. For example, 0x61 = 0x1 | 0x20
            // | 0x40; the same pattern gives 0x62, 0x64, 0x68 and 0x70.
            if ((dirtyFlags & 0x61L) != 0) {
                j_2 vModeModelSendSmsCodeText;
                if (vModeModel != null) {
                    vModeModelSendSmsCodeText = vModeModel.sendSmsCodeText;
                } else {
                    vModeModelSendSmsCodeText = null;
                }
                // Points slot 0 at the current observable, or at nothing when it is null, so later
                // changes reach onFieldChange case 0.
                updateRegistration(0, vModeModelSendSmsCodeText);
                if (vModeModelSendSmsCodeText != null) {
                    sendSmsCodeText = (String) vModeModelSendSmsCodeText.b;
                } else {
                    sendSmsCodeText = null;
                }
            } else {
                sendSmsCodeText = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                j_2 vModeModelVerifyCode;
                if (vModeModel != null) {
                    vModeModelVerifyCode = vModeModel.verifyCode;
                } else {
                    vModeModelVerifyCode = null;
                }
                updateRegistration(1, vModeModelVerifyCode);
                if (vModeModelVerifyCode != null) {
                    verifyCode = (String) vModeModelVerifyCode.b;
                } else {
                    verifyCode = null;
                }
            } else {
                verifyCode = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                j_2 vModeModelPhone;
                if (vModeModel != null) {
                    vModeModelPhone = vModeModel.phone;
                } else {
                    vModeModelPhone = null;
                }
                updateRegistration(2, vModeModelPhone);
                if (vModeModelPhone != null) {
                    phone = (String) vModeModelPhone.b;
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                i_2 vModeModelCheckStatus;
                if (vModeModel != null) {
                    vModeModelCheckStatus = vModeModel.checkStatus;
                } else {
                    vModeModelCheckStatus = null;
                }
                updateRegistration(3, vModeModelCheckStatus);
                if (vModeModelCheckStatus != null) {
                    checkStatus = vModeModelCheckStatus.b;
                } else {
                    // checkStatus falls back to false when the view model, model or field is null.
                    checkStatus = false;
                }
            } else {
                checkStatus = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                j_2 vModeModelSmsCode;
                if (vModeModel != null) {
                    vModeModelSmsCode = vModeModel.smsCode;
                } else {
                    vModeModelSmsCode = null;
                }
                updateRegistration(4, vModeModelSmsCode);
                if (vModeModelSmsCode != null) {
                    smsCode = (String) vModeModelSmsCode.b;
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
        if ((dirtyFlags & 0x64L) != 0) {
            c.h.b.f_2.Y(phoneInput, phone);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are installed only on the full rebind flag, not on every view model change.
            // The one on sendSmsCodeButton copies the label text back into the model.
            c.h.b.f_2.a0(phoneInput, null, null, null, phoneTextWatcher);
            c.h.b.f_2.V(agreementCheck, null, checkStatusListener);
            c.h.b.f_2.a0(smsCodeInput, null, null, null, smsCodeTextWatcher);
            c.h.b.f_2.a0(sendSmsCodeButton, null, null, null, sendSmsCodeTextWatcher);
            c.h.b.f_2.a0(verifyCodeInput, null, null, null, verifyCodeTextWatcher);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            c.h.b.f_2.Q(agreementCheck, checkStatus);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            c.h.b.f_2.Y(smsCodeInput, smsCode);
        }
        // One handler serves three views. onClick tells them apart by view id.
        if ((dirtyFlags & 0x60L) != 0) {
            sendSmsCodeButton.setOnClickListener(clickHandler);
            verifyCodeImage.setOnClickListener(clickHandler);
            loginButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            c.h.b.f_2.Y(sendSmsCodeButton, sendSmsCodeText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            c.h.b.f_2.Y(verifyCodeInput, verifyCode);
        }
    }

    // Handles the image code refresh, the SMS code request and the login button
    public static class ClickHandler implements View.OnClickListener {

        public VerifyCodeViewModel mViewModel;

        @Override
        public void onClick(View view) {
            VerifyCodeViewModel viewModel = mViewModel;
            // A click with no view model set throws NullPointerException here.
            Objects.requireNonNull(viewModel);
            b_2 event = b_2.DESTROY_VIEW;
            int id = view.getId();
            if (id == R.id.login_verify_code_image) {
                viewModel.refreshVerifyCodeImage();
            } else {
                // Clicks from any id other than the three handled ids return without action.
                if (id != R.id.login_sms_code_send) {
                    if (id != R.id.login_verify_code_login_btn) {
                        return;
                    }
                    VerifyCodeModel model = viewModel.model;
                    String message;
                    // Checks run in order: agreement, phone, image code, then SMS code. The first
                    // failure shows its toast and stops.
                    if (!model.checkStatus.b) {
                        message = "\u8bf7\u5148\u540c\u610f\u6761\u6b3e\uff01";
                        ToastUtils.b(message);
                        return;
                    }
                    if (TextUtils.isEmpty(model.phone.b)) {
                        ToastUtils.b("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    // An empty image code falls through to the shared toast at the end of the
                    // method.
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.b)) {
                        if (!TextUtils.isEmpty(viewModel.model.smsCode.b)) {
                            VerifyCodeModel loginModel = viewModel.model;
                            String phone = loginModel.phone.b;
                            String smsCode = loginModel.smsCode.b;
                            // Built from the fragment's lifecycleSubject and the DESTROY_VIEW
                            // event, then applied to the request chain below.
                            e.o.a.a_2 transformer = e.l.a.b.b.a.a_2.n(viewModel.fragment.lifecycleSubject, event);
                            LoginCallback callback = new LoginCallback(viewModel);
                            // Only phone and smsCode are sent. The image code is required here but
                            // not passed to loginBySmsCode.
                            d_2<LoginResp> request = ApiClient.INSTANCE.retrofit.b(LoginService.class).loginBySmsCode(phone, smsCode);
                            f.a.j.b.j_2 scheduler = f.a.j.h.a_2.b;
                            d_2 scheduledRequest = request.k(scheduler);
                            new f.a.j.f.d.b.m<>(scheduledRequest, scheduler).g(f.a.j.a.b.b_2.a()).b(transformer).i(new LoginConsumer(loginModel, callback));
                            return;
                        }
                        message = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801\uff01";
                        ToastUtils.b(message);
                        return;
                    }
                } else {
                    // A request is sent only while the label equals this literal. Any other label
                    // makes the click a no-op. equals is called on sendSmsCodeText, so that field
                    // must be non-null.
                    if (!viewModel.model.sendSmsCodeText.b.equals("\u53d1\u9a8c\u8bc1\u7801")) {
                        return;
                    }
                    if (TextUtils.isEmpty(viewModel.model.phone.b)) {
                        ToastUtils.b("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.b)) {
                        VerifyCodeModel smsModel = viewModel.model;
                        String phone = smsModel.phone.b;
                        String verifyCode = smsModel.verifyCode.b;
                        // verifyCodeKey is not bound to any view; it is read from the model as it
                        // stands.
                        String verifyCodeKey = smsModel.verifyCodeKey;
                        e.o.a.a_2 transformer = e.l.a.b.b.a.a_2.n(viewModel.fragment.lifecycleSubject, event);
                        SmsCodeCallback callback = new SmsCodeCallback(viewModel);
                        // "login" is passed as the first argument, ahead of the phone, image code
                        // and key.
                        d_2<BaseResp> request = ApiClient.INSTANCE.retrofit.b(LoginService.class).sendSmsCode("login", phone, verifyCode, verifyCodeKey);
                        f.a.j.b.j_2 scheduler = f.a.j.h.a_2.b;
                        d_2 scheduledRequest = request.k(scheduler);
                        new f.a.j.f.d.b.m<>(scheduledRequest, scheduler).g(f.a.j.a.b.b_2.a()).b(transformer).i(new SmsCodeConsumer(smsModel, callback));
                        return;
                    }
                }
                // The shared toast is reached when the image code is empty, from either the login
                // branch or the send branch.
                ToastUtils.b("\u8bf7\u8f93\u5165\u56fe\u5f62\u7801\uff01");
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

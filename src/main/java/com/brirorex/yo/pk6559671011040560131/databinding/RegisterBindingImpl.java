package com.brirorex.yo.pk6559671011040560131.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.client.base.main.net.ApiClient;
import app.client.base.main.net.api.LoginService;
import app.client.base.main.ui.account.register.model.RegisterConsumer;
import app.client.base.main.ui.account.register.model.RegisterModel;
import app.client.base.main.ui.account.register.model.SendSmsConsumer;
import app.client.base.main.ui.account.register.viewmodel.RegisterHandler;
import app.client.base.main.ui.account.register.viewmodel.RegisterViewModel;
import app.client.base.main.ui.account.register.viewmodel.SendSmsHandler;

import c.h.b.f_2;
import c.k.e_2;
import c.k.g_2;
import c.k.i_2;
import c.k.j_2;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

import e.o.a.c.b_2;

import f.a.j.b.d_2;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Register fragment binding
 */
public class RegisterBindingImpl extends RegisterBinding {
    /**
     * These views carry no binding tag and are found by id. They fill slots 9 and 10 of the array
     * built by mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.yo.appcustom.pk6559671011040560131.R.id.register_privacy_layout, 9);
        viewIdMap.put(com.yo.appcustom.pk6559671011040560131.R.id.register_privacy_text, 10);
    }

    public ClickHandler clickHandler;
    /**
     * Each bit is one source of change. 0x1 to 0x20 are the six observables (local field ids 0 to
     * 5), 0x40 is vMode, and 0x80 means rebind everything. The constructor's invalidateAll
     * replaces the starting all-ones value with 0x80.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    /**
     * Every field mask also contains 0x40 and 0x80, so a new view model or a full invalidate
     * refreshes every field. For example, 0xc1 = 0x80 | 0x40 | 0x1 covers the send-code text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change that arrives while binding then
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegisterViewModel vMode = this.vMode;
        ClickHandler handler;
        String sendSmsCodeGet;
        String verifyCodeGet;
        String phoneGet;
        boolean isAgreeTag;
        String passwordGet;
        String smsCodeGet;
        if ((0xffL & dirtyFlags) != 0L) {
            // One ClickHandler is kept and only retargeted on later passes. With no view model the
            // handler is null, so the three click listeners below are cleared.
            if ((0xc0L & dirtyFlags) != 0L && vMode != null) {
                handler = clickHandler;
                if (handler == null) {
                    handler = new ClickHandler();
                    clickHandler = handler;
                }
                handler.viewModel = vMode;
            }
            else {
                handler = null;
            }
            RegisterModel model;
            if (vMode != null) {
                model = vMode.model;
            }
            else {
                model = null;
            }
            // Registering again on every pass moves the change listener to the current model's
            // field. Registration id 0 must match case 0 in onFieldChange, and the same holds for
            // ids 1 to 5.
            if ((0xc1L & dirtyFlags) != 0L) {
                j_2<String> modelSendSmsCodeText = model != null ? model.sendSmsCodeText : null;
                updateRegistration(0, modelSendSmsCodeText);
                sendSmsCodeGet = modelSendSmsCodeText != null ? modelSendSmsCodeText.b : null;
            }
            else {
                sendSmsCodeGet = null;
            }
            if ((0xc2L & dirtyFlags) != 0L) {
                j_2<String> modelVerifyCode = model != null ? model.verifyCode : null;
                updateRegistration(1, modelVerifyCode);
                verifyCodeGet = modelVerifyCode != null ? modelVerifyCode.b : null;
            }
            else {
                verifyCodeGet = null;
            }
            if ((0xc4L & dirtyFlags) != 0L) {
                j_2<String> modelPhone = model != null ? model.phone : null;
                updateRegistration(2, modelPhone);
                phoneGet = modelPhone != null ? modelPhone.b : null;
            }
            else {
                phoneGet = null;
            }
            if ((0xc8L & dirtyFlags) != 0L) {
                i_2 modelCheckStatus = model != null ? model.checkStatus : null;
                updateRegistration(3, modelCheckStatus);
                // A missing check status binds as unchecked.
                isAgreeTag = modelCheckStatus != null ? modelCheckStatus.b : false;
            }
            else {
                isAgreeTag = false;
            }
            if ((0xd0L & dirtyFlags) != 0L) {
                j_2<String> modelPassword = model != null ? model.password : null;
                updateRegistration(4, modelPassword);
                passwordGet = modelPassword != null ? modelPassword.b : null;
            }
            else {
                passwordGet = null;
            }
            if ((0xe0L & dirtyFlags) != 0L) {
                j_2<String> modelSmsCode = model != null ? model.smsCode : null;
                updateRegistration(5, modelSmsCode);
                smsCodeGet = modelSmsCode != null ? modelSmsCode.b : null;
            }
            else {
                smsCodeGet = null;
            }
        }
        else {
            smsCodeGet = null;
            handler = null;
            sendSmsCodeGet = null;
            verifyCodeGet = null;
            passwordGet = null;
            phoneGet = null;
            isAgreeTag = false;
        }
        // The same handler serves the login button, the send-code button and the verify-code
        // image; it tells them apart by view id.
        if ((0xc0L & dirtyFlags) != 0L) {
            this.loginButton.setOnClickListener(handler);
            this.sendSmsCodeButton.setOnClickListener(handler);
            this.verifyCodeImage.setOnClickListener(handler);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            f_2.Y(this.passwordEdit, passwordGet);
        }
        // Watchers are attached only when 0x80 is set, which only invalidateAll does. A field
        // change or a new view model does not attach them again.
        if ((0x80L & dirtyFlags) != 0L) {

            f_2.a0(this.passwordEdit, null, null, null, passwordWatcher);
            f_2.a0(this.phoneEdit, null, null, null, phoneWatcher);
            f_2.V(this.agreeCheckBox, null, agreeWatcher);
            f_2.a0(this.smsCodeEdit, null, null, null, smsCodeWatcher);
            f_2.a0(this.sendSmsCodeButton, null, null, null, sendSmsCodeWatcher);
            f_2.a0(this.verifyCodeEdit, null, null, null, verifyCodeWatcher);
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            f_2.Y(this.phoneEdit, phoneGet);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            f_2.Q(this.agreeCheckBox, isAgreeTag);
        }
        if ((0xe0L & dirtyFlags) != 0L) {
            f_2.Y(this.smsCodeEdit, smsCodeGet);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            f_2.Y(this.sendSmsCodeButton, sendSmsCodeGet);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            f_2.Y(this.verifyCodeEdit, verifyCodeGet);
        }
    }

    /**
     * The array has 11 slots. Slot 0 is the root, 1 to 8 are the tagged views, and 9 and 10 are
     * the id-mapped privacy views from viewIdMap.
     */
    public RegisterBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private RegisterBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // These indices must match the layout: phone 1, verify code 2, image 3, SMS code 4, send
        // button 5, password 6, agree 7, login 8.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ToggleButton) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags used by mapBindings are cleared once the views have been collected.
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.sendSmsCodeButton.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.verifyCodeImage.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass. Nothing from the model is shown until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is inside every mask in executeBindings, so a
                // pending field change is still covered.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-refresh bit 0x80.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelSendSmsCodeText((j_2<String>) object, fieldId);
            case 1 :
                return onChangeVModeModelVerifyCode((j_2<String>) object, fieldId);
            case 2 :
                return onChangeVModeModelPhone((j_2<String>) object, fieldId);
            case 3 :
                return onChangeVModeModelCheckStatus((i_2) object, fieldId);
            case 4 :
                return onChangeVModeModelPassword((j_2<String>) object, fieldId);
            case 5 :
                return onChangeVModeModelSmsCode((j_2<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelSendSmsCodeText(j_2<String> ViewModelSendSmsCodeText, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelVerifyCode(j_2<String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelPhone(j_2<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelCheckStatus(i_2 ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelPassword(j_2<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelSmsCode(j_2<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setVMode(RegisterViewModel vMode) {
        this.vMode = vMode;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Variable id 5 is the one that setVariable routes to this method.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVMode((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies the password text back into model.password. It does nothing while the view model, its
     * model or that field is null; the other watchers follow the same pattern.
     */
    public g_2 passwordWatcher = new g_2() {
        @Override
        public void c() {
            String passwordText = f_2.z(passwordEdit);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    j_2<String> modelPassword = model.password;
                    if (modelPassword != null) {
                        modelPassword.b(passwordText);
                    }
                }
            }
        }
    };
    public g_2 phoneWatcher = new g_2() {
        @Override
        public void c() {
            String phoneText = f_2.z(phoneEdit);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    j_2<String> modelPhone = model.phone;
                    if (modelPhone != null) {
                        modelPhone.b(phoneText);
                    }
                }
            }
        }
    };
    /**
     * Reads the toggle's checked state, not its text, into checkStatus.
     */
    public g_2 agreeWatcher = new g_2() {
        @Override
        public void c() {
            boolean isAgree = agreeCheckBox.isChecked();
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    i_2 modelCheckStatus = model.checkStatus;
                    if (modelCheckStatus != null) {
                        modelCheckStatus.b(isAgree);
                    }
                }
            }
        }
    };
    public g_2 smsCodeWatcher = new g_2() {
        @Override
        public void c() {
            String smsCodeText = f_2.z(smsCodeEdit);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    j_2<String> modelSmsCode = model.smsCode;
                    if (modelSmsCode != null) {
                        modelSmsCode.b(smsCodeText);
                    }
                }
            }
        }
    };
    /**
     * Copies the send button's label back into sendSmsCodeText, so the label and the field follow
     * each other in both directions.
     */
    public g_2 sendSmsCodeWatcher = new g_2() {
        @Override
        public void c() {
            String smsCodeText = f_2.z(sendSmsCodeButton);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    j_2<String> modelSendSmsCodeText = model.sendSmsCodeText;
                    if (modelSendSmsCodeText != null) {
                        modelSendSmsCodeText.b(smsCodeText);
                    }
                }
            }
        }
    };
    public g_2 verifyCodeWatcher = new g_2() {
        @Override
        public void c() {
            String code = f_2.z(verifyCodeEdit);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    j_2<String> modelVerifyCode = model.verifyCode;
                    if (modelVerifyCode != null) {
                        modelVerifyCode.b(code);
                    }
                }
            }
        }
    };
    /**
     * Handles clicks from the verify-code image, the send-code button and the login button. Clicks
     * from any other id are ignored.
     */
    public static class ClickHandler implements View.OnClickListener {
        public RegisterViewModel viewModel;

        @Override
        public void onClick(View view){
            RegisterViewModel viewModel = this.viewModel;
            // Throws NullPointerException if no view model is set. executeBindings only installs
            // this handler after assigning one.
            Objects.requireNonNull(viewModel);
            b_2 event = b_2.DESTROY_VIEW;
            int id = view.getId();
            if (id == com.yo.appcustom.pk6559671011040560131.R.id.register_verify_code_image) {
                viewModel.refreshVerifyCode();
            } else {
                if (id != com.yo.appcustom.pk6559671011040560131.R.id.register_sms_code_send) {
                    if (id != com.yo.appcustom.pk6559671011040560131.R.id.register_login_btn) {
                        return;
                    }
                    // Login checks run in this order and stop at the first failure with a toast:
                    // agreement, phone, image code, SMS code, password present, password format.
                    RegisterModel model = viewModel.model;
                    String message;
                    if (!model.checkStatus.b) {
                        message = "\u8bf7\u5148\u540c\u610f\u6761\u6b3e\uff01";
                        ToastUtils.b(message);
                        return;
                    }
                    if (TextUtils.isEmpty(model.phone.b)) {
                        ToastUtils.b("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    // When the image code is empty, the code falls through to the shared toast at
                    // the end.
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.b)) {
                        if (TextUtils.isEmpty(viewModel.model.smsCode.b)) {
                            message = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801\uff01";
                        } else if (TextUtils.isEmpty(viewModel.model.password.b)) {
                            message = "\u8bf7\u8f93\u5165\u5bc6\u7801\uff01";
                        } else {
                            CharSequence password = viewModel.model.password.b;
                            // The first character must be a letter, followed by 1 to 100 letters
                            // or digits, with at least one digit after the first character. That
                            // gives a length of 2 to 101. For example, "a1" passes, while "1abc"
                            // and "abcd" fail.
                            if (password != null && password.length() > 0
                                    && Pattern.matches("^[a-zA-Z](?=.*\\d)[a-zA-Z0-9]{1,100}$", password)) {
                                // The phone must have at least 7 characters or substring throws.
                                // replace swaps every occurrence of characters 3 to 6, so
                                // "12345678901" becomes "123****8901".
                                String phoneNumber = viewModel.model.phone.b;
                                // the middle digits of the phone number are masked
                                String maskedPhone = phoneNumber.replace(phoneNumber.substring(3, 7), "****");
                                RegisterModel registerModel = viewModel.model;
                                String phone = registerModel.phone.b;
                                String passwordText = registerModel.password.b;
                                String smsCode = registerModel.smsCode.b;
                                // The transformer ties the request to the host's lifecycleSubject
                                // with the DESTROY_VIEW event.
                                e.o.a.a_2 transformer = e.l.a.b.b.a.a_2.n(viewModel.host.lifecycleSubject, event);
                                RegisterHandler registerHandler = new RegisterHandler(viewModel);
                                d_2<LoginResp> request = ApiClient.Holder.INSTANCE.retrofit.create(LoginService.class)
                                        .register(phone, passwordText, maskedPhone, smsCode);
                                // The request is subscribed on the io scheduler. RegisterConsumer,
                                // wrapping registerModel and RegisterHandler, receives the result.
                                f.a.j.b.j_2 ioScheduler = f.a.j.h.a_2.b;
                                d_2 subscribed = request.k(ioScheduler);
                                new f.a.j.f.d.b.m<>(subscribed, ioScheduler).g(f.a.j.a.b.b_2.a()).b(transformer)
                                        .i(new RegisterConsumer(registerModel, registerHandler));
                                return;
                            }
                            message = "\u5bc6\u7801\u9700\u8981\u5b57\u6bcd\u5f00\u5934+\u6570\u5b57\u7ec4\u5408\uff01";
                        }
                        ToastUtils.b(message);
                        return;
                    }
                } else {
                    // A request is sent only while the button shows exactly this label. With any
                    // other text on the button, the click does nothing.
                    if (!viewModel.model.sendSmsCodeText.b.equals("\u53d1\u9a8c\u8bc1\u7801")) {
                        return;
                    }
                    if (TextUtils.isEmpty(viewModel.model.phone.b)) {
                        ToastUtils.b("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.b)) {
                        RegisterModel model = viewModel.model;
                        String phone = model.phone.b;
                        String verifyCode = model.verifyCode.b;
                        // The key comes from the model, not from any view, and is sent together
                        // with the typed image code.
                        String verifyCodeKey = model.verifyCodeKey;
                        e.o.a.a_2 transformer = e.l.a.b.b.a.a_2.n(viewModel.host.lifecycleSubject, event);
                        SendSmsHandler sendSmsHandler = new SendSmsHandler(viewModel);
                        d_2<BaseResp> request = ApiClient.Holder.INSTANCE.retrofit.create(LoginService.class)
                                .sendSmsCode("login", phone, verifyCode, verifyCodeKey);
                        f.a.j.b.j_2 ioScheduler = f.a.j.h.a_2.b;
                        d_2 subscribed = request.k(ioScheduler);
                        new f.a.j.f.d.b.m<>(subscribed, ioScheduler).g(f.a.j.a.b.b_2.a()).b(transformer)
                                .i(new SendSmsConsumer(model, sendSmsHandler));
                        return;
                    }
                }
                // Both the login branch and the send branch reach this when the image code is
                // empty.
                ToastUtils.b("\u8bf7\u8f93\u5165\u56fe\u5f62\u7801\uff01");
            }
        }
    }
}

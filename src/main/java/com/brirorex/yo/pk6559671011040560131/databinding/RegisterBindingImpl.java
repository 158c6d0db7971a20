/*
 * Concrete two-way binding between the register screen's views and a RegisterViewModel's model
 * fields, plus the click logic that validates the form and calls the login service. A long bitmask
 * records what must be refreshed: bits 0x1 to 0x20 stand for the six observable model fields, 0x40
 * for a new view model and 0x80 for a full invalidation. executeBindings takes and clears that
 * mask under the object lock, re-registers observers on the current fields, and pushes only the
 * changed values into the views. InverseBindingListeners copy user edits back into the model. A
 * nested ClickHandler dispatches clicks by view id and runs RxJava requests on the io scheduler
 * with results on the main thread, bound to the fragment's view lifecycle.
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
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.LoginService;
import app.client.base.main.ui.account.register.model.RegisterConsumer;
import app.client.base.main.ui.account.register.model.RegisterModel;
import app.client.base.main.ui.account.register.model.SendSmsConsumer;
import app.client.base.main.ui.account.register.viewmodel.RegisterHandler;
import app.client.base.main.ui.account.register.viewmodel.RegisterViewModel;
import app.client.base.main.ui.account.register.viewmodel.SendSmsHandler;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;



import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Register fragment binding
 */
public class RegisterBindingImpl extends RegisterBinding {
    /**
     * Maps the ids of views that have no binding expression to slots in the mapped array: the
     * privacy layout to 9 and the privacy text to 10, matching the casts in the private
     * constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.yo.appcustom.pk6559671011040560131.R.id.register_privacy_layout, 9);
        viewIdMap.put(com.yo.appcustom.pk6559671011040560131.R.id.register_privacy_text, 10);
    }

    /**
     * Created lazily on the first bind that has a view model and then reused; a later rebind only
     * swaps its viewModel.
     */
    public ClickHandler clickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80; every
     * read and write is made under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step: a change that arrives while binding is in
        // progress sets fresh bits and causes another pass instead of being lost.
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
        // 0xff covers all eight bits; when none is set, every value stays null or false and no
        // later branch runs, because each later mask is a subset of 0xff.
        if ((0xffL & dirtyFlags) != 0L) {
            // A handler is only wired when the view model bit 0x40 or the full-invalidate bit 0x80
            // is set and a model exists; after setVMode(null) the flags are 0x40, handler is null
            // and the three click listeners are removed.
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
            // Each field mask joins the field's own bit with 0xc0, so the field is re-read when it
            // changes, when the view model is replaced or on full invalidation; for the phone,
            // 0xc4 = 0x80 | 0x40 | 0x4.
            if ((0xc1L & dirtyFlags) != 0L) {
                ObservableField<String> modelSendSmsCodeText = model != null ? model.sendSmsCodeText : null;
                // updateRegistration moves slot 0's observer to the current field object, so a
                // later set on it reaches onFieldChange with id 0; a null field drops the
                // observer.
                updateRegistration(0, modelSendSmsCodeText);
                sendSmsCodeGet = modelSendSmsCodeText != null ? modelSendSmsCodeText.get() : null;
            }
            else {
                sendSmsCodeGet = null;
            }
            if ((0xc2L & dirtyFlags) != 0L) {
                ObservableField<String> modelVerifyCode = model != null ? model.verifyCode : null;
                updateRegistration(1, modelVerifyCode);
                verifyCodeGet = modelVerifyCode != null ? modelVerifyCode.get() : null;
            }
            else {
                verifyCodeGet = null;
            }
            if ((0xc4L & dirtyFlags) != 0L) {
                ObservableField<String> modelPhone = model != null ? model.phone : null;
                updateRegistration(2, modelPhone);
                phoneGet = modelPhone != null ? modelPhone.get() : null;
            }
            else {
                phoneGet = null;
            }
            if ((0xc8L & dirtyFlags) != 0L) {
                ObservableBoolean modelCheckStatus = model != null ? model.checkStatus : null;
                updateRegistration(3, modelCheckStatus);
                // With no model or field, the toggle is bound as unchecked.
                isAgreeTag = modelCheckStatus != null ? modelCheckStatus.get() : false;
            }
            else {
                isAgreeTag = false;
            }
            if ((0xd0L & dirtyFlags) != 0L) {
                ObservableField<String> modelPassword = model != null ? model.password : null;
                updateRegistration(4, modelPassword);
                passwordGet = modelPassword != null ? modelPassword.get() : null;
            }
            else {
                passwordGet = null;
            }
            if ((0xe0L & dirtyFlags) != 0L) {
                ObservableField<String> modelSmsCode = model != null ? model.smsCode : null;
                updateRegistration(5, modelSmsCode);
                smsCodeGet = modelSmsCode != null ? modelSmsCode.get() : null;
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
        // Click listeners are reset only when the handler may have changed, that is on a view
        // model change or full invalidation.
        if ((0xc0L & dirtyFlags) != 0L) {
            this.loginButton.setOnClickListener(handler);
            this.sendSmsCodeButton.setOnClickListener(handler);
            this.verifyCodeImage.setOnClickListener(handler);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.passwordEdit, passwordGet);
        }
        // Watchers are attached only on full invalidation, in practice the first bind; they read
        // vMode when they fire, so a later view model change needs no reattachment.
        if ((0x80L & dirtyFlags) != 0L) {

            // Only the after-change slot is used, so the model is updated after each edit with the
            // final text.
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
            // For the toggle, agreeWatcher is the attribute-changed listener and no extra
            // checked-change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, null, null, null, smsCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sendSmsCodeButton, null, null, null, sendSmsCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, null, null, null, verifyCodeWatcher);
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // model-to-view and view-to-model updates do not feed each other endlessly.
            TextViewBindingAdapter.setText(this.phoneEdit, phoneGet);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, isAgreeTag);
        }
        if ((0xe0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.smsCodeEdit, smsCodeGet);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.sendSmsCodeButton, sendSmsCodeGet);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.verifyCodeEdit, verifyCodeGet);
        }
    }

    /**
     * mapBindings collects 11 slots (0 to 10) from the tree: tagged views by their tag and the two
     * id-only views through viewIdMap.
     */
    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    /**
     * Slot order: 0 root, 1 phone, 2 verify code, 3 verify image, 4 SMS code, 5 send button, 6
     * password, 7 toggle, 8 login button, 9 privacy layout, 10 privacy text; 6 is the number of
     * observable slots used by updateRegistration.
     */
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The layout tags that mapBindings used to find these views are cleared now that the views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.sendSmsCodeButton.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.verifyCodeImage.setTag(null);
        // Lets a later lookup from the root view find this binding.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: it replaces pending bits with 0x80, which still
                // selects every branch because each mask includes 0x80.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set by a field change, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true asks the base
        // class to rebind, while unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelSendSmsCodeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVModeModelVerifyCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVModeModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVModeModelCheckStatus((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVModeModelPassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVModeModelSmsCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelSendSmsCodeText(ObservableField<String> ViewModelSendSmsCodeText, int fieldId) {
        // ObservableField.set reports the change with field id 0, so only that id marks the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the send-button text mask 0xc1 on the next executeBindings.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelVerifyCode(ObservableField<String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 triggers the phone branch, mask 0xc4.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelCheckStatus(ObservableBoolean ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 triggers the toggle branch, mask 0xc8.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModeModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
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
        // Id 5 is the same variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is known to this layout; any other id returns false so the caller can
        // tell the variable was not applied.
        if (5 == variableId) {
            setVMode((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies the password text into model.password after each edit; if the view model, its model
     * or the field is null, the edit is dropped silently.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordText = TextViewBindingAdapter.getTextString(passwordEdit);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    ObservableField<String> modelPassword = model.password;
                    if (modelPassword != null) {
                        modelPassword.set(passwordText);
                    }
                }
            }
        }
    };
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneText = TextViewBindingAdapter.getTextString(phoneEdit);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    ObservableField<String> modelPhone = model.phone;
                    if (modelPhone != null) {
                        modelPhone.set(phoneText);
                    }
                }
            }
        }
    };
    /**
     * Mirrors the toggle's checked state into model.checkStatus, which the register click checks
     * first.
     */
    public InverseBindingListener agreeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isAgree = agreeCheckBox.isChecked();
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    ObservableBoolean modelCheckStatus = model.checkStatus;
                    if (modelCheckStatus != null) {
                        modelCheckStatus.set(isAgree);
                    }
                }
            }
        }
    };
    public InverseBindingListener smsCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String smsCodeText = TextViewBindingAdapter.getTextString(smsCodeEdit);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    ObservableField<String> modelSmsCode = model.smsCode;
                    if (modelSmsCode != null) {
                        modelSmsCode.set(smsCodeText);
                    }
                }
            }
        }
    };
    /**
     * Copies the send button's own text back into model.sendSmsCodeText, so the field keeps
     * matching what the button shows.
     */
    public InverseBindingListener sendSmsCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String smsCodeText = TextViewBindingAdapter.getTextString(sendSmsCodeButton);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    ObservableField<String> modelSendSmsCodeText = model.sendSmsCodeText;
                    if (modelSendSmsCodeText != null) {
                        modelSendSmsCodeText.set(smsCodeText);
                    }
                }
            }
        }
    };
    /**
     * Keeps model.verifyCode in step with the graphic-code input that both request paths require.
     */
    public InverseBindingListener verifyCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(verifyCodeEdit);
            RegisterViewModel viewModel = vMode;
            boolean viewModelBoolean = (viewModel != null);
            if (viewModelBoolean) {
                RegisterModel model = viewModel.model;
                boolean modelBoolean = (model != null);
                if (modelBoolean) {
                    ObservableField<String> modelVerifyCode = model.verifyCode;
                    if (modelVerifyCode != null) {
                        modelVerifyCode.set(code);
                    }
                }
            }
        }
    };
    /**
     * One instance serves the login button, send button and code image; it reads the model at
     * click time, so it always sees the latest edits.
     */
    public static class ClickHandler implements View.OnClickListener {
        public RegisterViewModel viewModel;

        @Override
        public void onClick(View view){
            RegisterViewModel viewModel = this.viewModel;
            // Throws NullPointerException if clicked with no view model.
            Objects.requireNonNull(viewModel);
            // Requests are disposed when the fragment reaches DESTROY_VIEW, so no result is
            // delivered to a view that is gone.
            FragmentEvent event = FragmentEvent.DESTROY_VIEW;
            int id = view.getId();
            if (id == com.yo.appcustom.pk6559671011040560131.R.id.register_verify_code_image) {
                viewModel.refreshVerifyCode();
            } else {
                // Clicks from any other view return with no action.
                if (id != com.yo.appcustom.pk6559671011040560131.R.id.register_sms_code_send) {
                    if (id != com.yo.appcustom.pk6559671011040560131.R.id.register_login_btn) {
                        return;
                    }
                    RegisterModel model = viewModel.model;
                    String message;
                    // Register checks run in order: agreement, phone, graphic code, SMS code,
                    // password present, password pattern; the first failure shows its fixed
                    // message and stops.
                    if (!model.checkStatus.get()) {
                        message = "\u8bf7\u5148\u540c\u610f\u6761\u6b3e\uff01";
                        ToastUtils.showShort(message);
                        return;
                    }
                    if (TextUtils.isEmpty(model.phone.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    // An empty graphic code falls through to the shared message after the outer
                    // branch.
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.get())) {
                        if (TextUtils.isEmpty(viewModel.model.smsCode.get())) {
                            message = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801\uff01";
                        } else if (TextUtils.isEmpty(viewModel.model.password.get())) {
                            message = "\u8bf7\u8f93\u5165\u5bc6\u7801\uff01";
                        } else {
                            CharSequence password = viewModel.model.password.get();
                            // The pattern needs a leading letter, at least one digit after it and
                            // 1 to 100 more letters or digits, so length 2 to 101: "a1" passes,
                            // "abc" fails for lack of a digit and "1ab" fails for its first
                            // character.
                            if (password != null && password.length() > 0
                                    && Pattern.matches("^[a-zA-Z](?=.*\\d)[a-zA-Z0-9]{1,100}$", password)) {
                                // Characters 3 to 6 are masked, so "12345678901" becomes
                                // "123****8901"; a phone shorter than 7 characters stays as it is.
                                String phoneNumber = viewModel.model.phone.get();
                                // the middle digits of the phone number are masked
                                String maskedPhone = phoneNumber.length() < 7 ? phoneNumber : phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
                                // The register call gets the raw phone, the password, the masked
                                // phone and the SMS code, in that order.
                                RegisterModel registerModel = viewModel.model;
                                String phone = registerModel.phone.get();
                                String passwordText = registerModel.password.get();
                                String smsCode = registerModel.smsCode.get();
                                LifecycleTransformer transformer = RxLifecycle.bindUntilEvent(viewModel.host.lifecycle(), event);
                                RegisterHandler registerHandler = new RegisterHandler(viewModel);
                                // A LoginService proxy is created on each click from the shared
                                // Retrofit client.
                                Observable<LoginResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class)
                                        .register(phone, passwordText, maskedPhone, smsCode);
                                Scheduler ioScheduler = Schedulers.io();
                                // Work runs and is disposed on the io scheduler, while
                                // observeOn(main) makes RegisterConsumer run on the UI thread; the
                                // lifecycle transformer comes after it.
                                Observable subscribed = request.subscribeOn(ioScheduler);
                                subscribed.unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).compose(transformer).subscribe(new RegisterConsumer(registerModel, registerHandler));
                                return;
                            }
                            // Reached only when the password is non-empty but fails the pattern.
                            message = "\u5bc6\u7801\u9700\u8981\u5b57\u6bcd\u5f00\u5934+\u6570\u5b57\u7ec4\u5408\uff01";
                        }
                        ToastUtils.showShort(message);
                        return;
                    }
                } else {
                    // The send button acts only while its text equals one fixed label; any other
                    // text makes the click do nothing.
                    if (!viewModel.model.sendSmsCodeText.get().equals("\u53d1\u9a8c\u8bc1\u7801")) {
                        return;
                    }
                    if (TextUtils.isEmpty(viewModel.model.phone.get())) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801\uff01");
                        return;
                    }
                    // A non-empty graphic code is required; the request sends the fixed purpose
                    // "login", the phone, that code and model.verifyCodeKey.
                    if (!TextUtils.isEmpty(viewModel.model.verifyCode.get())) {
                        RegisterModel model = viewModel.model;
                        String phone = model.phone.get();
                        String verifyCode = model.verifyCode.get();
                        String verifyCodeKey = model.verifyCodeKey;
                        LifecycleTransformer transformer = RxLifecycle.bindUntilEvent(viewModel.host.lifecycle(), event);
                        SendSmsHandler sendSmsHandler = new SendSmsHandler(viewModel);
                        Observable<BaseResp> request = RetrofitClient.Holder.instance.retrofit.create(LoginService.class)
                                .sendSmsCode("login", phone, verifyCode, verifyCodeKey);
                        Scheduler ioScheduler = Schedulers.io();
                        Observable subscribed = request.subscribeOn(ioScheduler);
                        subscribed.unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).compose(transformer).subscribe(new SendSmsConsumer(model, sendSmsHandler));
                        return;
                    }
                }
                // Shared message for an empty graphic code on either the send or the register
                // path.
                ToastUtils.showShort("\u8bf7\u8f93\u5165\u56fe\u5f62\u7801\uff01");
            }
        }
    }
}

/*
 * Holds the form's inputs as ObservableFields, so the layout and the code each see the other's
 * edits.
 */
package project.app.main.core.ui.page.account.model;

import androidx.databinding.ObservableField;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

/**
 * The forgotten-password form: phone, picture code (and its key), SMS code, new password.
 */
public class ForgetPasswordFormModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> verifyCode = new ObservableField<>();
    public final ObservableField<String> smsCode = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * Starts as LoginActivity's send-code label; LoginActivity.onSmsCodeSent changes this field
     * after a send.
     */
    public final ObservableField<String> sendSmsCodeText = new ObservableField<>(LoginActivity.SEND_SMS_CODE);
    /**
     * A plain field, not observable: it holds the key of the picture code currently shown and is
     * set by the callback that ForgetPasswordViewModel.refreshVerifyCode passes to the picture
     * loader.
     */
    public String verifyCodeId;
}

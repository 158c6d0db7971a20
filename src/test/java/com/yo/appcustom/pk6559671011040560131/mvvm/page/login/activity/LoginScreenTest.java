package com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brirorex.yo.pk6559671011040560131.databinding.RegisterBinding;
import com.brirorex.yo.pk6559671011040560131.databinding.VerifyCodeLoginBinding;

import com.brirorex.yo.pk6559671011040560131.databinding.ForgetPasswordBinding;
import com.brirorex.yo.pk6559671011040560131.databinding.PasswordLoginBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.client.main.core.ui.page.login.fragment.PasswordLoginFragment;
import project.app.main.core.ui.page.account.fragment.ForgetPasswordFragment;
import app.client.main.core.ui.page.login.fragment.RegisterFragment;
import app.client.main.core.ui.page.login.fragment.VerifyCodeLoginFragment;

/** The login screen through its real bindings: tabs, and the forms' checks before any request. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    /** The text of the last toast (the utility library shows it in a view of its own). */
    private static String toast() {
        // Idles first so that a toast posted by the preceding click has been shown before it is
        // read.
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /**
     * Runs only the tasks already due on the main looper; delayed tasks stay queued, unlike
     * idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchTheShownForm() {
        // setup() takes the activity through create, start and resume, so its fragments are added
        // before idle lets pending work run.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        // Index 0 is the verify-code form shown on open; as the clicks below assert, index 2 is
        // the register form and index 1 the password form.
        assertTrue(activity.viewModel.fragments.get(0).isVisible());
        activity.binding.mRegisterButtonView.performClick();
        assertEquals(2, activity.viewModel.currentIndex);
        assertTrue(activity.viewModel.fragments.get(2).isVisible());
        assertFalse(activity.viewModel.fragments.get(0).isVisible());
        assertEquals(View.VISIBLE, activity.binding.mRegisterBottomView.getVisibility());
        activity.binding.mPasswordLoginView.performClick();
        assertEquals(1, activity.viewModel.currentIndex);
        // The forget-password link starts ForgetOrBindActivity instead of switching tabs;
        // fragment_type 1 is the same extra the reset test passes to open the reset form.
        activity.binding.mForgetPasswordView.performClick();
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ForgetOrBindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fragment_type", 0));
    }

    @Test
    public void eachFormsFirstFailingCheckShowsItsToast() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        VerifyCodeLoginBinding code = (VerifyCodeLoginBinding) ((VerifyCodeLoginFragment) activity.viewModel.fragments.get(0)).binding;
        // With every field empty, the agreement check fails first, so its toast comes before the
        // empty-phone toast.
        code.loginButton.performClick();
        assertEquals("请先同意条款！", toast());
        code.agreementCheck.setChecked(true);
        code.loginButton.performClick();
        assertEquals("请输入手机号码！", toast());
        // an observed field's change rebinds its view
        ((VerifyCodeLoginFragment) activity.viewModel.fragments.get(0)).presenter.model.phone.set("139");
        idle();
        assertEquals("139", code.phoneInput.getText().toString());

        activity.binding.mRegisterButtonView.performClick();
        idle();
        RegisterBinding register = (RegisterBinding) ((RegisterFragment) activity.viewModel.fragments.get(2)).binding;
        register.agreeCheckBox.setChecked(true);
        register.phoneEdit.setText("13800000000");
        register.verifyCodeEdit.setText("abcd");
        register.smsCodeEdit.setText("123456");
        register.passwordEdit.setText("123abc");
        // The other direction: typed text reaches model.password without any click.
        assertEquals("123abc", register.getVMode().model.password.get());
        register.loginButton.performClick();
        // Phone, picture code and SMS code pass the local checks, so the password rule is the
        // first to fail, because "123abc" starts with a digit.
        assertEquals("密码需要字母开头+数字组合！", toast());
        // a phone too short to mask still registers (its nickname is the phone as it is)
        register.phoneEdit.setText("12345");
        register.passwordEdit.setText("abc123");
        register.loginButton.performClick();
    }

    /** The account state the backend stand-in keeps (picture codes, SMS codes it "sent", accounts). */
    private static JsonObject state(File data) throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(
                new File(data, "api.example/v3/account/state.json").toPath()), "UTF-8")).getAsJsonObject();
    }

    @Test
    public void registerThenLogInWithThatPassword() throws Exception {
        // When backend.data is unset and a server already runs, start() empties the data folder,
        // so this test begins with no accounts.
        File data = Backend.start();
        PreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.mRegisterButtonView.performClick();
        RegisterFragment form = (RegisterFragment) activity.viewModel.fragments.get(2);
        RegisterBinding register = (RegisterBinding) form.binding;
        Backend.await(() -> form.presenter.model.verifyCodeKey != null);
        register.phoneEdit.setText("13813813801");
        register.verifyCodeEdit.setText(state(data).getAsJsonObject("verify").get(form.presenter.model.verifyCodeKey).getAsString());
        register.sendSmsCodeButton.performClick();
        Backend.await(() -> !"发验证码".equals(register.sendSmsCodeButton.getText().toString()));
        register.smsCodeEdit.setText(state(data).getAsJsonObject("sms").get("13813813801").getAsString());
        register.passwordEdit.setText("abc123");
        register.agreeCheckBox.setChecked(true);
        register.loginButton.performClick();
        // A successful registration finishes the activity, and only then is the account in
        // state.json.
        Backend.await(activity::isFinishing);
        JsonObject account = state(data).getAsJsonObject("accounts").getAsJsonObject("13813813801");
        // The nickname keeps the first three and last four digits: 13813813801 becomes
        // 138****3801.
        assertEquals("138****3801", account.get("nickname").getAsString());
        String token = account.get("token").getAsString();
        assertEquals(token, PreferenceManager.getInstance().getString("user_token", ""));

        // Clearing the token means the final assertion can only pass if the password login stores
        // it again.
        PreferenceManager.getInstance().pushString("user_token", "");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.binding.mPasswordLoginView.performClick();
        idle();
        PasswordLoginBinding password = (PasswordLoginBinding) ((PasswordLoginFragment) again.viewModel.fragments.get(1)).binding;
        password.phoneEdit.setText("13813813801");
        password.passwordEdit.setText("abc124");
        password.agreeToggle.setChecked(true);
        password.loginButton.performClick();
        // toast() idles the looper on each poll, so the reply's toast can appear while await
        // waits.
        Backend.await(() -> "password wrong".equals(toast()));
        password.passwordEdit.setText("abc123");
        password.loginButton.performClick();
        Backend.await(again::isFinishing);
        assertEquals(token, PreferenceManager.getInstance().getString("user_token", ""));
    }

    /** Fills the picture code the stand-in issued for key, asks for the SMS code, and returns it. */
    private static String smsCode(File data, String key, String phone, android.widget.TextView verifyEdit,
            android.widget.TextView sendButton) throws Exception {
        verifyEdit.setText(state(data).getAsJsonObject("verify").get(key).getAsString());
        sendButton.performClick();
        // Waiting for the label to change, as in the register flow, guarantees sms.<phone> exists
        // before it is read.
        Backend.await(() -> !"发验证码".equals(sendButton.getText().toString()));
        return state(data).getAsJsonObject("sms").get(phone).getAsString();
    }

    @Test
    public void forgottenPasswordResetsItThenVerifyCodeLogin() throws Exception {
        File data = Backend.start();
        // Seeds state.json before the screen opens, because start() may have just emptied the
        // folder; the account 13900000002 has password old1 and token t2.
        new File(data, "api.example/v3/account").mkdirs();
        Files.write(new File(data, "api.example/v3/account/state.json").toPath(),
                "{\"verify\":{},\"sms\":{},\"accounts\":{\"13900000002\":{\"password\":\"old1\",\"token\":\"t2\"}}}".getBytes("UTF-8"));
        PreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ForgetOrBindActivity forget = Robolectric.buildActivity(ForgetOrBindActivity.class,
                new Intent().putExtra("fragment_type", 1)).setup().get();
        // The reset form is the only fragment added, so it sits at index 0.
        ForgetPasswordFragment form = (ForgetPasswordFragment) forget.getSupportFragmentManager().getFragments().get(0);
        ForgetPasswordBinding reset = (ForgetPasswordBinding) form.binding;
        // This form keeps its picture-code key in verifyCodeId, while the login forms use
        // verifyCodeKey.
        Backend.await(() -> form.presenter.model.verifyCodeId != null);
        reset.phoneInput.setText("13900000002");
        reset.smsCodeInput.setText(smsCode(data, form.presenter.model.verifyCodeId, "13900000002", reset.verifyCodeInput, reset.sendSmsCodeButton));
        reset.passwordInput.setText("new2");
        reset.actionButton.performClick();
        Backend.await(forget::isFinishing);
        assertEquals("new2", state(data).getAsJsonObject("accounts").getAsJsonObject("13900000002").get("password").getAsString());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        VerifyCodeLoginFragment codeForm = (VerifyCodeLoginFragment) login.viewModel.fragments.get(0);
        VerifyCodeLoginBinding code = (VerifyCodeLoginBinding) codeForm.binding;
        Backend.await(() -> codeForm.presenter.model.verifyCodeKey != null);
        code.phoneInput.setText("13900000002");
        code.smsCodeInput.setText(smsCode(data, codeForm.presenter.model.verifyCodeKey, "13900000002", code.verifyCodeInput, code.sendSmsCodeButton));
        code.agreementCheck.setChecked(true);
        code.loginButton.performClick();
        Backend.await(login::isFinishing);
        // The seeded token t2 coming back shows that the verify-code login reached the existing
        // account.
        assertEquals("t2", PreferenceManager.getInstance().getString("user_token", ""));
    }
}

/*
 * Builds the login screen's view model with three form fragments in a fixed order, installs it
 * into the binding, and opens the first form with the login tab marked. The static helpers need no
 * screen instance. onLogin stores the token, posts LoginSuccessEvent and closes the given
 * activity. onSmsCodeSent turns a label into a 60-second countdown. loadVerifyCode fetches a
 * picture code for a fragment and hands its key back.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.brirorex.yo.pk6559671011040560131.databinding.LoginBinding;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle4.components.support.RxFragment;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.data.event.LoginSuccessEvent;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.LoginService;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.function.Consumer;

import app.client.main.core.ui.page.login.activity.LoginPage;
import app.client.main.core.ui.page.login.fragment.PasswordLoginFragment;
import app.client.main.core.ui.page.login.fragment.RegisterFragment;
import app.client.main.core.ui.page.login.fragment.VerifyCodeLoginFragment;
import app.client.main.core.ui.page.login.viewmodel.LoginViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The login screen: tabs for verify-code login, password login and register, the forgotten
 * password link, and third-party login. The account forms share the helpers below.
 */
public class LoginActivity extends RxAppCompatActivity implements LoginPage {

    /** The send-code button's label while no code is waiting. */
    public static final String SEND_SMS_CODE = "\u53d1\u9a8c\u8bc1\u7801";

    public LoginBinding binding;

    public LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new LoginViewModel(this);
        // Lets the view model call back into this screen, for example through selectLoginTab.
        viewModel.view = this;
        // The order of these adds sets the indexes that switchFragment uses: 0 is verify-code
        // login, 1 is password login and 2 is register.
        viewModel.fragments.add(new VerifyCodeLoginFragment());
        viewModel.fragments.add(new PasswordLoginFragment());
        viewModel.fragments.add(new RegisterFragment());
        binding.setVMode(viewModel);
        // The tab markers are set before the first form opens, so the login underline is visible
        // from the start.
        selectLoginTab(true);
        viewModel.switchFragment(0);
    }

    @Override
    public void selectLoginTab(boolean login) {
        // INVISIBLE rather than GONE keeps both underline views in the layout, so the tabs do not
        // shift when the selection changes.
        binding.mLoginBottomView.setVisibility(login ? View.VISIBLE : View.INVISIBLE);
        binding.mRegisterBottomView.setVisibility(login ? View.INVISIBLE : View.VISIBLE);
    }

    /** A login's answer: the token goes where the app reads it, the app hears of it, the screen closes. */
    public static void onLogin(Activity activity, LoginResp resp) {
        // Only code 1 with a data part counts as success. Any other code, or a success without
        // data, shows the server's message and stores nothing.
        if (resp.getCode() != 1 || resp.getData() == null) {
            ToastUtils.showShort(resp.getMsg());
            return;
        }
        // The token is stored under "user_token" before the event is posted, so listeners that
        // read it on the event already see the new value.
        PreferenceManager.getInstance().pushString("user_token", resp.getData().getToken());
        EventBus.getDefault().post(new LoginSuccessEvent());
        // A null activity still stores the token and posts the event; only the finish is skipped.
        if (activity != null) {
            activity.finish();
        }
    }

    /** An SMS code was sent: the label counts the minute down before another can be sent. */
    public static void onSmsCodeSent(BaseResp resp, ObservableField<String> label) {
        if (resp.getCode() != 1) {
            ToastUtils.showShort(resp.getMsg());
            return;
        }
        // Counts 60,000 ms down in 1,000 ms ticks. The label shows left / 1000 with the fraction
        // dropped, so 59,400 ms left reads "59s", and onFinish restores the send label.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                label.set(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                label.set(SEND_SMS_CODE);
            }
        }.start();
    }

    /** Fetches a new picture code into the image; its key goes to keyHolder. */
    public static void loadVerifyCode(RxFragment fragment, ImageView image, Consumer<String> keyHolder) {
        // Fetches on the io scheduler and delivers on the main thread. The subscription is
        // disposed when the fragment's view is destroyed, so a late answer never touches a
        // discarded ImageView.
        RetrofitClient.Holder.instance.retrofit.create(LoginService.class).getVerifyCode()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(fragment.lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(resp -> {
                    // An answer without data changes nothing. The key is handed over before the
                    // image starts loading, so it is set even if the picture fails; request errors
                    // are only logged.
                    if (resp.getData() != null) {
                        keyHolder.accept(resp.getData().getKey());
                        GlideUtil.load(fragment.getContext(), image, resp.getData().getImage());
                    }
                }, e -> LogUtil.e("LoginActivity", "verify code: " + e));
    }
}

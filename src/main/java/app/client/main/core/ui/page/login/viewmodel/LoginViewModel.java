package app.client.main.core.ui.page.login.viewmodel;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.yo.appcustom.pk6559671011040560131.R;

import java.util.ArrayList;
import java.util.List;

import app.core.lib.common.mvvm.base.view.SimpleView;

/**
 * The login screen's state: its form fragments (verify-code login, password login, register) and
 * the one shown.
 */
public class LoginViewModel {

    public final Activity activity;

    public SimpleView view;

    public final List<Fragment> fragments = new ArrayList<>();

    public int currentIndex = -1;

    public LoginViewModel(Activity activity) {
        this.activity = activity;
    }

    /** Shows the form at index in the screen's container, keeping the others' input. */
    public void switchFragment(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments.get(currentIndex));
        }
        Fragment fragment = fragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.login_container_view, fragment);
        }
        transaction.commitNow();
        currentIndex = index;
    }
}

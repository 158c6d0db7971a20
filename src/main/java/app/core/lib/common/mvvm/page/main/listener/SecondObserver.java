package app.core.lib.common.mvvm.page.main.listener;

import androidx.lifecycle.Observer;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.SecondFragment;

/**
 * Observes the second tab's state for its fragment, which shows nothing of it.
 */
public class SecondObserver implements Observer<Object> {

    public final SecondFragment fragment;

    public SecondObserver(SecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
    }
}

package app.core.lib.common.mvvm.page.main.listener;

import androidx.lifecycle.Observer;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.ForthFragment;

/**
 * Observes the forth tab's state for its fragment, which shows nothing of it.
 */
public class ForthObserver implements Observer<Object> {

    public final ForthFragment fragment;

    public ForthObserver(ForthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
    }
}

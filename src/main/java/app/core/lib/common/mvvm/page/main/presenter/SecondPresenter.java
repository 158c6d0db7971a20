/*
 * Presenter of the second tab. It holds an empty LiveData model and registers itself as the
 * layout's vMode so the layout's bindings can reach it.
 */
package app.core.lib.common.mvvm.page.main.presenter;

import com.brirorex.yo.pk6559671011040560131.databinding.SecondBinding;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.SecondFragment;

import app.core.lib.common.mvvm.base.view.SimpleView;
import app.core.lib.common.mvvm.page.main.model.SecondModel;
import modules.portal.app.core.mvp.base.presenter.BasePresenter;

/**
 * Presenter of the second tab; it is the binding's vMode.
 */
public class SecondPresenter extends BasePresenter {

    public SimpleView view;

    /**
     * SecondObserver watches this LiveData, and its onChanged does nothing.
     */
    public final SecondModel model = new SecondModel();

    public SecondPresenter(SecondFragment fragment, SecondBinding binding) {
        super(fragment);
        // This is done in the constructor, so the binding must already be inflated when the
        // presenter is made.
        binding.setVMode(this);
    }
}

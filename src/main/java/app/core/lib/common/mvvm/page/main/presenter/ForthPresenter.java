/*
 * Presenter of the forth tab. It holds an empty LiveData model and registers itself as the
 * layout's vMode so the layout's bindings can reach it.
 */
package app.core.lib.common.mvvm.page.main.presenter;

import com.brirorex.yo.pk6559671011040560131.databinding.ForthBinding;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.ForthFragment;

import app.core.lib.common.mvvm.base.view.SimpleView;
import app.core.lib.common.mvvm.page.main.model.ForthModel;
import modules.portal.app.core.mvp.base.presenter.BasePresenter;

/**
 * Presenter of the forth tab; it is the binding's vMode.
 */
public class ForthPresenter extends BasePresenter {

    public SimpleView view;

    /**
     * ForthObserver watches this LiveData, and its onChanged does nothing.
     */
    public final ForthModel model = new ForthModel();

    public ForthPresenter(ForthFragment fragment, ForthBinding binding) {
        super(fragment);
        // This is done in the constructor, so the binding must already be inflated when the
        // presenter is made.
        binding.setVMode(this);
    }
}

package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;

import common.project.app.android.mvvm.page.home.viewmodel.SubscribeViewModel;

public class LayoutSubscribeRecommendBindingImpl extends LayoutSubscribeRecommendBinding {
    /**
     * Maps the ids of views with no binding expressions to slots 4 to 6. Slots 0 to 3 hold the
     * root and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reused across rebinds. Only its viewModel field is replaced, so each clickable view keeps
     * the same listener instance.
     */
    public ClickListener mClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. Zero means nothing is pending.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.subscribe_recommend_title, 4);
        sViewsWithIds.put(R.id.subscribe_recommend_detail, 5);
        sViewsWithIds.put(R.id.subscribe_recommend_recyclerview, 6);
    }

    public LayoutSubscribeRecommendBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the slot count: the root, three tagged views and the three ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LayoutSubscribeRecommendBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (Button) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[4]);
        // All bits are set here until invalidateAll narrows the value to 2 a few lines below.
        this.mDirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find this view.
        this.subscribeCancel.setTag((Object) null);
        this.subscribeRecommendLabel.setTag((Object) null);
        this.subscribeButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(view);
        // Forces the first executeBindings to touch the listeners even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. Any nonzero value still passes the mask of 3 in
            // executeBindings, so a pending bit 1 needs no separate handling.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the only variable id accepted, matching the id setVMode passes to
        // notifyPropertyChanged. Other ids return false.
        if (5 != variableId) {
            return false;
        }
        setVMode((SubscribeViewModel) variable);
        return true;
    }

    @Override
    public void setVMode(SubscribeViewModel subscribeViewModel) {
        this.mVMode = subscribeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ClickListener clickListener;
        // Copying and then clearing the flags under the lock means changes made during this pass
        // set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscribeViewModel subscribeViewModel = this.mVMode;
        // Example: after setVMode(null) the flags are 1. The mask passes, but the null model
        // yields a null listener, so the three views lose their click handlers.
        if ((dirtyFlags & 3) == 0 || subscribeViewModel == null) {
            clickListener = null;
        } else {
            ClickListener cachedListener = this.mClickListener;
            if (cachedListener == null) {
                cachedListener = new ClickListener();
                this.mClickListener = cachedListener;
            }
            cachedListener.viewModel = subscribeViewModel;
            clickListener = cachedListener;
        }
        // Runs for either dirty bit. With flags at 0 the views are left untouched.
        if ((dirtyFlags & 3) != 0) {
            this.subscribeCancel.setOnClickListener(clickListener);
            this.subscribeRecommendLabel.setOnClickListener(clickListener);
            this.subscribeButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Forwards every click to the view model's onViewClick with the clicked view, so one instance
     * serves all three views.
     */
    public static class ClickListener implements View.OnClickListener {
        public SubscribeViewModel viewModel;

        @Override
        public void onClick(View view) {
            // viewModel is already set here, because executeBindings assigns it before calling
            // setOnClickListener.
            this.viewModel.onViewClick(view);
        }
    }
}

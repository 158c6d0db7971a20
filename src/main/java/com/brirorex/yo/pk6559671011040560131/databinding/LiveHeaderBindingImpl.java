package com.brirorex.yo.pk6559671011040560131.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

import common.project.app.android.mvvm.page.home.viewmodel.LiveViewModel;

public class LiveHeaderBindingImpl extends LiveHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first rebind that has a non-null view model, then reused. Only its viewModel
     * field changes after that.
     */
    public ClickListener mClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // These ids fill slots 3 to 6 without tags. Slots 1 and 2 hold the tagged TextViews and
        // slot 0 the root.
        sViewsWithIds.put(R.id.live_header_living_recyclerview, 3);
        sViewsWithIds.put(R.id.live_header_live_preview, 4);
        sViewsWithIds.put(R.id.live_header_live_preview_recyclerview, 5);
        sViewsWithIds.put(R.id.live_header_playback, 6);
    }

    public LiveHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the slot count: the root, two tagged TextViews and the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LiveHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Through the superclass parameter order, slot 1 becomes livePreviewTitle and slot 2
        // becomes livePreviewMore.
        super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[1], (RecyclerView) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.livePreviewTitle.setTag((Object) null);
        this.livePreviewMore.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Guarantees one executeBindings pass even if setVMode is never called, in which case both
        // listeners stay null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 5 is accepted, matching the id setVMode passes to
        // notifyPropertyChanged.
        if (5 != variableId) {
            return false;
        }
        setVMode((LiveViewModel) variable);
        return true;
    }

    @Override
    public void setVMode(LiveViewModel liveViewModel) {
        this.mVMode = liveViewModel;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
        // concurrent pass is not lost.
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveViewModel liveViewModel = this.mVMode;
        // Example: setVMode(model) sets the flags to 1. Since 1 & 3 is nonzero and the model is
        // non-null, the cached listener receives the model.
        if ((dirtyFlags & 3) == 0 || liveViewModel == null) {
            clickListener = null;
        } else {
            ClickListener cachedListener = this.mClickListener;
            if (cachedListener == null) {
                cachedListener = new ClickListener();
                this.mClickListener = cachedListener;
            }
            cachedListener.viewModel = liveViewModel;
            clickListener = cachedListener;
        }
        // Both views share one listener, and a null model clears both handlers.
        if ((dirtyFlags & 3) != 0) {
            this.livePreviewTitle.setOnClickListener(clickListener);
            this.livePreviewMore.setOnClickListener(clickListener);
        }
    }

    /**
     * Dispatches by view id, so one instance serves both header views.
     */
    public static class ClickListener implements View.OnClickListener {
        public LiveViewModel viewModel;

        @Override
        public void onClick(View view) {
            LiveViewModel liveViewModel = this.viewModel;
            // Clicks whose id matches neither "more" id do nothing.
            int id = view.getId();
            // Both "more" entries open the web page
            if (id == R.id.live_header_live_preview_more || id == R.id.live_header_playback_more) {
                // viewModel is non-null here, because executeBindings attaches this listener only
                // with a non-null model. The context comes from the model's host.
                Context context = liveViewModel.host.getContext();
                WebActivity.start(context, null, false, true);
            }
        }
    }
}

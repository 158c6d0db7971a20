/*
 * Binds one live-list item to its row view. The constructor maps five views into a slot array,
 * keeps the root and the name text, and marks everything dirty. Setting the adapter data sets
 * dirty bit 1 and requests a rebind. A later executeBindings reads and clears the flags under the
 * instance lock, then writes the item's name into the name text and its thumb URL into the cover
 * image.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.LiveListResp;

import app.client.main.core.ui.image.ImageLoader;

public class LivePreviewAdapterBindingImpl extends LivePreviewAdapterBinding {

    /**
     * Views that have an id but no expression, mapped to their slot in the bindings array: time
     * text in slot 3 and enter text in slot 4. Slots 0 to 2 hold the root, the cover and the name.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until a bind clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final TextView mNameView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_preview_time, 3);
        sViewsWithIds.put(R.id.live_preview_enter, 4);
    }

    public LivePreviewAdapterBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array from the view tree, and the private constructor
        // unpacks it by slot number.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LivePreviewAdapterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass in its parameter order: enter text 4, cover 1, time text 3.
        // The zero means no observable fields are registered.
        super(bindingComponent, view, 0, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3]);
        livePreviewCover.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mNameView = (TextView) bindings[2];
        mNameView.setTag(null);
        setRootTag(view);
        // Sets dirty bit 2, so the first executeBindings writes the views even if no data has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveListResp.DataBean adapterData = this.mAdapterData;
        String imageUrl = null;
        String name = null;
        // Mask 3 covers bit 1 (new data) and bit 2 (full invalidate). After construction the flags
        // are 2, so 2 & 3 = 2 and the views are written. With flags 0 all work is skipped.
        long dirtyFlagsAnd = dirtyFlags & 3L;
        // With null data the name and URL stay null, but the block below still runs, so the name
        // text is cleared and the loader gets a null URL.
        if (dirtyFlagsAnd != 0L && adapterData != null) {
            name = adapterData.getName();
            imageUrl = adapterData.getThumb();
        }
        if (dirtyFlagsAnd != 0L) {
            ImageLoader.load(livePreviewCover, imageUrl, 8);
            TextViewBindingAdapter.setText(mNameView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        return false;
    }

    @Override
    public void setAdapterData(LiveListResp.DataBean adapterData) {
        this.mAdapterData = adapterData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts for this data, then
        // schedules the bind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid;
        // Only variable id 1 is handled; any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setAdapterData((LiveListResp.DataBean) variable);
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }
}

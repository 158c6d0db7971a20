/*
 * Fills a comment row from one comment record. Setting the record raises bit 0 of the dirty flags
 * and schedules a rebind; executeBindings then reads the content and the user's nickname, each
 * null when its source is null, and writes them into two text views. No observable fields are
 * watched, so only setAdapterData or a full invalidation trigger updates, and the avatar and time
 * views are located but never written here.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.CommentListResp;

public class CommentAdapterBindingImpl extends CommentAdapterBinding {

    /**
     * Views with ids but no binding expressions are found by id and placed at fixed indexes in the
     * mapping array: 3 for the avatar, 4 for the time and 5 for the blank view, matching the casts
     * in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_avatar, 3);
        sViewsWithIds.put(R.id.comment_time, 4);
        sViewsWithIds.put(R.id.comment_blank, 5);
    }

    // views
    public final ConstraintLayout rootLayout;

    // dirty flag: bit 0 adapterData, bit 1 full rebind
    public long mDirtyFlags = -1L;

    public CommentAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 and 2 are the nickname and content views found by
        // their binding tags, and 3 to 5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CommentAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots, onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Only the tag-located views and the root carry binding tags that need clearing.
        this.commentContent.setTag(null);
        this.commentNickname.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone still passes the 0x3 check in executeBindings, so the first pass
                // writes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id for adapterData; any other id reports false.
        if (1 == variableId) {
            setAdapterData((CommentListResp.DataBean.ListRowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterData(CommentListResp.DataBean.ListRowsBean AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter data.user.nickname
        java.lang.String adapterDataUserNickname = null;
        // adapter data.user
        CommentListResp.DataBean.ListRowsBean.UserBean adapterDataUser = null;
        // adapter data
        CommentListResp.DataBean.ListRowsBean adapterData = mAdapterData;
        // adapter data.content
        java.lang.String adapterDataContent = null;

        // 0x3 matches bit 0 (a new row) or bit 1 (a full rebind). For example, a row whose user is
        // null yields a null nickname, so the nickname view is passed null while the content view
        // still gets the row's content.
        if ((dirtyFlags & 0x3L) != 0) {



                // read adapter data.content
                adapterDataContent = (adapterData != null) ? adapterData.getContent() : null;
                // read adapter data.user
                adapterDataUser = (adapterData != null) ? adapterData.getUser() : null;


                if (adapterDataUser != null) {
                    // read adapter data.user.nickname
                    adapterDataUserNickname = adapterDataUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentContent, adapterDataContent);
            TextViewBindingAdapter.setText(this.commentNickname, adapterDataUserNickname);
        }
    }
}

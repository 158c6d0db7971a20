/*
 * Binds the views of a web-page screen layout to typed fields without any data variables. A static
 * table assigns each view id a slot, and mapBindings fills a 14-entry array from the root. The
 * private constructor then casts each slot and hands it to the superclass. There are no binding
 * expressions, so the dirty-flag cycle only records that a pass is pending, and executeBindings
 * merely clears it.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    /**
     * Maps view ids to slots 1 through 13 of the bindings array; slot 0 has no entry here and is
     * the one passed as the RelativeLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_web_titleBar, 1);
        sViewsWithIds.put(R.id.activity_web_back, 2);
        sViewsWithIds.put(R.id.activity_web_title, 3);
        sViewsWithIds.put(R.id.volumeToggleBtn, 4);
        sViewsWithIds.put(R.id.activity_web_share, 5);
        sViewsWithIds.put(R.id.ll_videoView, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.ll_Video_particulars_play, 8);
        sViewsWithIds.put(R.id.Video_particulars_play, 9);
        sViewsWithIds.put(R.id.activity_web_webview, 10);
        sViewsWithIds.put(R.id.activity_web_progressbar, 11);
        sViewsWithIds.put(R.id.live_living_gif, 12);
        sViewsWithIds.put(R.id.web_video_layout, 13);
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the array length, one past the highest slot value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout puts in that slot; a mismatch fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (org.salient.artplayer.VideoView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.jzvd.JzvdStd) bindings[7]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisation left every dirty bit set; this narrows them to bit 0 and schedules
        // the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

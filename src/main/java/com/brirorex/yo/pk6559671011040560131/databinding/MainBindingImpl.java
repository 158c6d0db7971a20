/*
 * Builds the concrete binding for activity_main and keeps the splash jump view's click handler in
 * step with the MainViewModel. It locates the layout's views once and keeps them through
 * MainBinding's constructor. setVMode and invalidateAll set bits in pendingFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits; if either bit is
 * set, it attaches a reused SplashJumpListener, or null when no view model is set. A click on the
 * main_splash_jump view then calls skipSplash on the holder's SplashFragment.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.core.framework.mvvm.base.view.SimpleView;
import app.client.core.framework.mvvm.base.viewmodel.ActivityHolder;
import app.client.core.framework.mvvm.modules.home.ui.SplashFragment;
import app.client.core.framework.mvvm.modules.home.viewmodel.MainViewModel;

import java.util.Objects;

public class MainBindingImpl extends MainBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
     * entry because the root layout and the splash jump text are found by their binding tags
     * rather than by id.
     */
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.main_navigation_view, 2);
        idIndexMap.put(R.id.main_host_fragment, 3);
        idIndexMap.put(R.id.nav_view, 4);
        idIndexMap.put(R.id.home_service_btn, 5);
        idIndexMap.put(R.id.home_service_icon, 6);
        idIndexMap.put(R.id.home_service_icon2, 7);
        idIndexMap.put(R.id.home_service_name, 8);
        idIndexMap.put(R.id.home_video_btn, 9);
        idIndexMap.put(R.id.home_video_icon, 10);
        idIndexMap.put(R.id.home_video_name, 11);
        idIndexMap.put(R.id.home_zqy_btn, 12);
        idIndexMap.put(R.id.home_zqy_icon2, 13);
        idIndexMap.put(R.id.home_zqy_name, 14);
        idIndexMap.put(R.id.home_find_btn, 15);
        idIndexMap.put(R.id.home_find_icon, 16);
        idIndexMap.put(R.id.home_find_name, 17);
        idIndexMap.put(R.id.home_mine_btn, 18);
        idIndexMap.put(R.id.home_mine_icon, 19);
        idIndexMap.put(R.id.home_mine_name, 20);
        idIndexMap.put(R.id.main_launcher_image, 21);
        idIndexMap.put(R.id.main_splash_image, 22);
        // home_zqy_icon is placed at slot 23, after the later entries, so the constructor reads
        // homeZqyIcon from slot 23 and homeZqyIcon2 from slot 13.
        idIndexMap.put(R.id.home_zqy_icon, 23);
        idIndexMap.put(R.id.rl_dialog, 24);
        idIndexMap.put(R.id.recycler_view, 25);
        idIndexMap.put(R.id.rl_tab3, 26);
        idIndexMap.put(R.id.iv_3, 27);
        idIndexMap.put(R.id.rl_tab4, 28);
        idIndexMap.put(R.id.iv_4, 29);
        idIndexMap.put(R.id.iv_close, 30);
    }

    /**
     * Created on the first binding pass that has a non-null view model, then reused; later passes
     * change only its value field.
     */
    public SplashJumpListener mVModeSplashJumpAndroidViewViewOnClickListener;
    public final RelativeLayout rootLayout;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 31-slot array: slots 2 to 30 from idIndexMap,
        // plus the tagged slots 0 and 1.
        this (bindingComponent, root,
                mapBindings(bindingComponent, root, 31, null, idIndexMap));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the view types MainBinding expects, in its parameter order. For
        // example, slot 15 (home_find_btn) is the first LinearLayout argument and slot 1 is the
        // splash jump text.
        super (bindingComponent, root, 0, (LinearLayout) bindings[15],
                (ImageView) bindings[16], (TextView) bindings[17], (LinearLayout) bindings[18],
                (ImageView) bindings[19], (TextView) bindings[20], (LinearLayout) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11],
                (LinearLayout) bindings[12], (ImageView) bindings[23], (ImageView) bindings[13],
                (TextView) bindings[14], (ImageView) bindings[27], (ImageView) bindings[29],
                (ImageView) bindings[30], (androidx.fragment.app.FragmentContainerView)
                bindings[3], (ImageView) bindings[21], (BottomNavigationView) bindings[2],
                (ImageView) bindings[22], (TextView) bindings[1], (LinearLayout) bindings[4],
                (RecyclerView) bindings[25], (RelativeLayout) bindings[24], (RelativeLayout)
                bindings[26], (RelativeLayout) bindings[28]);
        // Clears the tag that mapBindings used to find this view.
        this.splashJumpText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later data binding lookup on that root
        // returns this object.
        setRootTag(root);
        // Field initializers have already run here, so pendingFlags is all ones; invalidateAll
        // replaces it with 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything as stale. executeBindings tests 0x3, so this bit alone
            // re-applies the click listener, even when mVMode is null.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled, the same id that setVMode passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (5 == variableId) {
            setVMode((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(MainViewModel vMode) {
        // The field is written before the flag bit, so the rebind that the bit triggers reads the
        // new model.
        this.mVMode = vMode;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        // Notifies property listeners for id 5, then schedules executeBindings; bit 0x1 makes that
        // pass rebuild the listener.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step; a setter that runs after this point
            // sets bits for the next pass, and those bits are not lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        MainViewModel vMode = this.mVMode;
        android.view.View.OnClickListener vModeSplashJumpAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the local listener stays null and the click listener is
                // removed; for example, setVMode(null) sets bit 0x1 and the next pass calls
                // setOnClickListener(null).
                if (vMode != null) {
                    // Reuse one listener instance and point it at the current view model
                    if (mVModeSplashJumpAndroidViewViewOnClickListener == null) {
                        mVModeSplashJumpAndroidViewViewOnClickListener = new SplashJumpListener();
                    }
                    mVModeSplashJumpAndroidViewViewOnClickListener.value = vMode;
                    vModeSplashJumpAndroidViewViewOnClickListener = mVModeSplashJumpAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.splashJumpText.setOnClickListener(vModeSplashJumpAndroidViewViewOnClickListener);
        }
    }

    // Forwards a click on the splash jump view to the view model's view.
    public static class SplashJumpListener implements android.view.View.OnClickListener{
        /**
         * The model whose view the click is forwarded to; executeBindings sets it before the
         * listener is attached.
         */
        public MainViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Throws NullPointerException if value was never set; value is used as an
            // ActivityHolder to reach its view field.
            ActivityHolder holder = this.value;
            Objects.requireNonNull(holder);
            // Clicks from any view other than main_splash_jump are ignored.
            if (arg0.getId() == R.id.main_splash_jump) {
                SimpleView view = holder.view;
                // A null view means the click does nothing; a non-null view must be a
                // SplashFragment, or the cast throws ClassCastException.
                if (view != null) {
                    ((SplashFragment) view).skipSplash();
                }
            }
        }
    }
    // dirty flag
    public long pendingFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMode
        flag 1 (0x2L): null
    flag mapping end*/
}

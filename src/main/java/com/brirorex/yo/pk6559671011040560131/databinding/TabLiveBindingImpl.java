/*
 * Holds the fragment_tab_video binding: it maps three views into slots, passes them up and runs
 * one forced first bind. The view model is only stored, and executeBindings merely clears the
 * dirty bits, so no view is written from here.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;

import com.yo.appcustom.pk6559671011040560131.R;

import app.project.main.module.data.content.channel.viewmodel.VideoViewModel;

	public class TabLiveBindingImpl extends TabLiveBinding  {

		/**
		 * The video view goes to slot 1 and the image view to slot 2; slot 0 is the root.
		 */
		public static final SparseIntArray sViewsWithIds;
		static {
			sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(R.id.jzVideo, 1);
			sViewsWithIds.put(R.id.live_living_gif, 2);
		}

		public TabLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
			// Three slots, in the order the private constructor casts them: 1 video, 2 image, 0
			// root.
			this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
		}
		private TabLiveBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
			super(bindingComponent, root, 0
				, (JzvdStd) bindings[1]
				, (ImageView) bindings[2]
				, (ConstraintLayout) bindings[0]
				);
			// Clears the root's tag after mapping, then stores this binding on the root so a later
			// bind can find it.
			this.rootLayout.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

		/**
		 * Sets the invalidate bit 0x2 and requests a rebind, so hasPendingBindings is true until
		 * executeBindings runs.
		 */
		@Override
		public void invalidateAll() {
			synchronized(this) {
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

		/**
		 * Only id 5 is taken and routes to setVMode; other ids return false.
		 */
		@Override
		public boolean setVariable(int variableId, Object variable)  {
			boolean variableSet = true;
			if (5 == variableId) {
				setVMode((VideoViewModel) variable);
			}
			else {
				variableSet = false;
			}
				return variableSet;
		}

		@Override
		public void setVMode(VideoViewModel VMode) {
			this.mVMode = VMode;
		}

		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
		}

		/**
		 * Resets the dirty bits under the lock; there are no view writes to perform.
		 */
		@Override
		public void executeBindings() {
			synchronized(this) {
				mDirtyFlags = 0;
			}
		}
		// dirty flag
		public long mDirtyFlags = 0xffffffffffffffffL;
		/* flag mapping
			flag 1 (0x2L): invalidateAll
		flag mapping end*/
	}

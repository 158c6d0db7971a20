/*
 * Holds the fragment_subscribe binding together with its three nested bindings and keeps them in
 * step. The included layouts are described once in sIncludes; mapBindings fills slots 1 to 3 with
 * child bindings, and the constructor hands them to the parent class and registers each as
 * contained. Invalidation, pending-binding checks, lifecycle owner and binding execution all fan
 * out to login, recommend and attention in that order. Each child's local field id maps to its own
 * dirty bit in onFieldChange. No views of this layout are written directly here; executeBindings
 * only runs the children.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.yo.appcustom.pk6559671011040560131.R;

import app.project.main.module.data.content.channel.viewmodel.SubscribeViewModel;

	public class SubscribingBindingImpl extends SubscribingBinding  {

		/**
		 * Describes the layouts included under slot 0 (the root): layout names, the slots that
		 * receive their bindings and their resource ids, all in the same order.
		 */
		public static final ViewDataBinding.IncludedLayouts sIncludes;
		static {
			sIncludes = new ViewDataBinding.IncludedLayouts(4);
			sIncludes.layouts[0] = new String[] {"layout_subscribe_login", "layout_subscribe_recommend", "layout_subscribe_attention"};
			// Login goes to slot 1, recommend to slot 2 and attention to slot 3, which matches the
			// casts in the private constructor.
			sIncludes.indexes[0] = new int[] {1, 2, 3};
			sIncludes.layoutIds[0] = new int[] {R.layout.layout_subscribe_login,
				R.layout.layout_subscribe_recommend, R.layout.layout_subscribe_attention};
		}
		// views
		public final ConstraintLayout mboundView0;

		public SubscribingBindingImpl(DataBindingComponent bindingComponent, View root) {
			// Four slots: the root ConstraintLayout in 0 and the three child bindings in 1 to 3;
			// no views are looked up by id, hence the null map.
			this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
		}
		private SubscribingBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
			// Three local fields, one per child binding, numbered 0 login, 1 recommend and 2
			// attention in onFieldChange.
			super(bindingComponent, root, 3
				, (LayoutSubscribeAttentionBinding) bindings[3]
				, (LayoutSubscribeLoginBinding) bindings[1]
				, (LayoutSubscribeRecommendBinding) bindings[2]
				);
			this.mboundView0 = (ConstraintLayout) bindings[0];
			this.mboundView0.setTag(null);
			// Marks each child as contained in this binding, so the children are treated as part
			// of it rather than as separate top-level bindings.
			setContainedBinding(this.attentionLayout);
			setContainedBinding(this.loginLayout);
			setContainedBinding(this.recommendLayout);
			setRootTag(root);
			invalidateAll();
		}

		/**
		 * Sets only the invalidate bit 0x10, invalidates each child so it rebinds fully too, then
		 * requests a rebind of this binding.
		 */
		@Override
		public void invalidateAll() {
			synchronized(this) {
					mDirtyFlags = 0x10L;
			}
			loginLayout.invalidateAll();
			recommendLayout.invalidateAll();
			attentionLayout.invalidateAll();
			requestRebind();
		}

		/**
		 * True if this binding has any dirty bit or any child has pending work; children are
		 * checked in the order login, recommend, attention.
		 */
		@Override
		public boolean hasPendingBindings() {
			synchronized(this) {
					if (mDirtyFlags != 0) {
						return true;
					}
			}
			if (loginLayout.hasPendingBindings()) {
				return true;
			}
			if (recommendLayout.hasPendingBindings()) {
				return true;
			}
			if (attentionLayout.hasPendingBindings()) {
				return true;
			}
			return false;
		}

		/**
		 * Only id 5 is accepted and routes to setVMode; other ids return false.
		 */
		@Override
		public boolean setVariable(int variableId, Object variable)  {
			boolean variableSet = true;
			if (5 == variableId) {
				setVMode((SubscribeViewModel) variable);
			}
			else {
				variableSet = false;
			}
				return variableSet;
		}

		/**
		 * Stores the view model only; it sets no dirty bit and requests no rebind.
		 */
		@Override
		public void setVMode(SubscribeViewModel VMode) {
			this.mVMode = VMode;
		}

		/**
		 * Routes a change to the handler for that child; an unknown local field id returns false.
		 */
		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			switch (localFieldId) {
				case 0 :
					return onChangeSubscribeLoginLayout((LayoutSubscribeLoginBinding) object, fieldId);
				case 1 :
					return onChangeSubscribeRecommendLayout((LayoutSubscribeRecommendBinding) object, fieldId);
				case 2 :
					return onChangeSubscribeAttentionLayout((LayoutSubscribeAttentionBinding) object, fieldId);
			}
			return false;
		}
		/**
		 * Only field id 0 is handled: login sets bit 0x1, and the recommend and attention handlers
		 * below set 0x2 and 0x4; any other field id returns false.
		 */
		private boolean onChangeSubscribeLoginLayout(LayoutSubscribeLoginBinding SubscribeLoginLayout, int fieldId) {
			switch (fieldId) {
				case 0: {
					synchronized(this) {
							mDirtyFlags |= 0x1L;
					}
					return true;
				}
			}
			return false;
		}
		private boolean onChangeSubscribeRecommendLayout(LayoutSubscribeRecommendBinding SubscribeRecommendLayout, int fieldId) {
			switch (fieldId) {
				case 0: {
					synchronized(this) {
							mDirtyFlags |= 0x2L;
					}
					return true;
				}
			}
			return false;
		}
		private boolean onChangeSubscribeAttentionLayout(LayoutSubscribeAttentionBinding SubscribeAttentionLayout, int fieldId) {
			switch (fieldId) {
				case 0: {
					synchronized(this) {
							mDirtyFlags |= 0x4L;
					}
					return true;
				}
			}
			return false;
		}

		/**
		 * Passes the same owner to each child after this binding, so all four bindings share one
		 * owner.
		 */
		@Override
		public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
			super.setLifecycleOwner(lifecycleOwner);
			loginLayout.setLifecycleOwner(lifecycleOwner);
			recommendLayout.setLifecycleOwner(lifecycleOwner);
			attentionLayout.setLifecycleOwner(lifecycleOwner);
		}

		/**
		 * Clears all dirty bits, then runs each child's pending bindings in the order login,
		 * recommend, attention.
		 */
		@Override
		public void executeBindings() {
			synchronized(this) {
				mDirtyFlags = 0;
			}
			ViewDataBinding.executeBindingsOn(this.loginLayout);
			ViewDataBinding.executeBindingsOn(this.recommendLayout);
			ViewDataBinding.executeBindingsOn(this.attentionLayout);
		}
		// dirty flag
		public long mDirtyFlags = 0xffffffffffffffffL;
		/* flag mapping
			flag 0 (0x1L): SubscribeLoginLayout
			flag 1 (0x2L): SubscribeRecommendLayout
			flag 2 (0x4L): SubscribeAttentionLayout
			flag 4 (0x10L): invalidateAll
		flag mapping end*/
	}

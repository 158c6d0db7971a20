package com.yo.appcustom.pk6559671011040560131.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds no members; all behavior comes from AppGlideModule.
 */
public class CMAppGlideMode extends AppGlideModule {
}

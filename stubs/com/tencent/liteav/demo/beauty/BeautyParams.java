package com.tencent.liteav.demo.beauty;

/** Stand-in for the beauty kit's default filter levels (the kit drives a GPU filter, not available here). */
public class BeautyParams {
    public int mBeautyStyle = 0;
    public float mBeautyLevel = 4;
    public float mWhiteLevel = 1;
    public float mRuddyLevel = 0;
    public float mFaceSlimLevel = 0;
    public float mBigEyeLevel = 0;
}

package com.tencent.liteav.demo.beauty.model;

/** Stand-in for the beauty kit's panel settings: only the background colour is used here. */
public class BeautyInfo {
    private String beautyBg;

    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }

    public String getBeautyBg() {
        return beautyBg;
    }
}

package com.tencent.liteav.demo.beauty.model;

/** Stand-in for the beauty kit's tab model (a type in the panel listener). */
public class TabInfo {
}

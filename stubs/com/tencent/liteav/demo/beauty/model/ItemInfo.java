package com.tencent.liteav.demo.beauty.model;

/** Stand-in for the beauty kit's item model (a type in the panel listener). */
public class ItemInfo {
}

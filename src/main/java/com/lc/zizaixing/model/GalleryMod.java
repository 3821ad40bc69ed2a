package com.lc.zizaixing.model;

/**
 * A cell of the image grid: type 1 the add cell, type 2 the image at imgurl.
 */
public class GalleryMod {
    public int type;
    public String imgurl;
}

/*
 * A category id and title, filled by NearShopHomeAsyPost.
 */
package com.lc.zizaixing.model;

import java.io.Serializable;

public class ClassifyMod implements Serializable {
    public String id;
    public String title;
}

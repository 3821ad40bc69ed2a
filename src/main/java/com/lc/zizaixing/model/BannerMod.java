/*
 * A serializable banner entry holding only its title.
 */
package com.lc.zizaixing.model;

import java.io.Serializable;

public class BannerMod implements Serializable {
    public String title;
}

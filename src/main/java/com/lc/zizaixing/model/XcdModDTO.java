/*
 * One page of travel orders and the total page count, filled by TraOrderListAsyPost.
 */
package com.lc.zizaixing.model;

import java.util.ArrayList;

public class XcdModDTO {
    public int totalPage;
    public ArrayList<XcdMod> arrayList = new ArrayList<>();
}

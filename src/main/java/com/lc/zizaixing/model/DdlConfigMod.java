/*
 * Holds a promsg text, a jinmi number and cities.
 */
package com.lc.zizaixing.model;

import java.util.ArrayList;

public class DdlConfigMod {
    public String promsg;
    public double jinmi;
    public ArrayList<CityMod> arrayList = new ArrayList<>();
}

/*
 * A city with its id and its name.
 */
package com.lc.zizaixing.model;

public class CityMod {
    public String id;
    public String cityname;
}

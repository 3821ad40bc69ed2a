/*
 * A user's profile, filled by MyInfoAsyPost from the reply's data.
 */
package com.lc.zizaixing.model;

public class User {
    public String nickname;
    public String avatar;
    public String mobile;
    public String birth_date;
    public String sex;
    public String sphonenum;
    public boolean vip;
    public String vipdays;
    public String qdays;
}

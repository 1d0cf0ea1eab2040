// Stand-in for Tencent YSDK: an anti-addiction notice (type 2 = force exit).
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public String title;
    public String content;
    public int type;
}

// Stand-in for the UMeng social SDK (not served by any registry): its static share settings.
package com.umeng.socialize;

public class Config {
    public static boolean IsToastTip = true;
    public static boolean OpenEditor = false;
}

// Stand-in for the Baidu auto-update SDK callback (not served): told when an update check ends.
package com.baidu.autoupdatesdk;

public interface UICheckUpdateCallback {
    void onCheckComplete();
}

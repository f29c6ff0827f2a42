/*
 * Names the five states of a load-more footer, each holding an int code from 0 to 4 that getType
 * returns. LoadMoreView switches its footer layout on these values.
 */
package com.dradevex.boba.ui.type;

public enum LoadMoreEnum {
    /** 加载状态：默认隐藏  */
    STATUS_HIDE(0),
    /** 加载状态：准备加载  */
    STATUS_PREPARED_LOAD(1),
    /** 加载状态：正在加载  */
    STATUS_LOADING(2),
    /** 加载状态：无更多  */
    STATUS_NO_MORE(3),
    /** 加载状态：网络错误  */
    STATUS_NET_ERROR(4);

    private int type;

    private LoadMoreEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

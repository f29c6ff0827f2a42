/*
 * Names four list kinds, each holding an int code from 0 to 3 that getType returns.
 */
package com.dradevex.boba.ui.type;

public enum ListEnum{
	/** 首页列表 */
	LIST_MAIN(0),
	/** 收藏列表 */
	LIST_COLLECT(1),
	/** 历史记录列表 */
	LIST_HISTORY(2),
	/** 已购买列表 */
	LIST_BOUGHT(3);
	private int type;

	private ListEnum(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}

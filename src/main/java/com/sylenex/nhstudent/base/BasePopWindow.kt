/*
 * Popup base that wraps content, closes on outside touch and takes focus for the back key; shown
 * as a drop-down with no explicit width, it matches the anchor's width.
 */
package com.sylenex.nhstudent.base

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * @Description 基础popWindow类
 */
abstract class BasePopWindow : PopupWindow() {

    private var isSetWith = false             //是否设置过宽度

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning width above goes through the overridden setWidth and sets the flag, so it is
        // reset here; without this, anchor-width matching would never apply.
        isSetWith = false
        isOutsideTouchable = true             //触摸外部退出弹窗
        isFocusable = true                    //拦截返回键，关键代码
        isTouchable = true                    //输入点击
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE    //弹出键盘
    }

    override fun setWidth(width: Int) {
        super.setWidth(width)
        isSetWith = true
    }

    override fun showAsDropDown(anchor: View?) {
        // super.setWidth leaves the flag false, so the width is re-read from the anchor on every
        // show; a null anchor gives WRAP_CONTENT.
        if (!isSetWith) {
            //如果没有设置宽度，默认将弹窗宽度设置为下面控件的宽度
            super.setWidth(anchor?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        showAsDropDown(anchor, 0, 0)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }

}

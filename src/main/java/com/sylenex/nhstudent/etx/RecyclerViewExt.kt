/*
 * RecyclerView helpers that set linear, horizontal or grid layout managers, plus a scroll listener
 * that calls loadMore near the end of the list.
 */
package com.sylenex.nhstudent.etx

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.line(context: Context) {
    layoutManager = LinearLayoutManager(context)
}

fun RecyclerView.lineH(context: Context) {
    layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
}

fun RecyclerView.grid(context: Context, spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}

/**
 * The passed layoutManager is the one read, not the view's own, so it must be the manager set on
 * this RecyclerView.
 */
fun RecyclerView.addLoadMoreListener(layoutManager: LinearLayoutManager, loadMore: () -> Unit) {
    this.addOnScrollListener(object:RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val childCount = layoutManager.childCount// 获取列表显示条数
            val itemCount = layoutManager.itemCount//获取列表总条数
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()//获取最后一个显示的位置
            // For example, with 10 children shown, the last visible item at 40 and 50 items in
            // total, 50 >= 49, so loadMore runs; it runs again on every scroll callback while this
            // holds.
            if (childCount + lastVisibleItem >= itemCount - 1) {
                loadMore()
            }
        }
    })
}

package com.sylenex.nhstudent.base

import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 实现一些通用方法的adapter抽象类
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>() :
    RecyclerView.Adapter<VH>(){
    var dataList: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }
    fun setData(list: List<T>) {
        // Keeps the caller's list object itself when it is an ArrayList, so later changes to that list
        // show up here on the next notify; other lists are copied.
        dataList = list as? ArrayList<T> ?: list.toMutableList()
        notifyDataSetChanged()
    }
    fun addData(data: T?) {
        data?.let {
            dataList.add(it)
            notifyDataSetChanged()
        }
    }

}

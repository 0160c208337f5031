/*
 * Base ViewModel giving subclasses one Gson instance, built lazily on first use.
 */
package com.sylenex.nhstudent.base

import androidx.lifecycle.ViewModel

import com.google.gson.Gson

/**
 * @Description ViewModel基类
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * 懒加载gson
     */
    val gson: Gson by lazy {
        Gson()
    }



}

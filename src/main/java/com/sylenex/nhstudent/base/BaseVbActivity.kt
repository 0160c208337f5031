/*
 * Activity base that inflates its ViewBinding by reflection and sets the binding root as the
 * content view. It then runs a fixed chain of setup hooks in onCreate: data, popups, dialogs,
 * adapters, views, listeners, observers. Subclasses must implement the view, listener and observer
 * hooks and may override the others.
 */
package com.sylenex.nhstudent.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseVbActivity<VB : ViewBinding> : BaseSecondActivity() {
    lateinit var binding: VB


    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any hook, since the hooks reach
        // views through binding.
        binding = initBinding(layoutInflater)
        setContentView(binding.root)
        initData()
        initPop()
        initDialog()
        initAdapter()
        initView()
        initListener()
        initObserve()
    }

    /**
     * 初始化viewbinding
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun initBinding(inflater: LayoutInflater): VB {
        // Reads the first type argument of the direct superclass, so a subclass must extend
        // BaseVbActivity<SomeBinding> directly; an intermediate generic class makes the cast fail.
        // It then calls the binding's static inflate(LayoutInflater).
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            .first<Type>()
            .let { cls ->
                return (cls as Class<VB>).getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
                ).invoke(null, inflater) as VB
            }
    }

    /**
     * 抽象方法实现视图点击事件
     */
    protected abstract fun initListener()

    /**
     * 抽象方法实现视图展示
     */
    protected abstract fun initView()

    /**
     * 初始化widget
     */
    protected override fun initViews() {

    }

    /**
     * 初始化数据
     */
    protected override fun setDate() {

    }

    /**
     * 初始化数据
     */
    open fun initData() {

    }

    /**
     * 初始化pop
     */
    open fun initPop() {

    }

    /**
     * 初始化dialog
     */
    open fun initDialog() {

    }

    /**
     * 初始化adapter
     */
    open fun initAdapter() {

    }

    /**
     * 界面数据观察
     */
    protected abstract fun initObserve()

    /**
     * 布局由viewbinding设置，不使用布局id
     */
    override fun getContentViewResId(): Int {
        return 0
    }
}

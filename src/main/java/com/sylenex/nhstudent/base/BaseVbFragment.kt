/*
 * Fragment base that inflates its ViewBinding by reflection in onCreateView. Once the view exists,
 * it runs setup hooks in a fixed order: data, popups, dialogs, adapters, views, listeners,
 * observers. It also reads the device's ANDROID_ID and dismisses a held progress dialog.
 */
package com.sylenex.nhstudent.base

import android.app.AlertDialog
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.sylenex.nhstudent.utils.LogUtils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseVbFragment<VB : ViewBinding> : Fragment() {

    /**
     * 用于显示耗时操作框
     */
    private var mProgressDialog: AlertDialog? = null

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is lateinit, so reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = initBinding(inflater, container)
        return binding.root
    }

    /**
     * 初始化viewbinding
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Uses the same reflection as the activity base, but with the three-argument inflate and
        // attach set to false. The type argument must sit on the direct superclass.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            .first<Type>()
            .let { cls ->
                return (cls as Class<VB>).getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, inflater, container, false) as VB
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run after the view exists, so each can use binding. Order matters when a later
        // hook, such as initView, relies on data or adapters set up earlier.
        initData()
        initPop()
        initDialog()
        initAdapter()
        initView()
        initListener()
        initObserve()
    }

    /**
     * 获取设备的唯一标识
     * @return String?
     */
    fun getDeviceOnlyCode(): String? {
        // Any exception during the lookup is printed, and the method then returns null.
        var deviceId: String? = null
        try {
            deviceId = Settings.Secure.getString(
                context?.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deviceId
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
     * 关闭弹窗
     */
    protected fun dismissProgressDialog() {
        mProgressDialog?.let {
            // The reference is cleared only when the dialog was showing, even if dismiss threw; a
            // dialog that is not showing stays held.
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (e: Exception) {
                    LogUtils.e("关闭进度条异常", e.toString())
                }
                mProgressDialog = null
            }
        }
    }

}

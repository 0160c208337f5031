/*
 * DialogFragment base that inflates its ViewBinding by reflection and applies the dialog theme.
 * After the activity is created, it sizes the window to full width and wrapped height, using a
 * gravity the subclass can choose. Views are set up in onViewCreated, once the binding exists.
 * show skips the add when the fragment is already added or its state is saved, and safeDismiss
 * picks a dismiss that still works after state is saved.
 */
package com.sylenex.nhstudent.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.sylenex.nhstudent.R

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @Description Vb dialog的基类
 */
abstract class BaseVbDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initBinding(inflater, container)
        return binding.root
    }

    /**
     * 初始化viewbinding
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Passes false for attach, leaving the fragment manager to attach the returned root. The
        // subclass must name its binding as the direct superclass type argument.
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

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)
        //设置窗口的对齐方式
        window?.setGravity(getGravity())
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        // Assumes the dialog has a window here. The attributes are changed and then assigned back
        // so that the window applies them.
        val params: WindowManager.LayoutParams = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    /**
     * 获取居中方式，默认中心点居中
     */
    open fun getGravity() = Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    /**
     * 抽象方法实现视图展示
     */
    protected abstract fun initView()

    /**
     * 抽象方法实现视图点击事件
     */
    protected abstract fun initListener()

    //解决DialogFragment出现 IllegalStateException can not perform this action after onSaveInstanceState
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Runs queued transactions first so that isAdded reflects a show that is still
            // pending, which prevents a second add of the same fragment.
            manager.executePendingTransactions()
            if (!this.isAdded && !this.isStateSaved) {
                super.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            // The exception is only printed, so the dialog stays hidden and the caller gets no
            // signal.
            e.printStackTrace()
        }
    }

    /**
     * 界面不在前台时使用dismissAllowingStateLoss关闭
     */
    fun safeDismiss() {
        if (this.isResumed) {
            this.dismiss()
        } else {
            this.dismissAllowingStateLoss()
        }
    }

}

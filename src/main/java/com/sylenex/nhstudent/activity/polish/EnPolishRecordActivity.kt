/*
 * Shows a searchable, grade-filtered list of English polish records with pull-to-refresh and
 * load-more. initData seeds the view model with the stored token and English grade, then requests
 * the first page and the grade list. Observers fill the grade popup and the adapter, and switch to
 * an empty-state label when no records come back. Picking a grade, tapping search or pulling down
 * each call refresh with the current grade text and search box contents. pop and adapter are
 * lateinit, so initPop and initAdapter must run before the methods that use them.
 */
package com.sylenex.nhstudent.activity.polish

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.sylenex.nhstudent.adapter.EnPolishRecordAdapter
import com.sylenex.nhstudent.base.BaseVbActivity
import com.sylenex.nhstudent.databinding.ActivityEnPolishRecordBinding
import com.sylenex.nhstudent.etx.line
import com.sylenex.nhstudent.etx.gone
import com.sylenex.nhstudent.etx.str
import com.sylenex.nhstudent.etx.visible
import com.sylenex.nhstudent.pop.GradeOrThemePop
import com.sylenex.nhstudent.utils.PreferenceHelper
import com.sylenex.nhstudent.utils.ToastUtils
import com.sylenex.nhstudent.viewModel.PolishRecordViewModel
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class EnPolishRecordActivity : BaseVbActivity<ActivityEnPolishRecordBinding>() {
    private val viewModel: PolishRecordViewModel by viewModels()
    private lateinit var pop: GradeOrThemePop
    private lateinit var adapter: EnPolishRecordAdapter
    private var defaultGrade = ""
    override fun initData() {
        val token = PreferenceHelper.getInstance(this).token
        defaultGrade = PreferenceHelper.getInstance(this).gradeEnglish
        viewModel.token = token
        showProgressDialog("加载中")
        // The first load uses the stored grade and an empty search string, and the same first
        // argument, 2, is used for every refresh call and for the popup.
        viewModel.refresh(2, defaultGrade, "")
        viewModel.getEnGrade()
    }

    override fun initPop() {
        pop = GradeOrThemePop(this, 2) {
            binding.tvGrade.text = it.name
            // The chosen item's name becomes both the shown grade and the filter, and later
            // refreshes read the grade back from tvGrade.
            viewModel.refresh(2, it.name, binding.edtSearch.str())
        }
    }

    override fun initAdapter() {
        adapter = EnPolishRecordAdapter {
            showProgressDialog("加载中")
            EnPolishResultActivity.start(this, it.id)
        }
    }

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.constraintLayout)
        binding.tvGrade.text = defaultGrade
        binding.rcvRecord.line(this)
        binding.rcvRecord.adapter = adapter

        // 初始化下拉刷新控件
        binding.refreshLayout.setRefreshHeader(BezierRadarHeader(this).setEnableHorizontalDrag(true))
        binding.refreshLayout.setRefreshFooter(BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale))
        binding.refreshLayout.setEnableLoadMore(true)//启用上拉加载功能
        binding.refreshLayout.setEnableRefresh(true)//启用刷新加载功能
//上拉加载
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
            // finishLoadMore runs as soon as loadMore returns, so the footer stops without waiting
            // for data, which arrives through polishListLive.
            it.finishLoadMore(true)
        }
//        下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(2, binding.tvGrade.str(), binding.edtSearch.str())
            it.finishRefresh(true)
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { this.finish() }
        binding.ivSearch.setOnClickListener {
            showProgressDialog("搜索中")
            viewModel.refresh(2, binding.tvGrade.str(), binding.edtSearch.str())
        }

        binding.rlGrade.setOnClickListener {
            binding.ivGradeArrow.isSelected = true
            pop.showAsDropDown(binding.rlGrade)
        }
        pop.setOnDismissListener {
            binding.ivGradeArrow.isSelected = false
        }
    }

    override fun initObserve() {
        viewModel.gradeList.observe(this) {
            // Only the item whose name equals the stored default grade is marked selected, even
            // after the user has picked another grade.
            it.forEach { theme -> theme.isSelected = theme.name == defaultGrade }
            pop.setList(it)
        }
        viewModel.errorMsg.observe(this) {
            // Closing the dialog here keeps a failed load from leaving it on screen.
            dismissProgressDialog()
            ToastUtils.toast(this, it)
        }
        viewModel.polishListLive.observe(this) {
            dismissProgressDialog()
            // A null or empty list hides the RecyclerView and shows tvNoContent. Any other list is
            // handed to the adapter whole.
            if (it.isNullOrEmpty())
                setNoData()
            else {
                setRcvVisible()
                adapter.setData(it)
            }
        }
    }

    private fun setRcvVisible() {
        binding.rcvRecord.visible()
        binding.tvNoContent.gone()
    }

    private fun setNoData() {
        binding.rcvRecord.gone()
        binding.tvNoContent.visible()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EnPolishRecordActivity::class.java))
        }
    }
}

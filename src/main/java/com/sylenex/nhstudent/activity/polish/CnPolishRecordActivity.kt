/*
 * Shows a list of polish records that can be filtered by grade and search text, and opens a result
 * screen when a record is tapped. initData stores the saved token in PolishRecordViewModel, then
 * asks it for page 1 under the saved grade and for the grade list. Results come back only through
 * the view model's LiveData, which initObserve handles and which also closes the progress dialog.
 * adapter and pop are lateinit, so initAdapter and initPop must run before initView and
 * initListener use them. Each refresh sends the grade label and search box text as the filter.
 */
package com.sylenex.nhstudent.activity.polish

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.sylenex.nhstudent.adapter.CnPolishRecordAdapter
import com.sylenex.nhstudent.base.BaseVbActivity
import com.sylenex.nhstudent.bean.GradeOrTheme
import com.sylenex.nhstudent.bean.PolishRecordItem
import com.sylenex.nhstudent.databinding.ActivityCnPolishRecordBinding
import com.sylenex.nhstudent.etx.gone
import com.sylenex.nhstudent.etx.line
import com.sylenex.nhstudent.etx.str
import com.sylenex.nhstudent.etx.visible
import com.sylenex.nhstudent.pop.GradeOrThemePop
import com.sylenex.nhstudent.utils.PreferenceHelper
import com.sylenex.nhstudent.utils.ToastUtils
import com.sylenex.nhstudent.viewModel.PolishRecordViewModel
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class CnPolishRecordActivity : BaseVbActivity<ActivityCnPolishRecordBinding>() {
    private lateinit var adapter: CnPolishRecordAdapter
    private val viewModel by viewModels<PolishRecordViewModel>()
    private lateinit var pop: GradeOrThemePop
    private var defaultGrade = ""

    override fun initData() {
        val token = PreferenceHelper.getInstance(this).token
        // The !! throws if no token has been saved, so this screen expects a signed-in user.
        viewModel.token = token!!
        defaultGrade = PreferenceHelper.getInstance(this).gradePolish
        this.showProgressDialog("加载中")
        // Loads page 1 filtered by the saved grade with empty search text; the dialog stays open
        // until polishListLive or errorMsg emits.
        viewModel.refresh(1,defaultGrade,"")
        viewModel.getCnGrade()
    }

    override fun initPop() {
        // Picking a grade writes its name into the label and reloads page 1 with that grade and
        // the current search text.
        pop = GradeOrThemePop(this,1){ it: GradeOrTheme ->
            binding.tvGrade.text = it.name
            viewModel.refresh(1,it.name,binding.edtSearch.str())
        }
    }

    override fun initAdapter() {
        adapter = CnPolishRecordAdapter { it: PolishRecordItem ->
            this.showProgressDialog("加载中")
            CnPolishResultActivity.start(this,it.id)
        }
    }

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this,binding.constraintLayout)
        binding.tvGrade.text = defaultGrade
        binding.rcvRecord.line(this)
        binding.rcvRecord.adapter = adapter
        binding.refreshLayout.setRefreshHeader(BezierRadarHeader(this).setEnableHorizontalDrag(true))
        binding.refreshLayout.setRefreshFooter(BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale))
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        // finishLoadMore(true) runs straight after loadMore is called, so the footer stops
        // whatever the request later returns.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
            it.finishLoadMore(true) }
        binding.refreshLayout.setOnRefreshListener {
            // The grade is read back from the label text, so tvGrade must always hold a grade
            // name.
            viewModel.refresh(1,binding.tvGrade.str(),binding.edtSearch.str())
            it.finishRefresh(true) }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener {
            this.showProgressDialog("搜索中")
            viewModel.refresh(1,binding.tvGrade.str(),binding.edtSearch.str())
        }
        binding.rlGrade.setOnClickListener {
            binding.ivGradeArrow.isSelected = true
            pop.showAsDropDown(binding.rlGrade)
        }
        // Clears the arrow's selected state however the popup closes, undoing the selection set
        // when it opens.
        pop.setOnDismissListener { binding.ivGradeArrow.isSelected = false }
    }

    override fun initObserve() {
        viewModel.gradeList.observe(this){
            // Only grades whose name equals the saved default are marked selected; if none match,
            // the popup shows none selected.
            it.forEach { gradeOrTheme -> gradeOrTheme.isSelected = gradeOrTheme.name==defaultGrade }
            pop.setList(it)
        }
        viewModel.errorMsg.observe(this){
            this.dismissProgressDialog()
            ToastUtils.toast(this,it)
        }
        viewModel.polishListLive.observe(this){
            this.dismissProgressDialog()
            // A null or empty list hides the RecyclerView and shows the no-content text instead.
            if (it.isNullOrEmpty())  setNoData()
            else{
                setRcvVisible()
                adapter.setData(it)
            }
        }
    }

    private fun setRcvVisible(){
        binding.rcvRecord.visible()
        binding.tvNoContent.gone()
    }

    private fun setNoData(){
        binding.rcvRecord.gone()
        binding.tvNoContent.visible()
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,CnPolishRecordActivity::class.java))
        }
    }
}

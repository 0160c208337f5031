/*
 * Bottom-anchored dialog that collects a grade, a theme and free-text requirements for a
 * composition polish, shows the point cost, and hands the choices to onPolish. setInfo stores all
 * inputs and must run before the views are built, because initView reads the lateinit ruleList
 * through setupByInfo. setupByInfo turns the stored fields into the price texts and the shortfall
 * flag. Two drop-down pops change grade and theme. Picking a grade also replaces the theme with
 * the one FanwenBean derives from ruleList.
 */
package com.sylenex.nhstudent.dialog

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.Gravity
import com.sylenex.nhstudent.activity.JifenGonglvActivty
import com.sylenex.nhstudent.base.BaseVbDialogFragment
import com.sylenex.nhstudent.bean.ChineseRuleBean
import com.sylenex.nhstudent.bean.FanwenBean
import com.sylenex.nhstudent.bean.GradeOrTheme
import com.sylenex.nhstudent.databinding.DialogCnPolishBinding
import com.sylenex.nhstudent.etx.gone
import com.sylenex.nhstudent.etx.str
import com.sylenex.nhstudent.etx.visible
import com.sylenex.nhstudent.pop.GradeOrThemePop

/**
 * onPolish receives the grade, the theme, the requirement text and whether the balance is below
 * the cost.
 */
class CnPolishDialog(private val onPolish:(grade:String, theme:String, target:String, isPointNotEnough:Boolean)->Unit) : BaseVbDialogFragment<DialogCnPolishBinding>() {
    private var point: String = ""
    private var amount: String = ""
    private var gradeName: String = ""
    private var themeName: String = ""
    private var isVip: Boolean = false
    /**
     * True only for non-VIP users whose point and amount are both non-blank and whose point parses
     * lower than amount.
     */
    private var isNoPoint: Boolean = false
    private var gradeList: List<GradeOrTheme> = mutableListOf()
    private var themeList: List<GradeOrTheme> = mutableListOf()
    private lateinit var gradePop: GradeOrThemePop
    private lateinit var themePop: GradeOrThemePop
    private lateinit var ruleList:List<ChineseRuleBean.Data>

    override fun initView() {
        // A grade choice also overwrites any theme picked earlier with the grade's derived theme.
        gradePop = GradeOrThemePop(requireContext(), 1) {
            gradeName = it.name
            binding.tvGrade.text = gradeName
            val gradeNo = FanwenBean.getgradeno(gradeName)
            themeName = FanwenBean.getgradetotheme(gradeNo, ruleList)
            binding.tvTheme.text = themeName
        }
        themePop = GradeOrThemePop(requireContext(), 1){
            themeName = it.name
            binding.tvTheme.text = themeName
        }
        setupByInfo()
    }

    private fun setupByInfo(){
        binding.tvMyPoint.text = point + "个"
        // VIP users pay nothing, so the shortfall flag is forced false and the normal price is
        // shown struck through.
        if (isVip){
            isNoPoint = false
            binding.ivVip.visible()
            binding.tvAmount.text = "本次作文润色消耗0积分"
            binding.tvPrice.text = "0积分"
            binding.tvOriginalPrice.visible()
            val spannableString = SpannableString("原价:" + amount + "积分")
            // Start at index 3, which skips the three-character prefix, so only the amount and
            // unit get the strikethrough.
            val startIndex = 3
            val endIndex = spannableString.length
            spannableString.setSpan(
                StrikethroughSpan(),  // 删除线样式
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvOriginalPrice.text = spannableString
        }else{
            binding.ivVip.gone()
            binding.tvAmount.text = "本次作文润色消耗" + amount + "积分"
            binding.tvPrice.text = amount + "积分"
            binding.tvOriginalPrice.gone()
            // Example: point "5" and amount "10" give 5 < 10, so true. Unparsable text counts as
            // 0, so point "x" with amount "10" is also true.
            isNoPoint = if (point.isBlank() || amount.isBlank()) false else (point.toIntOrNull()?:0) < (amount.toIntOrNull()?:0)
        }
        binding.tvGrade.text = gradeName
        val gradeNo = FanwenBean.getgradeno(gradeName)
        // This runs on every call, so setPoint also resets the theme to the grade's derived one.
        themeName = FanwenBean.getgradetotheme(gradeNo, ruleList)
        binding.tvTheme.text = themeName
    }

    override fun initListener() {
        binding.llPointsStrategy.setOnClickListener {
            startActivity(Intent(requireContext(), JifenGonglvActivty::class.java))
        }

        binding.rlGrade.setOnClickListener {
            // Mark the current choice as selected before the list is handed to the pop.
            gradeList.forEach { it.isSelected = it.name==gradeName }
            gradePop.setList(gradeList)
            gradePop.showAsDropDown(binding.rlGrade)
            // The arrow stays selected while the pop is open. The dismiss listeners below clear
            // it.
            binding.ivGradeArrow.isSelected = true
        }
        binding.rlTheme.setOnClickListener {
            themeList.forEach { it.isSelected = it.name==themeName }
            themePop.setList(themeList)
            themePop.showAsDropDown(binding.rlTheme)
            binding.ivThemeArrow.isSelected = true
        }

        gradePop.setOnDismissListener { binding.ivGradeArrow.isSelected = false}
        themePop.setOnDismissListener { binding.ivThemeArrow.isSelected = false}

        binding.rlConfrim.setOnClickListener {
            // The flag is passed on rather than blocking the request, so the callback decides what
            // a shortfall means.
            onPolish(gradeName, themeName, binding.edtRequire.str(), isNoPoint)
        }
    }

    /**
     * Reruns setupByInfo, so it expects the binding to exist already.
     */
    fun setPoint(point: String){
        this.point = point
        setupByInfo()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Only stores values and refreshes no views; initView applies them later.
     */
    fun setInfo(
        isVip: Boolean,
        point: String,
        amount: String,
        gradeName: String,
        gradeList: List<GradeOrTheme>,
        themeList: List<GradeOrTheme>,
        cnRuleList: List<ChineseRuleBean.Data>,
    ){
        this.isVip = isVip
        this.point = point
        this.amount = amount
        this.gradeName = gradeName
        this.gradeList = gradeList
        this.themeList = themeList
        ruleList = cnRuleList
    }
}

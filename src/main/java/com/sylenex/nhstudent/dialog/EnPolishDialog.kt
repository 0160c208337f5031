/*
 * Bottom-anchored dialog that shows the polishing cost, lets the user pick a grade from a
 * GradeOrThemePop and type a requirement, then passes them to onPolish. The caller fills its state
 * through setInfo before the view exists. initView then builds the popup and renders that state
 * through setupByInfo. setPoint re-renders later, so it needs the view and popup to exist already.
 * setupByInfo also computes isNoPoint, which the confirm click sends along with the current
 * gradeName and the typed text.
 */
package com.sylenex.nhstudent.dialog

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.Gravity
import com.sylenex.nhstudent.activity.JifenGonglvActivty
import com.sylenex.nhstudent.base.BaseVbDialogFragment
import com.sylenex.nhstudent.bean.GradeOrTheme
import com.sylenex.nhstudent.databinding.DialogEnPolishBinding
import com.sylenex.nhstudent.etx.gone
import com.sylenex.nhstudent.etx.str
import com.sylenex.nhstudent.etx.visible
import com.sylenex.nhstudent.pop.GradeOrThemePop

// 英语润色弹窗
class EnPolishDialog(private val onPolish: (gradeTheme:String, requireStr:String, isNoPoint:Boolean) -> Unit) : BaseVbDialogFragment<DialogEnPolishBinding>() {

    override fun getGravity(): Int = Gravity.BOTTOM
    private var isVip = false
    private var point = ""
    private var amount = ""
    private var gradeName = ""
    private var gradeList:List<GradeOrTheme> = arrayListOf()
    private lateinit var gradePop:GradeOrThemePop
    /**
     * True only for non-VIP users whose parsed point is below the parsed amount; it is recomputed
     * on each setupByInfo.
     */
    private var isNoPoint = false

    override fun initView() {
        // A popup pick overwrites gradeName, so confirm sends the grade picked last, not the one
        // given to setInfo.
        gradePop = GradeOrThemePop(requireContext(), 2) { it ->
            gradeName = it.name
            binding.tvGrade.text = gradeName
        }
        setupByInfo()
    }

    fun setInfo(
        isVip: Boolean,
        point: String,
        amount: String,
        gradeName:String,
        gradeList:List<GradeOrTheme>
    ) {
        this.isVip = isVip
        this.point = point
        this.amount = amount
        this.gradeName = gradeName
        this.gradeList = gradeList
        // Marks the entry whose name equals gradeName as selected; entries with other names are
        // left unchanged here.
        gradeList.forEach {
            if (it.name == gradeName) {
                it.isSelected = true
            }
        }
    }

    private fun setupByInfo() {
        binding.apply {
            tvMyPoint.text = "${point}个"
            if (isVip) {
                isNoPoint = false
                ivVip.visible()
                tvAmount.text = "本次作文润色消耗0积分"
                tvPrice.text = "0积分"
                tvOriginalPrice.visible()
                val string = SpannableString("原价:$amount" + "积分")
                // The span starts at index 3 to skip the three-character prefix, so only the
                // amount and its suffix are struck through.
                string.setSpan(
                    StrikethroughSpan(),
                    3,
                    string.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvOriginalPrice.text = string
            } else {
                ivVip.gone()
                tvAmount.text = "本次作文润色消耗$amount" + "积分"
                tvPrice.text = amount + "积分"
                tvOriginalPrice.gone()
                // Blank values give false; otherwise unparseable text counts as 0. For example,
                // point "5" with amount "10" gives 5 < 10, which is true, and point "abc" with
                // amount "10" is also true.
                isNoPoint = if (point.isBlank() || amount.isBlank()) false else (point.toIntOrNull()?:0) < (amount.toIntOrNull()?:0)
            }
            tvGrade.text = gradeName
            // The popup only receives the list here, after initView has created it.
            gradePop.setList(gradeList)
        }

    }

    override fun initListener() {
        binding.apply {
            llPointsStrategy.setOnClickListener {
                startActivity(Intent(requireContext(), JifenGonglvActivty::class.java))
            }
            rlGrade.setOnClickListener {
                gradePop.showAsDropDown(rlGrade)
                // The arrow's selected state marks the popup as open; the dismiss listener below
                // clears it.
                ivGradeArrow.isSelected = true
            }
            gradePop.setOnDismissListener{
                ivGradeArrow.isSelected = false
            }
            rlConfrim.setOnClickListener {
                onPolish.invoke(gradeName, edtRequire.str(), isNoPoint)
            }
        }

    }

    /**
     * Calls setupByInfo, which uses binding and gradePop, so this must come after initView; it
     * also recomputes isNoPoint against the new points.
     */
    fun setPoint(point: String) {
        this.point = point
        setupByInfo()
    }
}

/*
 * Shows a 250dp-tall popup that lists GradeOrTheme items; picking a row passes the item to
 * onItemChoose and then closes the popup. A language of 1 selects one background drawable and any
 * other value selects the other; language is also passed to the adapter.
 */
package com.sylenex.nhstudent.pop

import android.content.Context
import android.view.LayoutInflater
import com.sylenex.nhstudent.R
import com.sylenex.nhstudent.adapter.GradeOrThemeAdapter
import com.sylenex.nhstudent.base.BasePopWindow
import com.sylenex.nhstudent.bean.GradeOrTheme
import com.sylenex.nhstudent.databinding.PopGradeOrThemeBinding
import com.sylenex.nhstudent.etx.line
import com.sylenex.nhstudent.utils.UIUtils

class GradeOrThemePop(
    val context: Context,
    private val language: Int,
    private val onItemChoose: (gradeOrTheme: GradeOrTheme) -> Unit
) : BasePopWindow() {

    /**
     * Inflated as a property initializer so it already exists when the init block below assigns
     * contentView.
     */
    private val binding = PopGradeOrThemeBinding.inflate(LayoutInflater.from(context))

    private lateinit var adapter: GradeOrThemeAdapter
    init {
        contentView = binding.root
        if (language==1){
            binding.llRoot.setBackgroundResource(R.drawable.bg_white_s52c8a5_c5)
        }else{
            binding.llRoot.setBackgroundResource(R.drawable.bg_white_a892f9_c5)
        }
        height = UIUtils.dp2px(250f)
        initAdapter()
    }

    private fun initAdapter() {
        adapter = GradeOrThemeAdapter(language) {
            onItemChoose(it)
            dismiss()
        }
        binding.rcvItems.line(context)
        binding.rcvItems.adapter = adapter
    }
    /**
     * Can be called any time after construction, because init has already created the adapter.
     */
    fun setList(list: List<GradeOrTheme>) {
        adapter.setData(list)
    }
}

/*
 * Fragment with an optional title field and a content field, styled by a language code. Code 1
 * shows the title, divider and counter with green accents, and code 2 hides them with purple. A
 * watcher keeps a live character count of the content, and the setters and getters let the host
 * fill and read both fields.
 */
package com.sylenex.nhstudent.fragment

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.sylenex.nhstudent.base.BaseVbFragment
import com.sylenex.nhstudent.databinding.FragmentInputTextBinding
import com.sylenex.nhstudent.etx.firstLineIndentation
import com.sylenex.nhstudent.etx.gone
import com.sylenex.nhstudent.etx.str
import com.sylenex.nhstudent.etx.visible

class  InputTextFragment: BaseVbFragment<FragmentInputTextBinding>() {
    /**
     * Read once in initView, so setLanguage must be called before the view is set up; values other
     * than 1 or 2 leave the layout as inflated.
     */
    private var language :Int  = 1
    override fun initView() {
            setupByLanguage()
    }

    private fun setupByLanguage() {
        when(language){
            1 ->{
                binding.tvClear.setTextColor(Color.parseColor("#04C38B"))
                binding.edtTitle.visible()
                binding.viewLine.visible()
                binding.tvTextCount.visible()
            }
            2 -> {
                binding.tvClear.setTextColor(Color.parseColor("#6F49FA"))
                binding.edtTitle.gone()
                binding.viewLine.gone()
                binding.tvTextCount.gone()
            }
        }
    }

    override fun initListener() {
        // Clearing the content fires the watcher below, so the counter resets to 0/1200.
        binding.tvClear.setOnClickListener {
            binding.edtTitle.setText("")
            binding.edtContent.setText("")
        }
        binding.edtContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                val size = p0?.length ?: 0
                // Counts the characters of the whole new text, so 35 characters shows "35/1200"; a
                // null sequence counts as 0.
                binding.tvTextCount.setText("$size/${"1200"}")
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * Only the content gets firstLineIndentation, and setting it fires the watcher so the counter
     * updates; both setters touch binding, so they need the view created.
     */
    fun setTitleAndContent(title:String,content:String){
        binding.edtTitle.setText(title)
        binding.edtContent.setText(content.firstLineIndentation())
    }
    fun setContent(content:String){
        binding.edtContent.setText(content.firstLineIndentation())
    }
   fun getContent():String{
       return binding.edtContent.str()
    }
    fun  getTitle():String{
       return binding.edtTitle.str()
    }
    override fun initObserve() {

    }

    fun setLanguage(language: Int){
        this.language =language
    }
}

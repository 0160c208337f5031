/*
 * Shows one stored polish result, looked up by id. initData reads the id from the extra that start
 * writes, shows a progress dialog and asks the view model for the result. The detailData observer
 * then fills in the original text, the rewritten text and the reasoning, and it or the error
 * observer dismisses the dialog. The original text stays collapsed until its mask is tapped.
 * Re-polish reopens the editor with the loaded detail and this id, and copy puts the rewritten
 * text on the clipboard.
 */
package com.sylenex.nhstudent.activity.polish

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.sylenex.nhstudent.base.BaseVbActivity
import com.sylenex.nhstudent.databinding.ActivityCnPolishResultBinding
import com.sylenex.nhstudent.etx.firstLineIndentation
import com.sylenex.nhstudent.etx.gone
import com.sylenex.nhstudent.etx.parseJsonArrayToMultilineString
import com.sylenex.nhstudent.etx.setVisible
import com.sylenex.nhstudent.utils.PreferenceHelper
import com.sylenex.nhstudent.utils.ToastUtils
import com.sylenex.nhstudent.viewModel.PolishResultViewModel

class CnPolishResultActivity : BaseVbActivity<ActivityCnPolishResultBinding>() {

    private val viewModel: PolishResultViewModel by viewModels()

    /**
     * Stays 0 until initData reads the "id" extra, and is also 0 when that extra is absent.
     */
    private var id = 0

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.constraintLayout)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.rlYuanWenMask.setOnClickListener {
            // Removing the line cap shows the whole original, and hiding the mask stops it from
            // being tapped again.
            binding.tvYuanWenContent.maxLines = Int.MAX_VALUE
            binding.rlYuanWenMask.gone()
        }
        binding.tvRePolish.setOnClickListener {
            // Does nothing until detailData holds a value, so a tap while loading is ignored.
            viewModel.detailData.value?.let {
                CnPolishActivity.start(
                    this, it.judgeId, id, it.grade, it.title, it.originalContent
                )
            }
        }
        binding.tvCopyText.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", binding.tvResultContent.text)
            clipboard.setPrimaryClip(clip)
            ToastUtils.toastLong(this, "复制成功")
        }
    }

    override fun initData() {
        id = intent.getIntExtra("id", 0)
        val token = PreferenceHelper.getInstance(this).token
        showProgressDialog("加载中")
        // Needs a stored token, because the non-null assertion throws when it is null.
        viewModel.getPolishResult(token!!, id)
    }

    override fun initObserve() {
        viewModel.errorMsg.observe(this) {
            dismissProgressDialog()
            ToastUtils.toast(this, it)
        }

        viewModel.detailData.observe(this) {
            dismissProgressDialog()
            binding.tvYuanWenContent.text = it.originalContent.firstLineIndentation()
            binding.tvResultContent.text = it.rewriteContent.firstLineIndentation()
            binding.tvThinkContent.text = it.rewriteReason.parseJsonArrayToMultilineString()
            binding.tvYuanWenTitle.text = it.title
            binding.tvResultTitle.text = it.title
            // Collapse the original text to five lines; the mask for expanding is shown only when it is longer
            binding.tvYuanWenContent.post {
                // Posting waits for layout, so lineCount counts the full text before maxLines caps
                // it: 8 lines shows the mask, 5 lines hides it.
                val lineCount = binding.tvYuanWenContent.lineCount
                binding.rlYuanWenMask.setVisible(lineCount > 5)
                binding.tvYuanWenContent.maxLines = 5
            }
        }
    }


    companion object {
        /**
         * The id goes into the "id" extra that initData reads back.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, CnPolishResultActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

}

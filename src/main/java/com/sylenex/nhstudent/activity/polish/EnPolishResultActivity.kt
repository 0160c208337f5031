/*
 * Shows the result of one polishing job, identified by an id passed through start. initData reads
 * the id and asks the view model for the result using the stored token. The detailData observer
 * fills in the original, rewritten and reasoning texts. The progress dialog opened in initData is
 * closed by whichever of errorMsg or detailData arrives first. The re-polish and copy buttons work
 * from the view model's latest data and the text already shown.
 */
package com.sylenex.nhstudent.activity.polish

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.sylenex.nhstudent.base.BaseVbActivity
import com.sylenex.nhstudent.databinding.ActivityEnPolishResultBinding
import com.sylenex.nhstudent.etx.firstLineIndentation
import com.sylenex.nhstudent.etx.gone
import com.sylenex.nhstudent.etx.parseJsonArrayToMultilineString
import com.sylenex.nhstudent.etx.setVisible
import com.sylenex.nhstudent.utils.PreferenceHelper
import com.sylenex.nhstudent.utils.ToastUtils
import com.sylenex.nhstudent.viewModel.PolishResultViewModel

class EnPolishResultActivity : BaseVbActivity<ActivityEnPolishResultBinding>() {
    private val viewModel: PolishResultViewModel by viewModels()

    /**
     * Stays 0 when the intent has no "id" extra, and is passed on as the previous polish id when
     * re-polishing.
     */
    private var id = 0

    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, EnPolishResultActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }


    override fun initData() {
        id = intent.getIntExtra("id", 0)

        val token = PreferenceHelper.getInstance(this).getToken()
        showProgressDialog("加载中")
        viewModel.getPolishResult(token!!, id)
    }

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.constraintLayout)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.rlYuanWenMask.setOnClickListener {
            // Lifts the five-line cap set in the observer so the whole original text shows, then
            // hides the mask so it cannot be tapped again.
            binding.tvYuanWenContent.maxLines = Integer.MAX_VALUE
            binding.rlYuanWenMask.gone()
        }
        binding.tvRePolish.setOnClickListener {
            // Does nothing while detailData is still empty, so a tap before loading finishes is
            // ignored.
            viewModel.detailData.value?.let {
                EnPolishActivity.startWidPolishId(
                    this,
                    it.judgeId,
                    id,
                    it.grade,
                    it.originalContent
                )
            }
        }
        binding.tvCopyText.setOnClickListener {
            val clipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText("Label", binding.tvResultContent.text)
            clipboard.setPrimaryClip(clip)
            ToastUtils.toastLong(this, "复制成功")
        }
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
            // Collapse the original text to five lines and show the expand mask only when it is longer
            binding.tvYuanWenContent.post {
                // Runs after layout, so this is the full line count; for example, 8 lines shows
                // the mask and 5 leaves it hidden.
                val lineCount = binding.tvYuanWenContent.lineCount
                binding.rlYuanWenMask.setVisible(lineCount > 5)
                // Set only after lineCount is read, because a capped view would never report more
                // than 5 lines.
                binding.tvYuanWenContent.maxLines = 5
            }
        }
    }
}

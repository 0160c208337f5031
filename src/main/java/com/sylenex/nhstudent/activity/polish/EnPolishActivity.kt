/*
 * Collects an English composition as photos or typed text and submits it for polishing through
 * PolishViewModel. Intent extras choose the starting tab and whether text is prefilled or fetched
 * by judgeId. A dialog picks grade and requirement, then calls polish() or alterbalancesdialog.
 * The photo path runs OCR first: the enOCrResult observer passes the recognized text to enPolish,
 * and polishResult opens the result screen and finishes. gradeName, require, judgeId and polishId
 * are shared by initFromIntent, the dialog callback, the observers and polish(), so the values set
 * last are the ones submitted.
 */
package com.sylenex.nhstudent.activity.polish

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jaeger.library.StatusBarUtil
import com.sylenex.nhstudent.R
import com.sylenex.nhstudent.activity.PayDetailSecondActivty
import com.sylenex.nhstudent.base.BaseVbActivity
import com.sylenex.nhstudent.databinding.ActivityEnPolishBinding
import com.sylenex.nhstudent.dialog.EnPolishDialog
import com.sylenex.nhstudent.etx.onClick
import com.sylenex.nhstudent.fragment.InputTextFragment
import com.sylenex.nhstudent.fragment.TakePhotoFragment
import com.sylenex.nhstudent.utils.LogUtils
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil
import com.sylenex.nhstudent.utils.PreferenceHelper
import com.sylenex.nhstudent.utils.ToastUtils
import com.sylenex.nhstudent.viewModel.PolishViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnPolishActivity : BaseVbActivity<ActivityEnPolishBinding>() {

    override fun initData() {
        initFromIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, such as after returning from the payment screen, and the balance_2
        // observer pushes the new value into the dialog if it is showing.
        viewModel.getBalance()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance re-reads its extras, then reapplies language and tab position so the
        // new startType takes effect.
        initFromIntent(intent)
        setupByLanguage()
        setupPosition()
    }

    private fun initFromIntent(intent: Intent?) {
        if (intent == null) return
        val token = PreferenceHelper.getInstance(this).token
        // Used only when the intent carries no "grade" extra.
        val grade = PreferenceHelper.getInstance(this).gradeEnglish ?: ""
        // Missing extras default to the photo tab (0) and to -1 for both ids.
        startType = intent.getIntExtra("startType", 0)
        judgeId = intent.getIntExtra("judgeId", -1)
        polishId = intent.getIntExtra("polishId", -1)
        intentContent = intent.getStringExtra("content") ?: ""
        gradeName = intent.getStringExtra("grade") ?: grade
        // The non-null assertion throws NullPointerException when no token is stored.
        viewModel.initData(token!!, 2)
    }

    private var require: String? = null
    private var gradeName: String = ""
    private lateinit var polishDialog: EnPolishDialog
    override fun initDialog() {
        // When the dialog returns an empty require, the previous value is kept. showVip routes to
        // alterbalancesdialog instead of polishing.
        polishDialog = EnPolishDialog(onPolish = { gradeName, require, showVip ->
            this.gradeName = gradeName
            if (require.isNotEmpty()) {
                this.require = require
            }
            if (showVip) {
                alterbalancesdialog()
            } else {
                polish()
            }
        })
    }

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.constraintLayout)
        addAllFragment()
        setupByLanguage()
        setupPosition()
    }

    private var startType: Int = 0//0 拍照；1 带入文字内容；2 按judgeId获取识别结果
    private var judgeId: Int = -1
    private var polishId: Int = -1
    private var intentContent = ""
    private fun setupPosition() {
        when (startType) {
            0 -> {
                changeTab(0)
            }

            1 -> {
                changeTab(1)
                // commit() is asynchronous, so the 500 ms delay gives the shown text fragment time
                // before its content is set.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    inputTextFragment.setContent(intentContent)
                }
            }

            2 -> {
                changeTab(1)
                // Switches to the text tab. The recognized text for judgeId arrives later through
                // an observer.
                viewModel.getEnOcrResult(judgeId)
            }
        }
    }

    private fun setupByLanguage() {
        // Both fragments get language 2, the same value passed to initData.
        takePhotoFragment.setLanguage(2)
        inputTextFragment.setLanguage(2)
    }

    private fun addAllFragment() {
        // Both fragments are added once to the same container. changeTab only hides and shows
        // them, so each keeps its state, such as picked pictures or typed text, across tab
        // switches.
        // Fragments restored by the fragment manager after recreation are reused instead of
        // adding new ones.
        supportFragmentManager.fragments.forEach {
            if (it is TakePhotoFragment) takePhotoFragment = it
            if (it is InputTextFragment) inputTextFragment = it
        }
        supportFragmentManager.beginTransaction().run {
            // The isAdded checks keep a restored fragment from being added a second time.
            if (!takePhotoFragment.isAdded) add(R.id.flContent, takePhotoFragment)
            if (!inputTextFragment.isAdded) add(R.id.flContent, inputTextFragment)
            commit()
        }
    }

    override fun initListener() {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            layoutTakePhoto.setOnClickListener {
                changeTab(0)
            }
            layoutInputText.setOnClickListener {
                changeTab(1)
            }
            tvRecord.setOnClickListener {
                EnPolishRecordActivity.start(this@EnPolishActivity)
            }
            btnPolish.onClick {
                // Checks the input of the visible tab only. When it is empty, a toast is shown and
                // the dialog does not open.
                if (tabIndex == 0) {
                    if (takePhotoFragment.picList.isEmpty()) {
                        ToastUtils.toast(this@EnPolishActivity, "图片为空")
                        return@onClick
                    }
                } else {
                    if (inputTextFragment.getContent().isEmpty()) {
                        ToastUtils.toast(
                            this@EnPolishActivity,
                            "作文内容不能为空！"
                        )
                        return@onClick
                    }
                }
                val info = getVipInfos(viewModel.vipRes)
                // The point is an empty string until the balance has loaded. The dialog starts
                // from the current gradeName, which may come from the intent or the preference.
                polishDialog.setInfo(
                    isVip = info.isCorrectVip,
                    point = viewModel.balance_2.value ?: "",
                    amount = viewModel.polishAmount,
                    gradeName = gradeName,
                    gradeList = viewModel.gradeList,
                )
                polishDialog.show(supportFragmentManager, "enPolishDialog")
            }
        }
    }

    private lateinit var newTimeProgressDialogUtil: NewTimeProgressDialogUtil

    override fun initObserve() {
        viewModel.errorCode.observe(this) {
            when (it) {
                // 10006 calls exitlogin and 10051 opens PayDetailSecondActivty. Other codes are
                // ignored here and are left to errorMsg.
                10006 -> exitlogin()
                10051 -> {
                    val intent = Intent()
                    intent.setClass(this, PayDetailSecondActivty::class.java)
                    startActivity(intent)
                }
            }
        }

        viewModel.errorMsg.observe(this) {
            dismissProgressDialog()
            // Errors can arrive before polish() has ever created the timed dialog, hence the
            // isInitialized check.
            if (::newTimeProgressDialogUtil.isInitialized) newTimeProgressDialogUtil.dismiss()
            ToastUtils.toast(this, it)
        }
        viewModel.enOCrResult.observe(this) {
            // Empty OCR text only ends the wait. Otherwise it becomes the second step, sent to
            // enPolish with the same ids, grade and require.
            if (it.isNullOrEmpty()
            ) {
                dismissProgressDialog()
                newTimeProgressDialogUtil.dismiss()
                return@observe
            } else {
                viewModel.enPolish(judgeId, polishId, gradeName, it, require)
            }
        }
        viewModel.polishResult.observe(this) {
            dismissProgressDialog()
            polishDialog.safeDismiss()
            newTimeProgressDialogUtil.dismiss()
            // Opens the result screen with the returned id and closes this screen, so back does
            // not return to the form.
            EnPolishResultActivity.start(this, it.id)
            finish()
        }

        viewModel.continueOrcResult.observe(this) {
            // 按年级id回填年级名，并填充内容
            val theme = viewModel.gradeList.find { itt -> itt.id == it.gradeName }
            // When no grade in gradeList matches the returned id, the name falls back to the fixed
            // default.
            gradeName = theme?.name ?: "通用"
            inputTextFragment.setContent(it.content)
        }

        viewModel.balance_2.observe(this) {
            polishDialog.apply {
                // Updates only while the dialog is added and resumed. Otherwise the next setInfo
                // call supplies the current balance.
                if (isAdded == true && isResumed == true) {
                    setPoint(it)
                }
            }
        }
    }

    /**
     * These instances are replaced in addAllFragment by any fragments restored by the fragment
     * manager.
     */
    private var takePhotoFragment = TakePhotoFragment()
    private var inputTextFragment = InputTextFragment()

    // tab
    private var tabIndex = 0
    private fun changeTab(index: Int) {
        // tabIndex decides what btnPolish validates and what polish submits. An index other than 0
        // or 1 still sets it but commits an empty transaction.
        tabIndex = index
        supportFragmentManager.beginTransaction().run {
            when (index) {
                0 -> {
                    binding.layoutTakePhoto.isSelected = true
                    binding.layoutInputText.isSelected = false
                    hide(inputTextFragment)
                    show(takePhotoFragment)
                }

                1 -> {
                    binding.layoutTakePhoto.isSelected = false
                    binding.layoutInputText.isSelected = true
                    hide(takePhotoFragment)
                    show(inputTextFragment)
                }
            }
            commit()
        }
    }

    private fun polish() {
        if (tabIndex == 0) {
            // Photos go through OCR first, and polishing continues in the enOCrResult observer.
            // Text is polished directly with the current ids, grade and require.
            viewModel.enOcr(takePhotoFragment.picList)
        } else {
            viewModel.enPolish(judgeId, polishId, gradeName, inputTextFragment.getContent(), require)
        }

        // A new timed dialog is created on each call, replacing the previous one. The callback it
        // is given shows the activity's own progress dialog.
        newTimeProgressDialogUtil = NewTimeProgressDialogUtil(this)
        newTimeProgressDialogUtil.setTipStr("润色中...")
        newTimeProgressDialogUtil.setNewtimeCallBack {
            showProgressDialog("润色中")
        }
        newTimeProgressDialogUtil.showProgressDialog()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d("requestCode==$requestCode")
        // 裁剪结果交给拍照页处理
        if (requestCode == 69) {
            takePhotoFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Obtained through viewModels, so one PolishViewModel is kept per activity across
     * configuration changes.
     */
    private val viewModel by viewModels<PolishViewModel>()

    companion object {
        fun start(context: Context) {
            // No extras, so startType 0 opens the photo tab and both ids stay -1.
            val intent = Intent(context, EnPolishActivity::class.java)
            context.startActivity(intent)
        }

        fun startWidPolishId(
            context: Context,
            judgeId: Int?,//  一个论文id
            polishId: Int,//   一个论文里的批改id
            grade: String,
            content: String,
        ) {
            val intent = Intent(context, EnPolishActivity::class.java)
            // startType 1 prefills the text tab with content. The grade given here overrides the
            // stored gradeEnglish, and both ids are sent to enPolish.
            intent.putExtra("startType", 1)
            intent.putExtra("judgeId", judgeId)
            intent.putExtra("polishId", polishId)
            intent.putExtra("grade", grade)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }

        fun start(context: Context, judgeId: Int) {
            val intent = Intent(context, EnPolishActivity::class.java)
            // startType 2 fetches recognized text by judgeId. polishId stays -1 and gradeName
            // comes from gradeEnglish.
            intent.putExtra("startType", 2)
            intent.putExtra("judgeId", judgeId)
            context.startActivity(intent)
        }


    }
}

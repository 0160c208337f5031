/*
 * Runs a polishing screen with a photo tab and a text-entry tab, checks the input, opens a dialog
 * for grade, theme and requirements, and sends the essay to PolishViewModel. Intent extras choose
 * the start mode, and onNewIntent runs the same setup again. Photos go to OCR first, and the
 * cnOcrResult observer passes the recognized text to cnPolish; typed text goes to cnPolish
 * directly. The rule list comes from a cached JSON preference, or from the network and is then
 * cached, and it must be loaded before the dialog opens. A polishResult opens the result screen
 * and finishes this activity.
 */
package com.sylenex.nhstudent.activity.polish

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.sylenex.nhstudent.R
import com.sylenex.nhstudent.activity.PayDetailSecondActivty
import com.sylenex.nhstudent.base.BaseVbActivity
import com.sylenex.nhstudent.bean.ChineseRuleBean
import com.sylenex.nhstudent.databinding.ActivityCnPolishBinding
import com.sylenex.nhstudent.dialog.CnPolishDialog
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

class CnPolishActivity : BaseVbActivity<ActivityCnPolishBinding>() {

    // 0:直接进入，1:重新润色（传标题和内容），2:根据judgeId获取ocr结果
    private var startType = 0
    private val viewModel: PolishViewModel by viewModels()
    private var takePhotoFragment = TakePhotoFragment()
    private var inputTextFragment = InputTextFragment()
    /**
     * 0 selects the photo tab and 1 the text tab; only changeTab writes it, and both btnPolish and
     * polish() branch on it.
     */
    private var tabIndex = 0
    /**
     * Assigned only by getCnRule when the cached rule JSON has status 0; btnPolish checks
     * isInitialized before using it.
     */
    private lateinit var ruleList: List<ChineseRuleBean.Data>
    private lateinit var polishDialog: CnPolishDialog
    private var gradeName = ""
    private var themeName = ""
    /**
     * Stays null until the dialog returns a non-empty requirement; a later empty value keeps the
     * earlier one.
     */
    private var require: String? = null
    private var judgeId = -1
    private var polishId = -1
    private var intentTitle = ""
    private var intentContent = ""
    override fun initData() {
        initFromIntent(intent)
    }

    /**
     * Refreshes the balance each time the screen comes to the foreground; the balance_2 observer
     * forwards it to the dialog if the dialog is showing.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getBalance()
    }

    /**
     * initView does not run again for a reused instance, so the intent is parsed here and the
     * language and tab setup are repeated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFromIntent(intent)
        setupByLanguage()
        setupPosition()
    }
    /**
     * A missing extra falls back to startType 0 and to -1 for both ids. The grade falls back to
     * the stored grade preference, then to an empty string. token!! throws if no token is stored.
     * Rules are reloaded on every call.
     */
    private fun initFromIntent(intent: Intent?) {
        intent ?: return
        val token = PreferenceHelper.getInstance(this).getToken()
        val gradePolish = PreferenceHelper.getInstance(this).getGradePolish() ?: ""
        startType = intent.getIntExtra("startType", 0)
        polishId = intent.getIntExtra("polishId", -1)
        judgeId = intent.getIntExtra("judgeId", -1)
        intentTitle = intent.getStringExtra("title") ?: ""
        intentContent = intent.getStringExtra("content") ?: ""
        gradeName = intent.getStringExtra("grade") ?: gradePolish
        viewModel.initData(token!!)
        getCnRule()
    }
    /**
     * needPay sends the flow to alterbalancesdialog instead of starting the polish request.
     */
    override fun initDialog() {
        polishDialog = CnPolishDialog { gradeName, themeName, require, needPay ->
                this.gradeName = gradeName
                this.themeName = themeName
                if (require.isNotEmpty()) {
                    this.require = require
                }
                if (needPay) {
                    alterbalancesdialog()
                } else {
                    polish()
                }
        }
    }

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this, binding.constraintLayout)
        addAllFragment()
        setupByLanguage()
        setupPosition()
    }

    /**
     * Mode 1 fills the text tab 500 ms after switching to it. The coroutine runs in
     * lifecycleScope, so it is cancelled if the activity is destroyed first. Mode 2 asks the view
     * model for the OCR result of judgeId. Any other value leaves the tabs unchanged.
     */
    private fun setupPosition() {
        when (startType) {
            0 -> changeTab(0)
            1 -> {
                changeTab(1)
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    inputTextFragment.setTitleAndContent(intentTitle, intentContent)
                }
            }

            2 -> {
                changeTab(1)
                viewModel.getCnOcrResult(judgeId)
            }
        }
    }

    private fun setupByLanguage() {
        takePhotoFragment.setLanguage(1)
        inputTextFragment.setLanguage(1)
    }

    private fun addAllFragment() {
        // Fragments restored by the fragment manager after recreation are reused instead of
        // adding new ones.
        supportFragmentManager.fragments.forEach {
            if (it is TakePhotoFragment) takePhotoFragment = it
            if (it is InputTextFragment) inputTextFragment = it
        }
        // Both fragments share flContent, and changeTab decides which one is visible by hiding one
        // and showing the other.
        val transition: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (!takePhotoFragment.isAdded) transition.add(R.id.flContent, takePhotoFragment)
        if (!inputTextFragment.isAdded) transition.add(R.id.flContent, inputTextFragment)
        transition.commit()
    }

    override fun initListener() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            layoutTakePhoto.setOnClickListener { changeTab(0) }
            layoutInputText.setOnClickListener { changeTab(1) }
            tvRecord.setOnClickListener {
                CnPolishRecordActivity.start(this@CnPolishActivity)
            }
            // The checks run in order: input for the current tab, then loaded rules, then the
            // dialog opens. For example, an empty title on tab 1 stops at the first toast, and the
            // rule check is never reached.
            btnPolish.onClick {
                when (tabIndex) {
                    0 -> {
                        val picList = takePhotoFragment.getPicList()
                        if (picList.isEmpty()) {
                            ToastUtils.toast(this@CnPolishActivity, "图片为空")
                            return@onClick
                        }
                    }
                    else -> {
                        if (inputTextFragment.getTitle().isEmpty()) {
                            ToastUtils.toast(this@CnPolishActivity, "标题不能为空！")
                            return@onClick
                        }
                        if (inputTextFragment.getContent().isEmpty()) {
                            ToastUtils.toast(this@CnPolishActivity, "作文内容不能为空！")
                            return@onClick
                        }
                    }
                }
                if (!::ruleList.isInitialized) {
                    ToastUtils.toast(this@CnPolishActivity, "数据加载中，请稍后")
                    return@onClick
                }
                // An unloaded balance is passed as an empty string.
                val bean = getVipInfos(viewModel.vipRes)
                polishDialog.setInfo(
                    bean.isCorrectVip, viewModel.balance_2.value ?: "", viewModel.polishAmount, gradeName, viewModel.gradeList, viewModel.themeList, ruleList
                )
                polishDialog.show(supportFragmentManager, "enPolishDialog")
            }
        }
    }

    override fun initObserve() {
        // Error code 10006 calls exitlogin and 10051 opens PayDetailSecondActivty; other codes are
        // ignored here.
        viewModel.errorCode.observe(this) {
            when (it) {
                10006 -> exitlogin()
                10051 -> {
                    val intent = Intent()
                    intent.setClass(this, PayDetailSecondActivty::class.java)
                    startActivity(intent)
                }
                else -> {}
            }
        }
        viewModel.errorMsg.observe(this) {
            dismissProgressDialog()
            // The timed dialog exists only after polish() has run, so it is dismissed only when
            // initialized.
            if (::newTimeProgressDialogUtil.isInitialized) {
                newTimeProgressDialogUtil.dismiss()
            }
            ToastUtils.toast(this, it)
        }
        viewModel.cnOcrResult.observe(this) {
            // Empty recognized text stops the flow. Otherwise the OCR title and content go to
            // cnPolish with the grade, theme and requirement chosen in the dialog.
            if (it.content.isNullOrEmpty()) {
                dismissProgressDialog()
                newTimeProgressDialogUtil.dismiss()
                ToastUtils.toast(this, "内容不能为空")
            } else {
                viewModel.cnPolish(
                    judgeId,
                    polishId,
                    gradeName,
                    themeName,
                    it.title,
                    it.content,
                    require
                )
            }
        }
        // On success, all progress dialogs and the options dialog are closed, the result screen
        // opens with data.id, and this screen finishes, so the back button does not return to it.
        viewModel.polishResult.observe(this) { data ->
            dismissProgressDialog()
            polishDialog.safeDismiss()
            newTimeProgressDialogUtil.dismiss()
            CnPolishResultActivity.start(this@CnPolishActivity, data.id)
            finish()
        }
        viewModel.continueOrcResult.observe(this) {
            inputTextFragment.setTitleAndContent(it.title, it.content)
        }

        viewModel.balance_2.observe(this) {
            // The point display is updated only while the dialog is attached and resumed; a null
            // balance throws here.
            if (polishDialog.isAdded && polishDialog.isResumed){
                polishDialog.setPoint(it!!)
            }
        }
    }

    /**
     * An index other than 0 or 1 is stored but commits an empty transaction.
     */
    private fun changeTab(tabIndex: Int) {
        this.tabIndex = tabIndex
        val transition: FragmentTransaction = supportFragmentManager.beginTransaction()
        when (tabIndex) {
            0 -> {
                binding.layoutTakePhoto.isSelected = true
                binding.layoutInputText.isSelected = false
                transition.hide(inputTextFragment)
                transition.show(takePhotoFragment)
            }

            1 -> {
                binding.layoutTakePhoto.isSelected = false
                binding.layoutInputText.isSelected = true
                transition.hide(takePhotoFragment)
                transition.show(inputTextFragment)
            }

            else -> {}
        }
        transition.commit()
    }

    private fun getCnRule() {
        // !! throws if the preference returns null. An empty string, a null parse, or a status
        // other than 0 leads to a network fetch.
        val strChineseDefaultRule =
            PreferenceHelper.getInstance(this).getStrChineseDefaultRule()!!
        if (strChineseDefaultRule.isNotEmpty()){
            val bean = Gson().fromJson(strChineseDefaultRule, ChineseRuleBean::class.java)
            if (bean != null){
                if (bean.status == 0){
                    ruleList = bean.data
                } else {
                    getRuleOfNet()
                }
            } else {
                getRuleOfNet()
            }
        } else {
            getRuleOfNet()
        }
    }

    /**
     * On success the raw response is cached, and getCnRule runs again, so the new string goes
     * through the same parse and status check. A failure logs the user out.
     */
    private fun getRuleOfNet() {
        viewModel.getRule({
            PreferenceHelper.getInstance(this).setStrChineseDefaultRule(it)
            getCnRule()
        }, {
            exitlogin()
        })
    }

    /**
     * The request starts before the progress dialog appears. A new NewTimeProgressDialogUtil is
     * created on every call and replaces the previous one. Its callback shows the base "润色中"
     * progress dialog when the util invokes it.
     */
    private fun polish() {
        if (tabIndex == 0) {
            val picList = takePhotoFragment.getPicList()
            viewModel.cnOcrPicList(picList)
        } else {
            val title = inputTextFragment.getTitle()
            val content = inputTextFragment.getContent()
            viewModel.cnPolish(judgeId, polishId, gradeName, themeName, title, content, require)
        }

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
        LogUtils.d("requestCode==" + requestCode)
        // Only results with this request code are passed to the photo fragment.
        if (requestCode == 0x45) {
            takePhotoFragment.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * Created in polish(). The errorMsg observer checks isInitialized before using it.
     */
    private lateinit var newTimeProgressDialogUtil: NewTimeProgressDialogUtil
    companion object {
        /**
         * Starts in mode 0, with both ids at -1 and the grade taken from preferences.
         */
        fun start(context: Context) {
            val intent = Intent(context, CnPolishActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Mode 1 re-polishes the given title and content. The text is filled into the text tab
         * after its delay, and polishId is sent to cnPolish.
         */
        fun start(
            context: Context,
            judgeId: Int?,
            polishId: Int,
            grade: String,
            title: String,
            content: String
        ) {
            val intent = Intent(context, CnPolishActivity::class.java)
            intent.putExtra("startType", 1)
            intent.putExtra("judgeId", judgeId)
            intent.putExtra("polishId", polishId)
            intent.putExtra("grade", grade)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }

        /**
         * Mode 2 carries no title or content; the text comes from the view model's OCR lookup for
         * judgeId.
         */
        fun start(
            context: Context,
            judgeId: Int?,
            grade: String
        ) {
            val intent = Intent(context, CnPolishActivity::class.java)
            intent.putExtra("startType", 2)
            intent.putExtra("judgeId", judgeId)
            intent.putExtra("grade", grade)
            context.startActivity(intent)
        }
    }
}

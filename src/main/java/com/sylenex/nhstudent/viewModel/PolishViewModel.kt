/*
 * Runs essay polishing for Chinese (language 1) and English essays by turning server responses
 * into LiveData updates and plain fields. initData stores the token and starts several independent
 * requests that fill the grade and theme lists, the user-info string, the medal balance and the
 * polish cost; nothing waits for them, so each field fills whenever its callback arrives. The OCR
 * calls send picture lists tagged with ocrSerialNo. The continue-result calls adopt the serial
 * returned by the server, and so does the Chinese OCR call. Both polish calls post to polishResult
 * and then re-fetch the balance, and error codes and messages go to errorCode and errorMsg.
 */
package com.sylenex.nhstudent.viewModel

import androidx.lifecycle.MutableLiveData

import com.sylenex.nhstudent.base.BaseViewModel
import com.sylenex.nhstudent.bean.CewenwangGradeInfo
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean
import com.sylenex.nhstudent.bean.CewenwangWentiInfo
import com.sylenex.nhstudent.bean.ChannelInfoBean
import com.sylenex.nhstudent.bean.ChineseCallBackBean
import com.sylenex.nhstudent.bean.ChineseRuleBean
import com.sylenex.nhstudent.bean.CnPolishRequest
import com.sylenex.nhstudent.bean.EnOcrRes
import com.sylenex.nhstudent.bean.EnPolishRequest
import com.sylenex.nhstudent.bean.GradeOrTheme
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean
import com.sylenex.nhstudent.bean.PolishDetailData
import com.sylenex.nhstudent.bean.PolishRes
import com.sylenex.nhstudent.webservice.MyCallBack
import com.sylenex.nhstudent.webservice.OkHttptool

class PolishViewModel : BaseViewModel() {

    /**
     * Set by initData and passed to every request, so any call made before initData sends an empty
     * token.
     */
    var token: String = ""

    /**
     * Cleared and refilled on each grade fetch; for Chinese it stays empty until the server
     * answers with status 0, and it stays empty if that answer never comes.
     */
    val gradeList = mutableListOf<GradeOrTheme>()
    /**
     * Only getTheme writes this list, and initData calls getTheme only for Chinese, so in English
     * mode the list keeps whatever it last held.
     */
    val themeList = mutableListOf<GradeOrTheme>()
    /**
     * Holds the raw user-info response string exactly as received, without parsing.
     */
    var vipRes: String = ""
    // The getter is renamed so it does not clash with getBalance()
    @get:JvmName("getBalance_2")
    var balance: MutableLiveData<String> = MutableLiveData("")
    /**
     * This getter returns the same LiveData object as balance, not a copy.
     */
    @get:JvmName("balance_2") val balance_2 get() = balance
    /**
     * Keeps the default "10" until getCnAmount finds the matching channel entry, and keeps its
     * last value if no entry matches.
     */
    var polishAmount: String = "10"

    /**
     * Receives only 10006 (from getCnAmount) or 10051 (from either OCR call); every other failure
     * is reported through errorMsg.
     */
    val errorCode = MutableLiveData<Int>()
    val errorMsg = MutableLiveData<String>()

    /**
     * Sent with both OCR calls. It is replaced by a successful cnOcrPicList or continue-result
     * call; enOcr sends it but never changes it.
     */
    var ocrSerialNo = ""
    var cnOcrResult: MutableLiveData<ChineseCallBackBean.Data> = MutableLiveData()
    var enOCrResult: MutableLiveData<String> = MutableLiveData()

    var polishResult: MutableLiveData<PolishDetailData> = MutableLiveData()

    /**
     * Filled by both getCnOcrResult and getEnOcrResult, which parse the same bean type.
     */
    var continueOrcResult: MutableLiveData<CewenwangOcrResultBean.Data> = MutableLiveData()

    /**
     * 获取初始化数据
     */
    fun initData(token: String, language:Int = 1) {
        // The token is stored before any request starts because every fetch reads this field.
        this.token = token
        // A language of 1 loads grades and themes from the server; any other value uses the fixed
        // English grade list and skips themes.
        if (language == 1) {
            getGrade()
            getTheme()
        } else {
            getEnGrade()
        }
        // These three calls run for both languages, so the Chinese polish cost is fetched even in
        // English mode.
        getVip()
        getBalance()
        getCnAmount()
    }

    /**
     * 获取英文年级
     */
    private fun getEnGrade() {
        // The English list is cleared and refilled synchronously, so it is complete when this
        // method returns.
        gradeList.clear()
        val tabDataList = mutableListOf(
            GradeOrTheme("default", "通用"),
            GradeOrTheme("elementary", "小学"),
            GradeOrTheme("junior", "初中"),
            GradeOrTheme("high", "高中"),
            GradeOrTheme("cet4", "四级"),
            GradeOrTheme("cet6", "六级"),
            GradeOrTheme("graduate", "考研"),
            GradeOrTheme("toefl", "托福"),
            GradeOrTheme("ielts", "雅思")
        )
        gradeList.addAll(tabDataList)
    }

    /**
     * 获取年级(国内文章才有)
     */
    private fun getGrade() {
        gradeList.clear()
        OkHttptool.getjavagrade(
            token,
            object : MyCallBack.CustomCallBack {
                override fun onSuccess(string: String) {
                    val data = gson.fromJson(
                        string,
                        CewenwangGradeInfo::class.java
                    )
                    // A status other than 0 leaves the list empty and reports no error.
                    if (data.status == 0) {
                        gradeList.addAll(data.data.map {
                            // Only the name is set, so the other GradeOrTheme fields keep their
                            // default values.
                            GradeOrTheme(name = it.grade)
                        })
                    }
                }

                // A network failure is ignored, and gradeList stays empty.
                override fun onFailed() {

                }
            })
    }

    /**
     * 获取文体(国内文章才有)
     */
    private fun getTheme() {
        themeList.clear()
        OkHttptool.getjavawenti(
            token,
            object : MyCallBack.CustomCallBack {
                override fun onSuccess(string: String) {
                    val data = gson.fromJson(
                        string,
                        CewenwangWentiInfo::class.java
                    )
                    if (data.status == 0) {
                        themeList.addAll(data.data.map {
                            GradeOrTheme(it.id, it.name)
                        })
                    }
                }

                override fun onFailed() {

                }
            })
    }

    private fun getVip() {
        OkHttptool.getjavauserinfo(
            token,
            object : MyCallBack.LoginCallBack {
                override fun onSuccess(string: String) {
                    // The response is stored whatever its content; a failure leaves vipRes at its
                    // previous value.
                    vipRes = string
                }

                override fun onFailed() {

                }
            })
    }

    /**
     * 获取奖牌余额
     */
    fun getBalance() {
        OkHttptool.getmedalbalance(
            token,
            object : MyCallBack.CustomCallBack {
                override fun onSuccess(string: String) {
                    val data = gson.fromJson(
                        string,
                        MedalBalanceInfoBean::class.java
                    )
                    if (data != null && data.status == 0) {
                        // postValue hands the value to the main thread, so this callback may run
                        // on any thread.
                        balance.postValue(data.data)
                    }
                }

                override fun onFailed() {

                }
            })
    }

    /**
     * 获取国内作文润色奖牌数量
     */
    private fun getCnAmount() {
        OkHttptool.getchiesechannelinfo(
            token,
            object : MyCallBack.LoginCallBack {
                override fun onSuccess(string: String) {
                    val data = gson.fromJson(
                        string,
                        ChannelInfoBean::class.java
                    )
                    if (data.status == 0) {
                        // Every entry is scanned, so if the name appears twice, the last entry's
                        // amount wins.
                        data.data.forEach {
                            if (it.name == "作文润色") {
                                polishAmount = it.amount
                            }
                        }
                    } else if (data.status == 10006){
                        errorCode.postValue(data.status)
                    }
                }

                override fun onFailed() {

                }
            })
    }

    /**
     * Calls onSuccess with the unparsed response string only when it parses and has status 0. A
     * null bean, another status, a parse exception or a network failure each call onFailed, so
     * each response triggers exactly one of the two callbacks.
     */
    fun getRule(onSuccess:(String) -> Unit, onFailed: () -> Unit) {
        OkHttptool.getchinesezuowenrule(
            token,
            object : MyCallBack.CustomCallBack {
                override fun onSuccess(string: String) {
                    try {
                        val bean = gson.fromJson(string, ChineseRuleBean::class.java)
                        if (bean != null) {
                            if (bean.status == 0) {
                                onSuccess.invoke(string)
                            } else {
                                onFailed.invoke()
                            }
                        } else {
                            onFailed.invoke()
                        }
                    } catch (e: java.lang.Exception) {
                        onFailed.invoke()
                    }
                }

                override fun onFailed() {
                    onFailed.invoke()
                }
            })
    }

    /**
     * 中文文章识别
     */
    fun cnOcrPicList(picList: List<String>) {
        // The current ocrSerialNo goes with the pictures, and on success the serial returned by
        // the server replaces it for the next call.
        OkHttptool.ocrpiclists(token, ocrSerialNo, picList, object : MyCallBack.CustomCallBack{
            override fun onSuccess(string: String) {
                try {
                    val bean = gson.fromJson(
                        string,
                        ChineseCallBackBean::class.java
                    )
                    if (bean != null) {
                        if (bean.status == 0){
                            ocrSerialNo = bean.data.serialNo
                            cnOcrResult.postValue(bean.data)
                        } else if (bean.status == 10051){
                            errorCode.postValue(bean.status)
                        } else {
                            errorMsg.postValue(bean.msg)
                        }
                    } else {
                        errorMsg.postValue("识别错误")
                    }
                } catch (e: java.lang.Exception) {
                    // A parse exception, a null bean and a network failure all post the same
                    // generic recognition-failed message.
                    errorMsg.postValue("识别错误")
                }
            }

            override fun onFailed() {
                errorMsg.postValue("识别错误")
            }
        })
    }

    /**
     * 中文作文润色
     */
    fun cnPolish(
        judgeId: Int?,
        polishId: Int,
        grade: String,
        theme: String,
        title: String,
        content: String,
        require: String?,
    ) {
        val requestBody = CnPolishRequest().apply {
            // -1 means "no id" and becomes null, a null judgeId stays null, and any other value
            // passes through unchanged; for example judgeId 5 sends 5 and polishId -1 sends null.
            val noJudgeId = judgeId == -1
            this.judgeId = if (noJudgeId) null else judgeId
            this.id = if (polishId == -1) null else polishId
            this.grade = grade
            this.theme = theme
            this.title = title
            this.require = require
            this.content = content
        }
        OkHttptool.cnPolish(token, requestBody, object : MyCallBack.CustomCallBack {
            override fun onSuccess(string: String) {
                val data = gson.fromJson(
                    string,
                    PolishRes::class.java
                )
                if (data.status == 0) {
                    polishResult.postValue(data.data)
                    // The balance is re-fetched after a successful polish so that observers of
                    // balance receive the server's current figure.
                    getBalance()
                } else {
                    // A non-zero status posts the server's own message; a network failure instead
                    // posts the fixed polish-failed text.
                    errorMsg.postValue(data.msg)
                }
            }

            override fun onFailed() {
                errorMsg.postValue("润色失败")
            }
        })
    }

    /**
     * 英文文章识别
     */
    fun enOcr(picList: List<String>) {
        // The current serial is sent, but unlike cnOcrPicList the response is a plain string and
        // ocrSerialNo is left unchanged.
        OkHttptool.enOcr(token, ocrSerialNo, picList, object : MyCallBack.CustomCallBack{
            override fun onSuccess(string: String) {
                try {
                    val bean = gson.fromJson(
                        string,
                        EnOcrRes::class.java
                    )
                    if (bean != null) {
                        if (bean.status == 0){
                            enOCrResult.postValue(bean.data)
                        } else if (bean.status == 10051){
                            // Status 10051 is routed to errorCode in the same way as in the
                            // Chinese OCR call.
                            errorCode.postValue(bean.status)
                        } else {
                            errorMsg.postValue(bean.msg)
                        }
                    } else {
                        errorMsg.postValue("识别错误")
                    }
                } catch (e: java.lang.Exception) {
                    errorMsg.postValue("识别错误")
                }
            }

            override fun onFailed() {
                errorMsg.postValue("识别错误")
            }
        })
    }

    /**
     * 英文作文润色
     */
    fun enPolish(
        judgeId: Int?,
        polishId: Int?,
        grade: String,
        content: String,
        require: String?,
    ) {
        // Same -1-to-null mapping as cnPolish, but polishId is nullable here, so null also passes
        // through as null.
        val requestBody = EnPolishRequest().apply {
            val noJudgeId = judgeId == -1
            this.judgeId = if (noJudgeId) null else judgeId
            this.id = if (polishId == -1) null else polishId
            this.grade = grade
            this.require = require
            this.content = content
        }
        OkHttptool.enPolish(token,requestBody, object : MyCallBack.CustomCallBack {
            override fun onSuccess(string: String) {
                val data = gson.fromJson(
                    string,
                    PolishRes::class.java
                )
                if (data.status == 0) {
                    polishResult.postValue(data.data)
                    // The balance is refreshed after success, as in cnPolish.
                    getBalance()
                } else {
                    errorMsg.postValue(data.msg)
                }
            }

            override fun onFailed() {
                errorMsg.postValue("润色失败")
            }
        })
    }

    /**
     * Loads an earlier Chinese result by judgeId and, on status 0, posts it and adopts its serial
     * so later OCR calls continue that session; a non-zero status or a failure changes nothing.
     */
    fun getCnOcrResult(judgeId: Int) {
        OkHttptool.getchinesejixupigairesult(
            token,
            judgeId.toString(),
            object : MyCallBack.CustomCallBack {
                override fun onSuccess(string: String) {
                    try {
                        val bean = gson.fromJson(
                            string,
                            CewenwangOcrResultBean::class.java
                        )
                        if (bean != null) {
                            if (bean.status == 0) {
                                continueOrcResult.postValue(bean.data)
                                ocrSerialNo = bean.data.serialNo
                            }
                        }
                    } catch (e: Exception) {
                        // A parse failure is only printed; no LiveData is updated.
                        e.printStackTrace()
                    }
                }

                override fun onFailed() {

                }
            })
    }

    /**
     * The English counterpart of getCnOcrResult. It posts to the same continueOrcResult and also
     * overwrites ocrSerialNo.
     */
    fun getEnOcrResult(judgeId: Int) {
        OkHttptool.getenglishjixupigairesult(
            token,
            judgeId.toString(),
            object : MyCallBack.CustomCallBack {
                override fun onSuccess(string: String) {
                    try {
                        val bean = gson.fromJson(
                            string,
                            CewenwangOcrResultBean::class.java
                        )
                        if (bean != null) {
                            if (bean.status == 0) {
                                continueOrcResult.postValue(bean.data)
                                ocrSerialNo = bean.data.serialNo
                            }
                        }
                    } catch (e: Exception) {
                        // As in getCnOcrResult, an exception is only printed, and neither
                        // errorCode nor errorMsg is updated.
                        e.printStackTrace()
                    }
                }

                override fun onFailed() {

                }
            })
    }
}

/*
 * Loads polish records page by page, filtered by language, grade and search text, and loads the
 * grade options that the filter offers. refresh stores the filters, resets to page 1 and clears
 * the collected records. loadMore asks for the next page only while the last successful page came
 * back full. Each successful page is appended to polishList, and the whole list is posted to
 * polishListLive. Server or network errors go to errorMsg. Grade options come from the server for
 * getCnGrade and from a fixed list for getEnGrade.
 */
package com.sylenex.nhstudent.viewModel

import androidx.lifecycle.MutableLiveData
import com.sylenex.nhstudent.base.BaseViewModel
import com.sylenex.nhstudent.bean.CewenwangGradeInfo
import com.sylenex.nhstudent.bean.GradeOrTheme
import com.sylenex.nhstudent.bean.PolishRecordItem
import com.sylenex.nhstudent.bean.PolishRecordRes
import com.sylenex.nhstudent.webservice.MyCallBack
import com.sylenex.nhstudent.webservice.OkHttptool

class PolishRecordViewModel : BaseViewModel() {
    /**
     * Every request sends this value, so set it before calling refresh, loadMore or getCnGrade.
     */
    var token = ""
    private var language = 1
    private var gradeName = ""
    private var searchStr = ""
    private var page = 1
    private var pageSize = 10
    /**
     * Starts true and changes only when a page loads successfully.
     */
    private var isHasMore = true

    val gradeList = MutableLiveData<List<GradeOrTheme>>()
    val polishListLive = MutableLiveData<List<PolishRecordItem>>()

    /**
     * Holds every page loaded since the last refresh. polishListLive is given this same list
     * object each time, not a copy.
     */
    private val polishList = mutableListOf<PolishRecordItem>()
    val errorMsg = MutableLiveData<String>()

    fun refresh(language: Int, grade: String, searchStr: String) {
        this.language = language
        // "全部" means no grade filter
        this.gradeName = if (grade != "全部") grade else ""
        this.searchStr = searchStr
        page = 1
        getRecordList(true)
    }

    fun loadMore() {
        if (isHasMore) {
            // The page advances before the request and is rolled back when it fails.
            page += 1
            getRecordList(false)
        }
    }

    private fun getRecordList(isRefresh: Boolean) {
        if (isRefresh) {
            // The list is cleared before the request, so a refresh that fails leaves it empty and
            // posts nothing.
            polishList.clear()
        }
        OkHttptool.getPolishRecord(token, language, gradeName, searchStr, page, pageSize, object : MyCallBack.CustomCallBack {
            override fun onSuccess(string: String) {
                val res = gson.fromJson(string, PolishRecordRes::class.java)
                if (res.status == 0) {
                    polishList.addAll(res.data.records)
                    // A full page suggests more records may follow
                    isHasMore = res.data.records.size >= pageSize
                    polishListLive.postValue(polishList)
                } else {
                    // A failed refresh keeps page at 1, so only loadMore undoes its increment.
                    if (!isRefresh) page -= 1
                    errorMsg.postValue(res.msg)
                }
            }

            override fun onFailed() {
                if (!isRefresh) page -= 1
                errorMsg.postValue("请求错误")
            }
        })
    }

    fun getCnGrade() {
        OkHttptool.getjavagrade(token, object : MyCallBack.CustomCallBack {
            override fun onSuccess(string: String) {
                val temp = gson.fromJson(string, CewenwangGradeInfo::class.java)
                if (temp.status == 0) {
                    // "全部" is listed first so that choosing it passes through refresh as no grade
                    // filter.
                    val list = mutableListOf(GradeOrTheme(name = "全部"))
                    list.addAll(temp.data.map { GradeOrTheme(name = it.grade) }.toMutableList())
                    gradeList.postValue(list)
                }
            }

            // A failure leaves gradeList unchanged.
            override fun onFailed() {

            }
        })
    }

    fun getEnGrade() {
        gradeList.postValue(
            mutableListOf(
                GradeOrTheme("all", "全部"),
                GradeOrTheme("default", "通用"),
                GradeOrTheme("elementary", "小学"),
                GradeOrTheme("junior", "初中"),
                GradeOrTheme("high", "高中"),
                GradeOrTheme("cet4", "四级"),
                GradeOrTheme("cet6", "六级"),
                GradeOrTheme("graduate", "考研"),
                GradeOrTheme("toefl", "托福"),
                GradeOrTheme("ielts", "雅思"),

                )
        )
    }

}

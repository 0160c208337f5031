/*
 * Fetches the detail of one polish record by id and token. Status 0 posts the data to detailData.
 * Any other status posts the server's message to errorMsg, and a failed request posts fixed text
 * instead. No state is kept between calls, so each result simply replaces the last posted value.
 */
package com.sylenex.nhstudent.viewModel

import androidx.lifecycle.MutableLiveData
import com.sylenex.nhstudent.base.BaseViewModel
import com.sylenex.nhstudent.bean.PolishDetailData
import com.sylenex.nhstudent.bean.PolishDetailRes
import com.sylenex.nhstudent.webservice.MyCallBack
import com.sylenex.nhstudent.webservice.OkHttptool

class PolishResultViewModel : BaseViewModel() {

    val errorMsg = MutableLiveData<String>()
    val detailData = MutableLiveData<PolishDetailData>()
    fun getPolishResult(token :String,id: Int) {
        OkHttptool.getPolishDetail(token, id, object : MyCallBack.CustomCallBack {
            override fun onSuccess(string: String) {
                val res = gson.fromJson(string, PolishDetailRes::class.java)
                if (res.status == 0) {
                    detailData.postValue(res.data)
                } else {
                    errorMsg.postValue(res.msg)
                }
            }

            override fun onFailed() {
                errorMsg.postValue("请求失败")
            }

        })
    }
}

/*
 * Kotlin extensions for Android views: click listeners that either drop repeated taps within a
 * time window or check connectivity before running, plus shortcuts that read and set visibility.
 * The throttle keeps its last-accepted time in each view's own tag, so no state is shared between
 * views.
 */
package com.sylenex.nhstudent.etx

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.view.View

// View 点击事件防抖
fun View.onClick(wait: Long = 500, block: (v: View) -> Unit) {
    setOnClickListener(throttleClick(wait, block))
}

fun  throttleClick(wait: Long = 200, block: (v: View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        val currentTime = SystemClock.uptimeMillis()
        // The last accepted click time lives in the view's tag, keyed by its id. With wait 500,
        // clicks at 1000 and 1300 ms run and then drop (300 ≤ 500). A click at 1600 runs, because
        // only accepted clicks update the tag.
        val lastTime = it.getTag(it.id) as? Long ?: 0L
        if (currentTime - lastTime > wait) {
            it.setTag(it.id, currentTime)
            block(it)
        }
    }
}
/**
 * 点击事件网络判断
 */
fun View.onClickWithNet(block: (View) -> Unit,onNoNet :()->Unit){
    this.setOnClickListener {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            // 网络可用
            block(this)
        } else {
            // 网络不可用
            onNoNet()

        }
    }
}
fun View.setVisible(isVisible:Boolean){
    visibility = if (isVisible)View.VISIBLE else View.GONE
}
fun View.gone (){
    this.visibility =View.GONE
}
fun View.visible (){
    this.visibility =View.VISIBLE
}
fun View.invisible(){
    this.visibility =View.INVISIBLE
}
fun View.isGone():Boolean{
  return  this.visibility == View.GONE
}
fun View.isVisible():Boolean{
    return  this.visibility == View.VISIBLE
}
fun View.isInvisible():Boolean{
    return  this.visibility ==View.INVISIBLE
}
/**
 * Only GONE becomes VISIBLE; an INVISIBLE view is turned GONE.
 */
fun View.toggleVisibility(){
    visibility = if (isGone()) View.VISIBLE else View.GONE
}
fun View.toggleVisibility(visible:Boolean){
    if (visible){
        visible()
    }else gone()
}

/*
 * Declares a callback that receives a fragment tag with its container view, plus a separate
 * no-argument onFragmentStar event.
 */
package com.cynovan.module_correctionrecord.consts

import android.view.View

interface OnFragmentReadyCallback {
    fun onFragmentContentReady(fragmentTag: String,containerView: View)
    fun onFragmentStar()
}

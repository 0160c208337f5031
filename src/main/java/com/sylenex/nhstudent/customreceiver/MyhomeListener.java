/*
 * Callbacks MyHomeReceiver makes to lock or unlock the home key.
 */
package com.sylenex.nhstudent.customreceiver;

//该接口是用来对接Home键广播与Activity的通信
//接收到广播后，Activity执行那段逻辑，由广播进行接收后通过解除和锁定Home键
public interface MyhomeListener {
    void closehomebutton();

    void openhomebutton();
}

package com.sylenex.tools;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

public class SwipeSimulator {

    private Instrumentation instrumentation;



    public SwipeSimulator(Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    /**
     * 模拟在指定 View 上进行滑动操作
     *
     * @param activity 当前的 Activity 实例
     * @param targetView 要滑动的目标 View
     * @param startX 起始点的 X 坐标
     * @param startY 起始点的 Y 坐标
     * @param endX 结束点的 X 坐标
     * @param endY 结束点的 Y 坐标
     */
    public void simulateSwipeOnView(Activity activity, View targetView, float startX, float startY, float endX, float endY) {
        // 确保当前线程有 Looper
        if (Looper.myLooper() == null) {
            // Prepared only when missing, because a second prepare on the same thread throws.
            Looper.prepare();
        }


        // All three events share this downTime so they form one gesture, while eventTime is read
        // fresh for each event so times never go backwards.
        final long downTime = SystemClock.uptimeMillis();
        MotionEvent motionEvent;

        // 按下事件
        motionEvent = MotionEvent.obtain(
                downTime,
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN,
                startX,
                startY,
                0
        );
        motionEvent.setSource(InputDevice.SOURCE_TOUCHSCREEN); // 设置为触摸屏设备
        // sendPointerSync blocks until the event is handled and must not run on the main thread;
        // coordinates are window coordinates, and targetView is not used to offset them.
        instrumentation.sendPointerSync(motionEvent);

        // 移动事件
        motionEvent = MotionEvent.obtain(
                downTime,
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_MOVE,
                endX,
                endY,
                0
        );
        motionEvent.setSource(InputDevice.SOURCE_TOUCHSCREEN); // 设置为触摸屏设备
        // Only one MOVE is sent, so the touch jumps straight from start to end and velocity
        // tracking sees a single step.
        instrumentation.sendPointerSync(motionEvent);

        // 松开事件
        motionEvent = MotionEvent.obtain(
                downTime,
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP,
                endX,
                endY,
                0
        );
        motionEvent.setSource(InputDevice.SOURCE_TOUCHSCREEN); // 设置为触摸屏设备
        instrumentation.sendPointerSync(motionEvent);


        // 等待事件处理完成
        instrumentation.waitForIdleSync();
    }   //  模拟在指定 View 上进行滑动操作

    public static Instrumentation getInstrumentationFromActivity(Activity activity) {
        // 直接创建新的 Instrumentation 实例，未使用 activity
        return new Instrumentation();
    }

}

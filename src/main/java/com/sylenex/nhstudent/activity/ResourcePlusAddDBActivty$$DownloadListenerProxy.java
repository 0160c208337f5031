/*
 * Relays Aria's download-task scheduler callbacks to one ResourcePlusAddDBActivty instance, each
 * callback calling the matching activity method with the same task. setListener must run before
 * any callback, or obj is still null.
 */
package com.sylenex.nhstudent.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 该类是 Download 注解的代理类，请勿手动修改代码
 */
public final class ResourcePlusAddDBActivty$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ResourcePlusAddDBActivty obj;

  @Override
  public void setListener(Object obj) {
    // Any other object type makes this cast throw ClassCastException.
    this.obj = (ResourcePlusAddDBActivty) obj;
  }

	@Override
public void onTaskRunning(DownloadTask task) {
        obj.taskRunning(task);
}

	@Override
public void onTaskStop(DownloadTask task) {
        obj.taskStop(task);
}

	@Override
public void onTaskCancel(DownloadTask task) {
        obj.taskCancel(task);
}

	@Override
public void onTaskResume(DownloadTask task) {
        obj.taskResume(task);
}

	@Override
public void onTaskStart(DownloadTask task) {
        obj.taskStart(task);
}

	@Override
public void onTaskFail(DownloadTask task, Exception e) {
        // Only the task is passed on; the exception does not reach taskFail.
        obj.taskFail(task);
}

	@Override
public void onPre(DownloadTask task) {
        // Unlike the other callbacks, this one keeps its "on" name.
        obj.onPre(task);
}

	@Override
public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
}

}

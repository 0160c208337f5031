/*
 * Relays each Aria download-task callback to the matching method of a ResourcePlusActivty, so the
 * activity can react to task events. The target must be supplied through setListener first, since
 * every callback dereferences it.
 */
package com.sylenex.nhstudent.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 代理类
 */
public final class ResourcePlusActivty$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {
  /**
   * The target for every callback, replaced on each setListener call.
   */
  private ResourcePlusActivty obj;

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
    // The exception is dropped, and only the task reaches taskFail.
    obj.taskFail(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    // The cast throws ClassCastException if the object passed is not a ResourcePlusActivty.
    this.obj = (ResourcePlusActivty) obj;
  }
}

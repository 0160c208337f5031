/*
 * Relays download-task events from the Aria scheduler to a ResourceNewActivty. setListener must
 * bind the target first, then each callback passes its task to the matching activity method.
 */
package com.sylenex.nhstudent.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ResourceNewActivty$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask>
{
  /**
   * Null until setListener runs, so an event before that throws NullPointerException.
   */
  private ResourceNewActivty target;

  @Override
  public void onTaskRunning(DownloadTask task)
  {
    target.taskRunning(task);
  }

  @Override
  public void onTaskStop(DownloadTask task)
  {
    target.taskStop(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task)
  {
    target.taskCancel(task);
  }

  @Override
  public void onTaskResume(DownloadTask task)
  {
    target.taskResume(task);
  }

  @Override
  public void onTaskStart(DownloadTask task)
  {
    target.taskStart(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e)
  {
    // The exception is dropped; the activity gets only the task.
    target.taskFail(task);
  }

  @Override
  public void onPre(DownloadTask task)
  {
    target.onPre(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task)
  {
    target.taskComplete(task);
  }

  @Override
  public void setListener(Object obj)
  {
    // Throws ClassCastException if obj is not a ResourceNewActivty.
    target = (ResourceNewActivty)obj;
  }
}

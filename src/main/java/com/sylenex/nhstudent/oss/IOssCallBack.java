/*
 * Declares four callbacks: success, success with a result string, failure, and an integer progress
 * value.
 */
package com.sylenex.nhstudent.oss;

public interface IOssCallBack {
	  void success();
	  void successforresult(String resultStr);
	  void failure();
	  void progress(int progress);
}

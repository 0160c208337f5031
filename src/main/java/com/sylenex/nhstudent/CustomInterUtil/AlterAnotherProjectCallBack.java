/*
 * Single no-argument callback that lets code notify an implementer.
 */
package com.sylenex.nhstudent.CustomInterUtil;

public interface AlterAnotherProjectCallBack {
    public void alterCallBack();
}

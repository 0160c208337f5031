package com.sylenex.jpush;

/**
 * 推送消息 extras 的 JSON：actionType 打开方式，actionPage 目标页面（或网址），actionParam 页面参数，
 * data 为 JSON 文本，可解析为 {@link Date}。
 */
public class JpushBean {
    private String actionType;
    private String actionPage;
    private String actionParam;
    /**
     * JSON text, not a nested object. It is parsed a second time into Date to get projectId.
     */
    private String data;

    public String getActionType() {
        return actionType;
    }

    public String getActionPage() {
        return actionPage;
    }

    public String getActionParam() {
        return actionParam;
    }

    public String getData() {
        return data;
    }

    /**
     * data 字段的内容：projectId 为消息 id，用于设为已读。
     */
    public static class Date {
        /**
         * Null when the data JSON has no projectId.
         */
        private String projectId;

        public String getProjectId() {
            return projectId;
        }
    }
}

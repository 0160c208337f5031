/*
 * Models a scored Chinese composition result. The top level carries an error id, message, return
 * time and record id. A RequestResultInfo echoes the submitted essay with its ids, type, title and
 * grade, and a ResponseScoreResult holds the total, four ChineseScoreBean sub-scores and a Detail
 * with a summary and a parse. Nothing here computes or checks scores; each value is carried
 * exactly as set, and, unlike the English result class, none of these types has Parcel support.
 */
package com.sylenex.nhstudent.bean;

public class ResultChineseCompositionBean {
    /**
     * A boxed Integer, so it is null when unset rather than 0; unboxing a null errId into an int
     * throws a NullPointerException.
     */
    Integer errId;

    /**
     * Concatenates every field. request prints in Object's default class@hash form because
     * RequestResultInfo does not override toString, while response uses
     * ResponseScoreResult.toString; null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "ResultChineseCompositionBean{" +
                "errId=" + errId +
                ", message='" + message + '\'' +
                ", ret_time='" + ret_time + '\'' +
                ", record_id='" + record_id + '\'' +
                ", request=" + request +
                ", response=" + response +
                '}';
    }

    String message;
    String ret_time;
    String record_id;
    RequestResultInfo request;
    ResponseScoreResult response;

    public Integer getErrId() {
        return errId;
    }

    public String getMessage() {
        return message;
    }

    public String getRecord_id() {
        return record_id;
    }

    public RequestResultInfo getRequest() {
        return request;
    }

    public ResponseScoreResult getResponse() {
        return response;
    }

    public String getRet_time() {
        return ret_time;
    }

    public void setErrId(Integer errId) {
        this.errId = errId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setRequest(RequestResultInfo request) {
        this.request = request;
    }

    public void setResponse(ResponseScoreResult response) {
        this.response = response;
    }

    public void setRet_time(String ret_time) {
        this.ret_time = ret_time;
    }

    /**
     * A static nested class, so it can be created without an outer instance; it holds the seven
     * strings of the original request, including the essay text, its type and grade.
     */
    public static class RequestResultInfo {
        String app_id;

        public String getApp_id() {
            return app_id;
        }

        public String getEssay_content() {
            return essay_content;
        }

        public String getEssay_type() {
            return essay_type;
        }

        public String getGrade() {
            return grade;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWarrant_id() {
            return warrant_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setEssay_content(String essay_content) {
            this.essay_content = essay_content;
        }

        public void setEssay_type(String essay_type) {
            this.essay_type = essay_type;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWarrant_id(String warrant_id) {
            this.warrant_id = warrant_id;
        }

        String warrant_id;
        String user_id;
        String essay_type;
        String title;
        String grade;
        String essay_content;
    }

    /**
     * A static nested holder for the scores. total_score is a String, so callers must parse it
     * themselves and handle null or non-numeric text.
     */
    public static class ResponseScoreResult {
        String total_score;
        ChineseScoreBean content_score;
        ChineseScoreBean express_score;
        ChineseScoreBean structure_score;
        ChineseScoreBean development_score;

        public ChineseScoreBean getContent_score() {
            return content_score;
        }

        public Detail getDetail() {
            return detail;
        }

        public ChineseScoreBean getDevelopment_score() {
            return development_score;
        }

        public ChineseScoreBean getExpress_score() {
            return express_score;
        }

        public ChineseScoreBean getStructure_score() {
            return structure_score;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setContent_score(ChineseScoreBean content_score) {
            this.content_score = content_score;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }

        public void setDevelopment_score(ChineseScoreBean development_score) {
            this.development_score = development_score;
        }

        public void setExpress_score(ChineseScoreBean express_score) {
            this.express_score = express_score;
        }

        public void setStructure_score(ChineseScoreBean structure_score) {
            this.structure_score = structure_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        /**
         * detail prints in Object's default form because Detail has no toString, while the four
         * sub-scores print through ChineseScoreBean's own string form.
         */
        @Override
        public String toString() {
            return "ResponseScoreResult{" +
                    "total_score='" + total_score + '\'' +
                    ", content_score=" + content_score +
                    ", express_score=" + express_score +
                    ", structure_score=" + structure_score +
                    ", development_score=" + development_score +
                    ", detail=" + detail +
                    '}';
        }

        /**
         * An inner (non-static) class, so each Detail belongs to an enclosing ResponseScoreResult
         * and is created from one, as in outer.new Detail().
         */
        public class Detail {
            ChineseSummaryBean summary;

            ChineseParseBean parse;

            public ChineseSummaryBean getSummary() {
                return summary;
            }

            public ChineseParseBean getParse() {
                return parse;
            }

            public void setSummary(ChineseSummaryBean summary) {
                this.summary = summary;
            }

            public void setParse(ChineseParseBean parse) {
                this.parse = parse;
            }
        }

        /**
         * Stays null until setDetail is called; getDetail returns it without creating one.
         */
        Detail detail;
    }

}

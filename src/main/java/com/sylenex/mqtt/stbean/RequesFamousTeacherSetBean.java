package com.sylenex.mqtt.stbean;

/**
 * Request body sent as JSON by OkHttptool.getfamousteacherset.
 */
public class RequesFamousTeacherSetBean {
    private String id;
    /**
     * The cost goes as a String, sent as given, with no numeric check.
     */
    private String teachingCost;

    public void setId(String id) {
        this.id = id;
    }

    public void setTeachingCost(String teachingCost) {
        this.teachingCost = teachingCost;
    }
}

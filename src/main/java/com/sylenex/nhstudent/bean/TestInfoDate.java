package com.sylenex.nhstudent.bean;

/**
 * The essay the developer test screen (CewenwangDesForTestActivty, opened from
 * MainNewOnLineActivty's "test" entry) shows: the grading result JSON, title, grade, type,
 * text and essay id it is handed in its extras. No sample essay is bundled with the app, so
 * every value is empty until a caller fills it in.
 */
public class TestInfoDate {
    /**
     * Fields start as empty strings rather than null. They are public and mutable, so any caller
     * may overwrite them.
     */
    public String test = "";
    public String title = "";
    public String grade = "";
    public String type = "";
    public String content = "";
    public String zuowenid = "";
}

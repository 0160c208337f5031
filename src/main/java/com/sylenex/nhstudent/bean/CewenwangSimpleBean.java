/*
 * Holds a name, a progress string and a type string as a plain mutable value with no validation;
 * every field can be reassigned through its setter after construction.
 */
package com.sylenex.nhstudent.bean;

public class CewenwangSimpleBean {


    String name;
    String strprogress;
    String type;


    /**
     * The two-argument form leaves type null until setType is called.
     */
    public CewenwangSimpleBean(String name, String strprogress) {
        this.name = name;
        this.strprogress = strprogress;
    }


    public CewenwangSimpleBean(String name, String strprogress,String type) {
        this.name = name;
        this.strprogress = strprogress;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getStrprogress() {
        return strprogress;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStrprogress(String strprogress) {
        this.strprogress = strprogress;
    }

    public void setType(String type) {
        this.type = type;
    }
}

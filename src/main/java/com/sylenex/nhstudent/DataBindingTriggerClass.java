/*
 * An empty class with no members, state or behavior.
 */
package com.sylenex.nhstudent;

public class DataBindingTriggerClass {

}

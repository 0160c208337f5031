/*
 * Keeps a string-to-string map in LiveData so observers of this ViewModel receive each new map;
 * setting replaces the whole map rather than merging entries.
 */
package com.sylenex.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public class SharedViewModel  extends ViewModel {
    private MutableLiveData<HashMap<String,String>> sharedData = new MutableLiveData<>();//setValue  必须在主线程中调用

    public MutableLiveData<HashMap<String,String>> getSharedData() {
        // Returns the mutable holder itself, so callers can observe it and also set values without
        // going through setSharedData.
        return sharedData;
    }

    public void setSharedData(HashMap<String,String> data) {
        sharedData.setValue(data);  //必须 在主线程中调用
    }


}

package com.sylenex.mqtt.stbean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of ChatUserDataBase (table chatuserbean, one per logged-in user uid): the times the user
 * last left the chat and reservation lists, used to count new messages.
 */
@Entity(tableName = "chatuserbean")
public class ChatUserBean {
    /**
     * Field names are the column names, so renaming one needs a schema migration. The boxed Longs
     * stay null until first set, and unboxing an unset one throws.
     */
    private Long exittime;
    private Long reservationexittime;
    private String schoolid;
    /**
     * Room needs a non-null String primary key, so uid must be set before the row is stored.
     */
    @PrimaryKey
    @NonNull
    private String uid;
    private String username;

    public Long getExittime() {
        return exittime;
    }

    public void setExittime(Long exittime) {
        this.exittime = exittime;
    }

    public Long getReservationexittime() {
        return reservationexittime;
    }

    public void setReservationexittime(Long reservationexittime) {
        this.reservationexittime = reservationexittime;
    }

    public String getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

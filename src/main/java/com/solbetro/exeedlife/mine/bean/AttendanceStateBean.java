package com.solbetro.exeedlife.mine.bean;

/**
 * Today's sign-in state: attendanceStatus "0" when the user has not signed in yet.
 */
public class AttendanceStateBean {
    private String attendanceStatus;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }
}

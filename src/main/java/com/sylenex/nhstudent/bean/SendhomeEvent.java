package com.sylenex.nhstudent.bean;

/**
 * EventBus event for the home screens: "exitlogin" after logging out, "upunreadnumforreservation"
 * when reservation messages arrive, or the grade just chosen.
 */
public class SendhomeEvent {
    /**
     * Receivers tell the events apart by this text. The no-arg form leaves it null.
     */
    private String message;

    public SendhomeEvent() {
    }

    public SendhomeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

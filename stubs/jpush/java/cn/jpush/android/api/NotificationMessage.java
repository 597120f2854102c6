package cn.jpush.android.api;

/**
 * Stand-in for JPush's notification message: a plain holder filled by JPushMessageReceiver from the
 * extras of the broadcast it received.
 */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extra data, a JSON string. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}

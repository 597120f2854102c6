package cn.jpush.android.api;

/**
 * Stand-in for JPush's custom (pass-through) message: a plain holder filled by JPushMessageReceiver
 * from the extras of the broadcast it received.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    /** The message's extra data, a JSON string. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}

/*
 * Declares the requests behind a message-detail screen: loading a list by type, reading, deleting
 * or hiding one message, reading all, and fetching the integral URL.
 */
package com.solbetro.exeedlife.message.interfaces;

import java.util.Map;

public interface IMessageInfoPresenter {

    void getMessageInfoList(int type, final int position);

    void readMessage(Map<String, Object> map, int position);

    void deleteMessage(Map<String, Object> map, int position);

    void notShowMessage(Map<String, Object> map, int position);

    void getIntegralUrl();

    void readAllMessage(Map<String, Object> map);
}

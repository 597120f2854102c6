/*
 * Requests for the message overview: load a list by type and delete one entry.
 */
package com.solbetro.exeedlife.message.interfaces;

import java.util.Map;

public interface IMessagePresenter {

    void getMessageList(int type);

    void deleteMessage(Map<String, Object> map, int pos);

}

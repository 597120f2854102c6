/*
 * View callbacks extending IView: Success takes an untyped Object, and Fail takes a message
 * string.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IBookDriverTestView extends IView {

    void Success(Object o);

    void Fail (String msg);

}

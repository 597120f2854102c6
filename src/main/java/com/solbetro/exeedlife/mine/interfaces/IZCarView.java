/*
 * View callbacks extending IView: Fail takes a message, and Success takes an untyped Object.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IZCarView extends IView {
    void Fail(String msg);

    void Success(Object bean);

}

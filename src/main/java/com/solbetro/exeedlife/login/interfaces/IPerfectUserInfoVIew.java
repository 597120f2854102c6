/*
 * View contract for profile completion; it adds nothing to IView.
 */
package com.solbetro.exeedlife.login.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IPerfectUserInfoVIew extends IView {
}

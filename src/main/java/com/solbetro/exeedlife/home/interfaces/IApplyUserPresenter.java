/*
 * Contract for requesting apply-user and club-member data from string parameter maps.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IApplyUserPresenter {

    void getApplyUserInfo(Map<String, String> params);

    void getClubMemberInfo(Map<String, String> params);
}

package com.solbetro.exeedlife.mine.interfaces;

import android.app.Activity;

import java.util.Map;

public interface IBindOnAccountPresenter {

    /**
     * Unlike the other methods here, this one needs an Activity rather than no context at all.
     */
    void getAlipayAuth(Activity context,String authInfo);

    void getUserInfo();

    void authorization(String platformName,String phone,String type);

    void thirdBind(Map<String,String> maps);

    /**
     * Takes a platform name as well as the map, while thirdBind and thirdUnBind take only the map.
     */
    void removeAuthorize(String platformName,Map<String,String> maps);

    void thirdUnBind(Map<String,String> maps);

}

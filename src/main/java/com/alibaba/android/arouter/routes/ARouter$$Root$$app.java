package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root index that ARouter's compiler writes beside the group: it makes the committed
 * group "solbetro" reachable from ARouter.init.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("solbetro", ARouter$$Group$$solbetro.class);
    }
}

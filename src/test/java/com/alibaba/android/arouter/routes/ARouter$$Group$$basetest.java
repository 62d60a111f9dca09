package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlarex.commons.NavigateHostActivity;

import java.util.Map;

/**
 * The group of "/basetest" as ARouter's compiler writes it: a class of its own beside the root
 * (an app's scan of this package takes every ARouter$$Root$$* class for a root).
 */
public class ARouter$$Group$$basetest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/basetest/target", RouteMeta.build(RouteType.ACTIVITY, NavigateHostActivity.Target.class,
                "/basetest/target", "basetest", null, -1, -2147483648));
    }
}

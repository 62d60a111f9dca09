package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorlarex.commons.NavigateHostActivity;

import java.util.Map;

/** The "basetest" group of ARouter$$Root$$basetest, a class of its own as ARouter's compiler writes it. */
public class ARouter$$Group$$basetest implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key must equal the path given to RouteMeta, and the group "basetest" must match the
        // key in ARouter$$Root$$basetest.
        atlas.put("/basetest/target", RouteMeta.build(RouteType.ACTIVITY, NavigateHostActivity.Target.class,
                "/basetest/target", "basetest", null, -1, -2147483648));
    }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.dorlarex.commons.NavigateHostActivity;

import java.util.Map;

/** The route table ARouter's compiler would write for the test's one page, "/basetest/target". */
public class ARouter$$Root$$basetest implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("basetest", Group.class);
    }

    public static class Group implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/basetest/target", RouteMeta.build(RouteType.ACTIVITY, NavigateHostActivity.Target.class,
                    "/basetest/target", "basetest", null, -1, -2147483648));
        }
    }
}

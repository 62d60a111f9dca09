package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** The route table ARouter's compiler would write for the test's one page, "/basetest/target". */
public class ARouter$$Root$$basetest implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // The key is the first segment of "/basetest/target"; ARouter finds the group class by it.
        routes.put("basetest", ARouter$$Group$$basetest.class);
    }
}

/*
 * Holds fixed Chinese labels for classifying building images in two sets: six category names with
 * six item lists, and nine category names with nine item lists. Everything sits in a companion
 * object, so all callers share it without an instance.
 */
package com.dorlarex.riskctrl.components.imgs_folder

/** 建筑物图片分类
 */
class ImageKindsGroup {
    companion object{
        /**
         * These six names match items_1 to items_6 only in count. No field links a name to its
         * list, so reordering or inserting a name breaks any pairing by position.
         */
        val kinds = listOf<String>("建筑物","占用性质","保护设施", "环境风险","管理","其他");
        val items_1= listOf<String>("大门照","门牌照","建筑结构");
        val items_2= listOf<String>("生产工艺流程","材料燃烧性质","生产特殊风险","仓储物摆放形式");
        val items_3= listOf<String>("防火分隔类型","灭火器-区域布置","消火栓-区域布置","报警系统类型","灭火系统-覆盖情况","灭火系统-覆盖区域","消防器材通道","防水灾设施","避雷设施","技术防盗设施","公安联网标识");
        val items_4= listOf<String>("方位地势照","周边环境","500米建筑照","地下资产");
        /**
         * Unlike the other lists, items_5, items_6 and items_9_full are var, so they can be
         * replaced at runtime.
         */
        var items_5= listOf<String>("吸烟管理","动火作业","消防应急预案","消防设施维护检查","消防巡逻","内部管道破损","管道堵塞","安保巡逻");
        var items_6= listOf<String>("其他");

        /**
         * These nine names match items_1_full to items_9_full in count, and pair with them only by
         * position, as in the short set.
         */
        val kinds_full= listOf<String>("基本信息","建筑物","占用性质","保护措施","管理制度","外部风险","自然风险","扩展责任信息","其他");
        val items_1_full= listOf<String>("大门照","标的平面布置情况");
        val items_2_full= listOf<String>("建筑结构","建筑物屋顶是否存在临时建筑或可燃物料","是否存在建筑悬挂物、玻璃幕墙等","防火分隔类型","排水管情况","建筑是否高耸/孤立/突出","地下建筑内水渍线","保险资产浸水受损性质");
        val items_3_full= listOf<String>("生产工艺流程","生产设备泄漏情况","是否包含（生产特殊风险表头）","高温高压工艺","场所可燃物空间占比","场所内整洁情况","防爆设备使用情况","线路布置","线路防护","作业车辆充电","仓库内是否有电动车辆停放或生活用电","仓储物摆放形式");
        val items_4_full= listOf<String>("自动报警-系统类型","自动报警-工作状况","自动灭火系统-覆盖情况","自动灭火系统-覆盖区域","自动灭火系统-喷淋主控电源灯","自动灭火系统-喷淋泵","自动灭火系统-启动方式","自动灭火系统-消防水来源","室内消火栓-区域布置","室内消火栓-组件完整","室内消火栓-遮挡","灭火器-区域布置","灭火器-气压","灭火器-摆放位置","消防通道畅通情况","末端试水装置静水压力表读数是否大于0.15mpa","建筑防火间距是否被罩棚、存货等可燃物占用","消防设施维护检查频率","消防自动系统测试频率","企业防水灾设施","排水系统是否有堵塞现象","建筑物防雷设施","是否定期检测防雷设施","是否有防雷击检测报告");
        val items_5_full= listOf<String>("是否有开业消防安全检查合格证","动火作业管理制度","吸烟管理","消防应急预案","是否有近一年的年度消防设施检测报告","是否有近一年的年度电气防火检测报告","员工消防培训周期","电气线路老化检查情况","是否有末班断电管理制度","配电柜附近0.5m范围内是否有可燃物","巡查周期","是否为政府挂牌的重点火灾隐患单位","企业汛期抢险救灾预案","企业风灾应急预案");
        val items_6_full= listOf<String>("建筑物间过道是否堆放可燃物可能导致燃烧","与周边建筑物间距");
        val items_7_full= listOf<String>("标的周围环境","周围道路或建筑物相比","企业内地势情况");
        val items_8_full= listOf<String>("是否有物理防盗设施","防盗报警系统是否与当地公安机关联网","是否定时巡逻");
        var items_9_full= listOf<String>("其他");
    }
}

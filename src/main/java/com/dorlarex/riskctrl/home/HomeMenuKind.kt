/*
 * Lists the kinds of entries the home menu can show, and passes each constant one label string
 * when it is constructed. The entries fall into groups: short lowercase keys first, then constants
 * prefixed Service, HouseManager, School and Farmland.
 */
package com.dorlarex.riskctrl.home

/**
 * 首页菜单条目类型，每项带有显示名称。
 */
enum class HomeMenuKind(name: String) {
    /**
     * Declaration order sets each constant's ordinal and its position in values(), so inserting or
     * moving an entry shifts the ordinals of the entries after it.
     */
    dx("\u5178\u578b\u6848\u4f8b"),
    yxbg("\u4f18\u79c0\u62a5\u544a"),
    zjzy("\u4e13\u5bb6\u8d44\u6e90"),
    zymb("\u4e13\u4e1a\u6a21\u677f"),
    zplu("\u7167\u7247\u5f55\u5165"),
    zpcx("\u7167\u7247\u67e5\u8be2"),
    fkgb("\u98ce\u63a7\u62a5\u544a"),
    bgsh("\u62a5\u544a\u5ba1\u6838"),
    xjsh("\u5de1\u68c0\u5ba1\u6838"),
    mydpj("\u6ee1\u610f\u5ea6\u8bc4\u4ef7"),
    xqbg("\u5de1\u68c0\u62a5\u544a"),
    xqcx("\u5de1\u68c0\u67e5\u8be2"),
    fkcx("\u62a5\u544a\u67e5\u8be2"),
    aqjc("\u5b89\u5168\u68c0\u67e5"),
    fwdx("\u670d\u52a1\u5bf9\u8c61"),
    jcyd("\u544a\u77e5\u4e66"),
    fwsq("\u670d\u52a1\u7533\u8bf7"),
    fwcx("\u670d\u52a1\u67e5\u8be2"),
    xfaq("\u6d88\u9632\u5b89\u5168"),
    xfaqgj("\u9910\u996e\u5b89\u5168\u8bc4\u4f30"),
    /**
     * ServiceApply passes the same label argument as fwsq, and other groups repeat labels too:
     * ServiceApplySearch matches fwcx, and ServiceReportSearch matches fkcx. A label therefore
     * does not identify a single entry, so comparisons should use the constants.
     */
    ServiceApply("\u670d\u52a1\u7533\u8bf7"),
    ServiceApplySearch("\u670d\u52a1\u67e5\u8be2"),
    ServiceReportSearch("\u62a5\u544a\u67e5\u8be2"),
    ServiceReportAuditSearch("\u62a5\u544a\u5ba1\u6838"),
    ServiceStatistics("\u7edf\u8ba1\u5206\u6790"),
    ServiceSafeCheck("\u5b89\u5168\u68c0\u67e5"),
    ServiceObject("\u670d\u52a1\u5bf9\u8c61"),
    ServiceContent("\u544a\u77e5\u4e66"),
    HouseManagerAdd("\u623f\u5c4b\u65b0\u589e"),
    HouseManagerQuery("\u623f\u5c4b\u67e5\u8be2"),
    HouseManagerRisk("\u98ce\u9669\u8bc4\u4f30"),
    HouseManagerPatrol("\u65e5\u5e38\u5de1\u68c0"),
    HouseManagerEarlyWarningReport("\u9884\u8b66\u4e0a\u62a5"),
    /**
     * HouseManagerReportQuery repeats the label of fkcx and ServiceReportSearch.
     */
    HouseManagerReportQuery("\u62a5\u544a\u67e5\u8be2"),
    SchoolQuery("\u4e00\u6821\u4e00\u6863"),
    /**
     * SchoolSafeCheck shares its label with aqjc and ServiceSafeCheck.
     */
    SchoolSafeCheck("\u5b89\u5168\u68c0\u67e5"),
    SchoolReportSearch("\u62a5\u544a\u67e5\u8be2"),
    FarmlandManager("\u519c\u7530\u7ba1\u7406"),
    FarmlandReportManager("\u62a5\u544a\u7ba1\u7406"),
    FarmlandRiskEvent("\u98ce\u9669\u4e8b\u4ef6"),
    FarmlandHiddenDanger("\u9690\u60a3\u7ba1\u7406"),
    FarmlandPolicyQuery("\u4fdd\u5355\u67e5\u8be2"),
}

/*
 * Holds the data for an archive-detail photo screen. It has five groups of photo categories, and
 * in each group a name list pairs index by index with an image-type code list. A map from those
 * codes gives the shooting guidance, and a factory method builds RiskReportSaleImaType records
 * that carry that guidance. riskReportSaleMain must be assigned before it is read, and itemsMap
 * starts empty.
 */
package com.dorlarex.riskctrl.image_archives

import androidx.lifecycle.ViewModel
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleImaType
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleImaTypeId
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleMain

class ArchivesDetailVM : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var riskReportSaleMain: RiskReportSaleMain

    /**
     * Parallel to items_1_imageType: index 0 "大门照" pairs with code "1.1", so both lists must keep
     * the same length and order.
     */
    val items_1 = listOf("大门照", "门牌照", "建筑结构")
    val items_1_imageType = listOf("1.1", "1.2", "2.1")
    val items_2 = listOf("材料燃烧性质", "生产特殊风险")
    val items_2_imageType = listOf("3.2", "3.3")
    /**
     * Eleven names that pair one-to-one with the eleven codes in items_3_imageType; for example,
     * index 8 "避雷设施" goes with "2.5".
     */
    val items_3 = listOf(
        "防火分隔类型",
        "灭火器-区域布置",
        "消火栓-区域布置",
        "报警系统类型",
        "灭火系统-覆盖情况",
        "灭火系统-覆盖区域",
        "消防器材通道",
        "防水灾设施",
        "避雷设施",
        "技术防盗设施",
        "公安联网标识"
    )
    val items_3_imageType = listOf(
        "2.4",
        "4.1.1.1",
        "4.1.1.2",
        "4.1.3",
        "4.1.4.1",
        "4.1.4.2",
        "4.1.2",
        "4.3.1",
        "2.5",
        "6.1.2",
        "6.1.3"
    )
    val items_4 = listOf("方位地势照", "周边环境", "500米建筑照", "地下资产")
    val items_4_imageType = listOf("5.1.4", "5.1", "2.6", "2.2")
    /**
     * Eight names that match the eight codes in items_5_imageType by index.
     */
    val items_5 = listOf("吸烟管理", "动火作业", "消防应急预案", "消防设施维护检查", "消防巡逻", "内部管道破损", "管道堵塞", "安保巡逻")
    val items_5_imageType = listOf("4.2.3", "4.2.2", "4.2.4", "4.2.5", "4.2.6", "2.3", "4.3.2", "6.1.5")


    val itemsMap = mutableMapOf<String, RiskReportSaleImaType>()

    /**
     * Keyed by image-type code; each of the 28 codes in the five code lists has an entry here in
     * the initial contents.
     */
    val profilesMap = mutableMapOf(
        "1.1" to "马路对面拍摄大门照片",
        "1.2" to "有门牌的则应拍个门牌照",
        "5.1.4" to "拍摄大门两侧道路情况",
        "2.1" to "以车间、仓库厂房为主，企业存在多个生产车间或仓库的，每一车间、仓库原则上需逐一拍摄。若企业厂区较大，建筑物数量较多，风险状况类似时，可适当减少建筑物外部概貌照数量。",
        "2.4" to "结合车间、仓库等宏观照体现各类防火分隔物，如防火分隔物破损，则应该提供细目照",
        "3.2" to "在客户的允许下提供主要原料、成品的照片，如客户有展厅也可在展厅内拍摄一两张主要产品照片",
        "3.3" to "有问询表关注的特殊工艺，都应提供相关工艺的细目照",
        "4.2.3" to "有禁烟标示的拍摄一张照片，现场查勘过程有发现厂区内有烟头的应拍摄一张细目照",
        "4.2.2" to "拍摄一张最近一次审批签过字的动火作业票",
        "4.1.1.1" to "结合车间与仓库的宏观照体现",
        "4.1.1.2" to "结合车间与仓库的宏观照体现",
        "4.1.3" to "结合车间与仓库的宏观照体现",
        "4.1.4.1" to "结合车间与仓库的宏观照体现",
        "4.1.4.2" to "结合车间与仓库的宏观照体现",
        "4.1.2" to "结合车间与仓库的宏观照体现，有发现遮挡现象的应该提供一张被遮挡照片",
        "4.2.4" to "拍摄一张最近一次审批签过字的动火作业票",
        "4.2.5" to "拍摄消火栓与灭火器现场的巡检表",
        "4.2.6" to "现场有巡更点或巡更表则提供一张照片",
        "5.1" to "企业有邻近河流、山体等可在厂区宏观照结合体现，同时也可以结合卫星截图体现",
        "2.3" to "结合车间与仓库宏观照体现，如有破损选择一处拍摄即可",
        "4.3.2" to "结合厂区房屋照体现，或单独拍摄排",
        "4.3.1" to "有相应的防汛设施应对应拍摄细目照",
        "2.2" to "提供相关地下资产照片，含主要设备与存货",
        "2.6" to "结合厂房建筑照体现即可",
        "2.5" to "提供屋顶防雷网、整个厂区的避雷塔等设施照片",
        "6.1.2" to "提供防盗措施照片",
        "6.1.3" to "一般有联网会在监控或门卫室有标识",
        "6.1.5" to "现场有巡更点或巡更表则提供一张照片"
    )

    /**
     * Builds one record for an image type. The code becomes the record's id, the label and remark
     * are copied, the count is stored as text, and the guidance is looked up from profilesMap.
     */
    fun produceRiskReportSaleImaType(
        imageType: String,
        imageTypeCName: String,
        imageSum: Int,
        remark: String
    ): RiskReportSaleImaType {
        val riskReportSaleImaType = RiskReportSaleImaType()
        // Only imageType is set on the id here.
        val riskReportSaleImaTypeId: RiskReportSaleImaTypeId =
            RiskReportSaleImaTypeId().also { it.imageType = imageType }
        riskReportSaleImaType.apply {
            id = riskReportSaleImaTypeId
            typeCName = imageTypeCName
            // The explicit this is needed because the parameters shadow the properties; for
            // example, an imageSum of 3 is stored as "3".
            this.imageSum = imageSum.toString()
            this.remark = remark
            // A code with no profilesMap entry gives a null profile.
            profile = profilesMap[imageType]
        }
        return riskReportSaleImaType
    }
}

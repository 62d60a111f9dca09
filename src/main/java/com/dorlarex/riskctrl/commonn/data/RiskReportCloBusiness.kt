/*
 * Carries the 38 nullable strings of this report part and makes them Parcelable by position.
 * writeToParcel writes them in constructor order, and createFromParcel makes the same 38 reads in
 * the same order as constructor arguments. The parcel holds values without names, so that sequence
 * is the contract between the two methods. Data-class equality and copy span every field, so a
 * round trip gives an equal instance.
 */
package com.dorlarex.riskctrl.commonn.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 营业中断 part of the business-interruption report (005): clauses, production lines, suppliers,
 * market, accounts and the longest recovery.
 */
data class RiskReportCloBusiness(
    var riskFileNo: String? = "",
    var mainClause: String? = "",
    var additionRisk: String? = "",
    var noCoverage: String? = "",
    var scopItem: String? = "",
    var itemsAmountFlag: String? = "",
    var itemsAmount: String? = "",
    var certainWayFlag: String? = "",
    var certainWay: String? = "",
    var proLineType: String? = "",
    var equipType: String? = "",
    var keyEquipFlag: String? = "",
    var keyEquip: String? = "",
    var manufacturer: String? = "",
    var repairman: String? = "",
    var spareParts: String? = "",
    var supplierNum: String? = "",
    var supplierLevel: String? = "",
    var competition: String? = "",
    var boomCondition: String? = "",
    var marketSitu: String? = "",
    var seasonal: String? = "",
    var seasonStart: String? = "",
    var seasonEnd: String? = "",
    var operatProfit: String? = "",
    var convenCost: String? = "",
    var maintainCost: String? = "",
    var auditorFee: String? = "",
    var accountData: String? = "",
    var finaRecords: String? = "",
    var paymentRecords: String? = "",
    var concyPlan: String? = "",
    var maxLoss: String? = "",
    var maxBusiTime: String? = "",
    var maxRecovTime: String? = "",
    var maxPayoutDate: String? = "",
    var franchiseDate: String? = "",
    var sureTime: String? = ""
) : Parcelable {

    /**
     * The flags argument is not used, since plain strings need no special write mode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskFileNo)
        parcel.writeString(mainClause)
        parcel.writeString(additionRisk)
        parcel.writeString(noCoverage)
        parcel.writeString(scopItem)
        // Pairs such as itemsAmountFlag and itemsAmount are written side by side. Both are
        // strings, so swapping them would still read back yet put each value in the other field.
        parcel.writeString(itemsAmountFlag)
        parcel.writeString(itemsAmount)
        parcel.writeString(certainWayFlag)
        parcel.writeString(certainWay)
        parcel.writeString(proLineType)
        parcel.writeString(equipType)
        parcel.writeString(keyEquipFlag)
        parcel.writeString(keyEquip)
        parcel.writeString(manufacturer)
        parcel.writeString(repairman)
        parcel.writeString(spareParts)
        parcel.writeString(supplierNum)
        parcel.writeString(supplierLevel)
        parcel.writeString(competition)
        parcel.writeString(boomCondition)
        parcel.writeString(marketSitu)
        parcel.writeString(seasonal)
        // seasonStart and seasonEnd are plain strings here; no date parsing happens while
        // parcelling, so any text comes back unchanged.
        parcel.writeString(seasonStart)
        parcel.writeString(seasonEnd)
        parcel.writeString(operatProfit)
        parcel.writeString(convenCost)
        parcel.writeString(maintainCost)
        parcel.writeString(auditorFee)
        parcel.writeString(accountData)
        parcel.writeString(finaRecords)
        parcel.writeString(paymentRecords)
        parcel.writeString(concyPlan)
        parcel.writeString(maxLoss)
        parcel.writeString(maxBusiTime)
        parcel.writeString(maxRecovTime)
        parcel.writeString(maxPayoutDate)
        parcel.writeString(franchiseDate)
        // sureTime closes the sequence at position 38. A new field appended to the constructor
        // needs a write after it and one extra readString at the end.
        parcel.writeString(sureTime)
    }

    /**
     * Returns 0 since no file descriptor is among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Java and the framework see it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<RiskReportCloBusiness> {
        override fun createFromParcel(parcel: Parcel): RiskReportCloBusiness {
            // Arguments are evaluated left to right, so the nth readString fills the nth
            // constructor parameter. A field written as null stays null instead of becoming the ""
            // default.
            return RiskReportCloBusiness(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns a sized array of null slots for the framework to fill when an array of this type
         * is read from a parcel.
         */
        override fun newArray(size: Int): Array<RiskReportCloBusiness?> {
            return arrayOfNulls(size)
        }
    }
}

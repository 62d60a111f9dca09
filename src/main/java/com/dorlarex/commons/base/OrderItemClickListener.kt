package com.dorlarex.commons.base

/**
 * One callback per order action, each receiving the order item; implementers must define all
 * fourteen.
 */
interface OrderItemClickListener<T> {
    fun orderInfo(item: T)      //订单详情
    fun orderCancel(item: T)    //取消订单
    fun orderDelete(item: T)    //删除订单
    fun orderAgain(item: T)    //再次购买
    fun orderRenew(item: T)     //订单续保
    fun requestRefund(item: T)  //请求退款
    fun refusalRefund(item: T)  //拒绝退款
    fun agreeRefund(item: T)    //同意退款
    fun orderAccept(item: T)    //订单验收
    fun orderFinish(item: T)    //订单完成
    fun orderRefuse(item: T)    //拒绝订单
    fun orderComment(item: T)   //评价订单
    fun contactCustomerService(item: T)   //联系客服
    fun orderAppeal(item: T)    //订单申诉
}

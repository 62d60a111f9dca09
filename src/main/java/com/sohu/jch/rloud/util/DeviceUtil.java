/*
 * Reads identifiers and network and SIM details from the TelephonyManager, joins them into one
 * newline-separated string, and writes it through NBMLogCat, followed by the device model.
 * getDeviceType returns only Build.MODEL. On Android, reading identifiers such as the device ID
 * and subscriber ID requires the phone-state permission, and without it these calls throw a
 * SecurityException.
 */
package com.sohu.jch.rloud.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceUtil {

	public static void getDeviceState(Context context) {

		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		// 取得系统的DeviceId String
		String bufferedReader = "\nDeviceId(IMEI) = " + tm.getDeviceId();
		// 系统版本
		bufferedReader += "\nDeviceSoftwareVersion = "
				+ tm.getDeviceSoftwareVersion();
		// 手机号，有的可得，有的不可得
		bufferedReader += "\nLine1Number = " + tm.getLine1Number();
		// 区域
		bufferedReader += "\nNetworkCountryIso = " + tm.getNetworkCountryIso();
		// 手机运营商
		bufferedReader += "\nNetworkOperator = " + tm.getNetworkOperator();
		// 手机运营商名称
		bufferedReader += "\nNetworkOperatorName = "
				+ tm.getNetworkOperatorName();
		// 网络类型
		bufferedReader += "\nNetworkType = " + tm.getNetworkType();
		// PhoneType, NetworkType and SimState are integer codes and are printed as plain numbers.
		bufferedReader += "\nPhoneType = " + tm.getPhoneType();
		bufferedReader += "\nSimCountryIso = " + tm.getSimCountryIso();
		bufferedReader += "\nSimOperator = " + tm.getSimOperator();
		bufferedReader += "\nSimOperatorName = " + tm.getSimOperatorName();
		bufferedReader += "\nSimSerialNumber = " + tm.getSimSerialNumber();
		bufferedReader += "\nSimState = " + tm.getSimState();
		// 国际移动用户识别码（IMSI），储存在SIM卡中
		bufferedReader += "\nSubscriberId(IMSI) = " + tm.getSubscriberId();
		bufferedReader += "\nVoiceMailNumber = " + tm.getVoiceMailNumber();

		// Nothing is printed in release mode or before a NBMLogCat subclass has been created.
		NBMLogCat.debug(bufferedReader);
		
		
		// MODEL is a static field; the instance is used only to reach it.
		Build bd = new Build();
		NBMLogCat.debug("bd : " + bd.MODEL);
		
		
		
	}
	
	public static String getDeviceType(){
		Build bd = new Build();
		return bd.MODEL;
	}

}

package de.daltalix.android.idhashlib;

public class DeviceIds {
	
	/**
	 * Off by default. When set, RequestData always collects device ids.
	 */
	public static boolean enabled = false; 
	
	/**
	 * Returns true if logging of device ID's such as IMEI or WIFI mac address are enabled 
	 * @return boolean
	 */
	public static boolean getEnabled(){
		return enabled;
	}
}

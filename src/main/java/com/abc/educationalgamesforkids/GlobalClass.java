/*
 * Public static fields that hold app-wide flags and text values. Any class can read or change
 * them, and they start from the defaults below.
 */
package com.abc.educationalgamesforkids;

public class GlobalClass {
	public static Boolean isOnline = true;

	public static boolean dataentrystatus = false;
	
	public static boolean fbdataentrystatus = false;
	
	public static boolean fbloginstatus = false;
	
	public static String marketUrl = "";
	
	//This string is used to store the status of facebook 
	public static String FbStatus = "false";

	public static String Track_ID = "";

	public static Boolean firsttime = true;

	public static String applicationname = "";

	public static String appdescription = "";

	public static String package_name = "";

	public static String user_email_id = "";

	public static String track_country = "";

	public static String DeviceId = "";

	public static String VERSIONRELEASE = "";

	public static String PhoneModel = "";
	
	/**
	 * Starts at 1; nothing in this class changes it.
	 */
	public static int counter=1;
	

}

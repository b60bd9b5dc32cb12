/*
 * Keeps small app settings in the default SharedPreferences behind one shared instance, with typed
 * private set/get pairs that every public accessor goes through. A bit mark holds feature flags
 * that only count for the app version recorded beside them. setBitMark writes the flags together
 * with the current version code, and getBitMark returns 0 once that code no longer matches, so
 * each flag reads as unset again after a version change. User and session IDs are stored as
 * strings that read back as empty when absent.
 */
package org.dalnoren.rd.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class Config {
	private static Config config;
	private Context context;
	
	/**
     * 用户ID
     */
    public static String KEY_CUSTOMER_ID = "uid";
    
    /**会话ID**/
    public static final String  KEY_SSESSION_ID = "sessionId";
	
    public static final String  KEY_BITMARK = "bit_mark";
    
    /**版本信息**/
    public static final String KEY_IS_FIRST_RUN_VER = "isfirstrunver";
    
    //bit_mark 标记
    public static final int BITMARK_GUIDE = 0x01;		//指引
    
    public Config(Context context){
    	this.context = context;
    }
    
    /**
     * The first caller's context fixes the instance, and later calls return it whatever context
     * they pass. The application context is kept so the instance does not hold on to an activity.
     */
    public static final Config get(Context context){
		if(config == null){
			config = new Config(context.getApplicationContext());
		}
		return config;
	}
    
    /**
     * 用于新版本标记
     * @param off
     */
    public void setBitMark(int off) {
		// Starts from getBitMark, so flags saved under an older version are dropped: with mark
		// 0x01 saved for version 5 and the app now at 6, setBitMark(0x02) stores 0x02, not 0x03.
		int result = getBitMark();
		result |= off;
		set(Config.KEY_BITMARK, result);
		set(Config.KEY_IS_FIRST_RUN_VER, Utils.getVerCode(context));
	}
    
    public boolean getBitMarkIsSet(int off) {
		// Every bit of off must be set: with mark 0x01, off 0x03 gives 0x01, which is not 0x03, so
		// the result is false.
		return (getBitMark() & off) == off;
	}
    
    public int getBitMark() {
		int versionCode = get(Config.KEY_IS_FIRST_RUN_VER, 0);
		int currVersion = Utils.getVerCode(context);
		if(versionCode != currVersion){
			return 0;
		}
		
		return get(KEY_BITMARK, 0);
	}
	
    /**
     * ------------------------------------------------------- boolean
     * 
     * @param key
     * @param value
     */
    private void set(String key, boolean value) {
	// commit writes synchronously before returning, and every setter below does the same.
	PreferenceManager.getDefaultSharedPreferences(context).edit()
		.putBoolean(key, value).commit();
    }

    private boolean get(String key, boolean defValue) {
	return PreferenceManager.getDefaultSharedPreferences(context)
		.getBoolean(key, defValue);
    }

    /**
     * ------------------------------------------------------- int
     * 
     * @param key
     * @param value
     */
    private void set(String key, int value) {
	PreferenceManager.getDefaultSharedPreferences(context).edit()
		.putInt(key, value).commit();
    }

    private int get(String key, int defValue) {
	return PreferenceManager.getDefaultSharedPreferences(context).getInt(
		key, defValue);
    }

    /**
     * ------------------------------------------------------- String
     * 
     * @param key
     * @param value
     */
    private void set(String key, String value) {
	PreferenceManager.getDefaultSharedPreferences(context).edit()
		.putString(key, value).commit();
    }

    private String get(String key, String defValue) {
	return PreferenceManager.getDefaultSharedPreferences(context)
		.getString(key, defValue);
    }

    /**
     * 浮点型数字
     * 
     * @param key
     * @param value
     */
    private void set(String key, float value) {
	PreferenceManager.getDefaultSharedPreferences(context).edit()
		.putFloat(key, value).commit();
    }

    private float get(String key, float defValue) {
	return PreferenceManager.getDefaultSharedPreferences(context).getFloat(
		key, defValue);
    }
    
    public void setUserId(String value){
    	set(Config.KEY_CUSTOMER_ID, value);
    }
    
    public String getUserId(){
    	return get(Config.KEY_CUSTOMER_ID, "");
    }

    public void setKeySsessionId(String value) {
	set(Config.KEY_SSESSION_ID, value);
    }
    
    public String getKeySsessionId() {
    return get(Config.KEY_SSESSION_ID, "");
    }
    
}

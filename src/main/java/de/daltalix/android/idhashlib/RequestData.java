/*
 * Collects client identifiers for a context, hashes each one with MD5Hash using "MD5", and exposes
 * them as an unmodifiable map keyed by identifier name. The installation ID is added whenever it
 * can be read. The advertising ID is added when Play services are linked and present and ad
 * tracking is not limited. ANDROID_ID, IMEI and Wi-Fi MAC are added only if DeviceIds is enabled,
 * or if Play services are linked but unavailable for a reason other than a needed update.
 * Exceptions while reading the advertising ID, IMEI or MAC are logged and that entry is skipped,
 * so the map can be empty.
 */
package de.daltalix.android.idhashlib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable set of hashed client identifiers. 
 */
public final class RequestData {

  public static final String TAG = RequestData.class.toString();

  public final Map<String, String> clientUUIDs; 

  public RequestData (final Context context) {
     
    final PackageManager pkgManager = context.getPackageManager();
    final TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    
    final Map<String, String> parameters = new HashMap<String, String>();
       
     // InstallationID
     final String installationId = InstallationId.getInstallationId(context);
    
     if(installationId != null) parameters.put("installationId", MD5Hash.md5Hash(installationId, "MD5"));
     
     boolean hasGoogllePlayServices;
     final boolean hasGoogllePlayServicesOnDevice;
     // Becomes false only when the library is linked but the device reports neither success nor
     // SERVICE_VERSION_UPDATE_REQUIRED; when the library is not linked, it stays true.
     boolean valid = true;
     
     try {
          // Probing for the class at run time tells whether the Play services library is linked,
          // so its classes are touched below only when they can be resolved.
          Class.forName("com.google.android.gms.common.GooglePlayServicesUtil");
          hasGoogllePlayServices = true;
     } catch (ClassNotFoundException ex) {
          hasGoogllePlayServices = false;
     }
     
     if (hasGoogllePlayServices) {
          IRLogger.logDebugMessage(TAG, "Google play services libs are linked");
          hasGoogllePlayServicesOnDevice = ConnectionResult.SUCCESS == GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
          // check for google play services and get the advertising ID and append it to the device IDs
          if (hasGoogllePlayServicesOnDevice) {
               valid = true;
               IRLogger.logDebugMessage(TAG, "Google play services found on device.");
               try {
            	   AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            	   
            	   // When the user limits ad tracking, the advertising ID is neither stored nor
            	   // logged.
            	   if(!adInfo.isLimitAdTrackingEnabled()){
            		   
            		String advertisingId = adInfo.getId();
            		
            		 if (advertisingId != null) {
            			 
            			 final String hashedAdvertisingId = MD5Hash.md5Hash(advertisingId, "MD5");
                         parameters.put("advertisingIdentifier", hashedAdvertisingId);
                         IRLogger.logDebugMessage(TAG, "Advertising ID: " + hashedAdvertisingId );
                     } else {
                         IRLogger.logDebugMessage(TAG, "Advertising ID is unavailable.");
                     }

            	   }
            	   

               } catch (Exception e) {
                    IRLogger.logErrorMessage(TAG, e + " while retrieving advertising id: " + e.getMessage());
               }
          } else if (ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED != GooglePlayServicesUtil.isGooglePlayServicesAvailable(context)) {
               // Play Services not available for any reason other than needing an update
               valid = false;
               IRLogger.logDebugMessage(TAG, "Google play services not found on device. Advertising ID will not be logged.");
          }
     }
     
     // Because && binds tighter than ||, the fallback runs when DeviceIds is enabled, or when the
     // library is linked and valid is false. For example, with the library linked, a
     // SERVICE_MISSING result sets valid to false and the fallback runs;
     // SERVICE_VERSION_UPDATE_REQUIRED leaves valid true, so there is no fallback unless DeviceIds
     // is enabled.
     if (!valid && hasGoogllePlayServices || DeviceIds.getEnabled()) {
         if (DeviceIds.getEnabled()) {
             IRLogger.logDebugMessage(TAG, "Device id's are enabled and will also be logged.");
         } else {
             IRLogger.logDebugMessage(TAG, "Logging device id's because google play services are not installed on the device.");
         }
              
         // ANDROID_ID
         final String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
         if (androidId != null) {
         	parameters.put("androidId", MD5Hash.md5Hash(androidId, "MD5"));
         }

         // IMEI
         try {
              // The check only rejects PERMISSION_DENIED, and the whole lookup sits in the try
              // block, so any failure skips the IMEI without stopping the remaining IDs.
              if (pkgManager.checkPermission(android.Manifest.permission.READ_PHONE_STATE, context.getPackageName()) != PackageManager.PERMISSION_DENIED) {
                   final String imei = phoneManager.getDeviceId();
                   if (imei != null) { parameters.put("imei", MD5Hash.md5Hash(imei, "MD5")); }
              }
         } catch (Exception e) {
              IRLogger.logErrorMessage(TAG, e + " while retrieving device id: " + e.getMessage());
         }

         // WLAN
         try {
              // Same pattern as the IMEI: a denied permission or a thrown exception leaves wifiMac
              // out of the map.
              if (pkgManager.checkPermission(android.Manifest.permission.ACCESS_WIFI_STATE, context.getPackageName()) != PackageManager.PERMISSION_DENIED) {
                   final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                   final String wlanMac = wifiManager.getConnectionInfo().getMacAddress();
                   if (wlanMac != null) { parameters.put("wifiMac", MD5Hash.md5Hash(wlanMac, "MD5")); }
              }
         } catch (Exception e) {
             IRLogger.logErrorMessage(TAG, e + " while retrieving wlan mac: " + e.getMessage());
         }
     }
     // parameters is referenced nowhere else, so wrapping it makes the public map read-only and
     // fixes its contents after construction.
     clientUUIDs = Collections.unmodifiableMap(parameters);
  }  
}

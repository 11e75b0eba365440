package de.daltalix.android.idhashlib;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Keeps a per-install random UUID in app-private storage and caches it for the process.
 */
public class InstallationId {

	public static String id = null;
	
	/**
	 * Returns the installation ID, or null if it could not be read or written.
	 */
	public static String getInstallationId(Context context){
		// The cached value is reused. After a failure it stays null, so the next call tries the
		// file again.
		if (id == null) {
		    File installation = new File(context.getFilesDir(), "interrogare_lib");
		    
		    // make sure the directory exists
		    if(!installation.exists()){
		    	installation.mkdirs();
		    }
		    
		    // The file is written only when missing, so an existing id survives later calls and
		    // restarts.
		    installation = new File(installation, "installation.id");
		    try {
		        if (!installation.exists()) {
		            try {
		                writeInstallationFile(installation);
		            } catch (IOException e) {
		                installation.delete();
		                throw e;
		            }
		        }
		        id = readInstallationFile(installation);
		    } catch (Exception e) {
		    }
		}
		return id;
	}
	
	/**
	 * Reads the installation ID from the given file.
	 * @return Returns the id String.
	 */
    public static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // The whole file is read as the id. Its length is cast to int, so the file is assumed to
        // be small.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }
    
    /**
     * Writes a newly generated UUID to the given file
     */
    public static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }
	
}

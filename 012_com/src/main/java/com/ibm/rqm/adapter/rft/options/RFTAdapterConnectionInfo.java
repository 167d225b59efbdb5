/*
 * Reads and writes single keys, chiefly the project area name and alias, in a Java properties
 * file, by default the connection file the adapter factory locates. Each write is a full
 * read-modify-write: the whole file is loaded into the shared props map, one key is changed, and
 * every key is stored back, so other entries survive. I/O failures are logged, not thrown, and
 * reads then return null.
 */
package com.ibm.rqm.adapter.rft.options;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.data.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class RFTAdapterConnectionInfo {

    static String PROJECT_AREA_NAME = "ProjectAreaName";
    static String PROJECT_AREA_ALIAS = "ProjectAreaAlias";

    /**
     * One shared Properties instance for all files. It is cleared before each load, so only the
     * keys of the file just read are held and written out by a later save.
     */
    static Properties props = new Properties();

    public static final String CURRENT_ADAPTER_INI_FILE_VERSION = "2";
    public static final String VERSION = "Version";

    /**
     * Resolves the default file first; if the factory cannot find a directory, the path passed on
     * is null.
     */
    public static void setProjectArea(String projectAreaName) {
        String connectionFile = getDefaultConnectionFile();
        Logger.Log.debug("SetProject Area Name  = " + projectAreaName);
        setProjectArea(projectAreaName, connectionFile);
    }

    public static void setProjectArea(String projectAreaName, String connectionFile) {
        Logger.Log.debug("SetProject Area Name  = " + projectAreaName);
        updateArg(PROJECT_AREA_NAME, projectAreaName, connectionFile);
    }

    /**
     * Name and alias are written in two separate load-and-save cycles, so the second reload picks
     * up the first write.
     */
    public static void setProjectArea(String projectAreaName, String projectAreaAlias, String connectionFile) {
        Logger.Log.debug("SetProject Area with Alias ... Project Area Name = " + projectAreaName + " Project Area Alias =  " + projectAreaAlias);
        updateArg(PROJECT_AREA_NAME, projectAreaName, connectionFile);
        updateArg(PROJECT_AREA_ALIAS, projectAreaAlias, connectionFile);
    }

    /**
     * A null file short-circuits to null without touching props.
     */
    public static String getProjectArea(String connectionFile) {
        if (connectionFile != null)
            return retrieveArg(PROJECT_AREA_NAME, connectionFile);

        return null;
    }

    public static String getProjectArea() {
        return getProjectArea(getDefaultConnectionFile());
    }

    public static void updateArg(String argName, String argValue, String connectionFile) {

        try {
            InputStream is = new FileInputStream(new File(connectionFile));
            // Clearing before load keeps keys from a file read earlier from being written into
            // this one by the save below.
            props.clear();
            props.load(is);
            props.setProperty(argName, argValue);

            //Now Save it
            save(connectionFile);

        } catch (FileNotFoundException e) {
            Logger.Log.error("FileNotFoundException " + e.getMessage());
        } catch (IOException io) {
            Logger.Log.error("IOException " + io.getMessage());
        }
    }

    public static String retrieveArg(String argName, String connectionFile) {
        try {
            InputStream is = new FileInputStream(new File(connectionFile));
            props.clear();
            props.load(is);
            // Returns null both when the key is absent and, through the catches, when the file
            // cannot be read.
            return props.getProperty(argName);

        } catch (FileNotFoundException e) {
            Logger.Log.error("FileNotFoundException " + e.getMessage());
        } catch (IOException io) {
            Logger.Log.error("IOException " + io.getMessage());
        }
        return null;
    }

    public static String getDefaultConnectionFile() {
        String connectionFile = null;
        try {
            // The path is the chosen properties directory joined with the factory's default file
            // name.
            connectionFile = AdapterConnectionFactory.findBestPropertiesDir() + File.separator + AdapterConnectionFactory.DEFAULT_PROPERTIES_FILENAME;
            Logger.Log.debug("Default Conection file " + connectionFile);
        } catch (FileNotFoundException e) {
            Logger.Log.error("FileNotFoundException: " + e.getMessage());
        }
        return connectionFile;
    }

    static void save(String filename) throws IOException {
        File file = new File(filename);
        // The false flag truncates the file, so the store replaces its whole content with the
        // current props.
        props.store(new FileOutputStream(file, false), "Adapter Connection Info");
        if (!file.exists()) {
            Logger.Log.error("File not written?");
        }
    }


}

/*
 * Loads a properties file and reloads it only when its modification time is newer than at the last
 * load. Each constructor records itself as the instance that getConfigFile returns, so the most
 * recently built instance wins. The properties are static, so all instances share whichever file
 * loaded last. getProperty returns null until updateConfigureData has loaded a file containing the
 * key.
 */
package com.ibm.rqm.adapter.robot.config;

import com.ibm.rqm.adapter.robot.sys.OperatingSystem;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class ConfigFile
{
    private static ConfigFile thisObject = null;

    private String configurationFileName = null;

    private long lastModified = 0;

    private static Properties props = new Properties();

    public ConfigFile(String fileName)
    {
        this.configurationFileName = fileName;
        thisObject = this;
    }

    public ConfigFile()
    {
        configurationFileName = OperatingSystem.getConfigurationFile();
        thisObject = this;
    }

    public static ConfigFile getConfigFile()
    {
        if (thisObject == null)
            new ConfigFile();
        return thisObject;
    }

    public void updateConfigureData()
    {
        File f = new File(configurationFileName);
        if (f != null)
        {
            if (f.exists()
                    && f.lastModified() > lastModified)
            {
                try
                {
                    FileInputStream propertyFile = new FileInputStream(f);
                    if (propertyFile != null)
                    {
                        props = new java.util.Properties();
                        props.load(propertyFile);
                    }
                    propertyFile.close();
                }
                catch(Exception notfound)
                {
                }
                // The timestamp is recorded even when loading failed, so a failed read is retried
                // only after the file changes again.
                lastModified = f.lastModified();
            }
        }
    }

    public String getProperty(String name)
    {
        return (String)props.get(name);
    }

}

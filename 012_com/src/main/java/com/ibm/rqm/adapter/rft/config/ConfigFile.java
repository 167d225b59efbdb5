/*
 * Holds one configuration file path and loads that file as Java properties into a store that all
 * instances share, because props is static. Each constructor makes the new instance the one
 * getConfigFile returns, and getConfigFile builds a default one from the operating system's
 * configuration path only when none exists. getProperty sees no values until updateConfigureData
 * has run.
 */
package com.ibm.rqm.adapter.rft.config;

import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.rft.sys.OperatingSystem;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class ConfigFile {

	private static ConfigFile thisObject = null;

	private String configurationFileName = null;

	private long lastModified = 0;

	private static Properties props = new Properties();

	public ConfigFile(String fileName) {
		super();

		configurationFileName = fileName;
		thisObject = this;
	}

	public ConfigFile() {
		configurationFileName = OperatingSystem.getConfigurationFile();
		thisObject = this;
	}

	public static ConfigFile getConfigFile() {
		if (thisObject == null) {
			new ConfigFile();
		}
		return thisObject;
	}

	public void updateConfigureData() {
		File file = new File(configurationFileName);

		if (file != null && file.exists()) {
			// The file is reloaded only when it changed since the last read; lastModified starts
			// at 0, so the first call always loads an existing file.
			if (file.lastModified() > lastModified) {
				try {
					FileInputStream propertyFile = new FileInputStream(file);
					if (propertyFile != null) {
						props = new Properties();
						props.load(propertyFile);
					}
					propertyFile.close();
				} catch (Exception e) {
					Logger.Log.error("Error in updating the configuringData",
							e);
				}
				lastModified = file.lastModified();
			}
		}
	}

	public String getProperty(String key) {
		return (String) props.get(key);
	}
}

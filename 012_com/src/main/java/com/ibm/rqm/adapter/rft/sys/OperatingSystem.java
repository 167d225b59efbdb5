package com.ibm.rqm.adapter.rft.sys;

import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.File;
import java.io.IOException;

/**
 * <code>OperatingSystem</code> is a utility class that is used to retrieve
 * operating system specific information. The adapter is designed to work on
 * multiple operating systems. This class identifies specific operating systems
 * and makes relevant information available to the adapter.
 * 
 */
public class OperatingSystem {

    private OperatingSystem() {
    }

    /**
     * Returns fully qualified path to the configuration file.
     * 
     * @return absolute path of configuration file.
     */
    public static String getConfigurationFile() {
        // Null propagates: when no configuration directory is known the caller gets null, not a
        // path relative to the working directory.
        String dir = getConfigurationDir();
        if (dir != null) {
            return new StringBuilder(dir).append(File.separator)
            		.append("RQMConfiguration.ini").toString();
        }
        return null;
    }

    /**
     * Returns the directory where configuration information is found
     * 
     * @return Configuration directory, if found, else null...
     */
    public static String getConfigurationDir() {
        String configFileName = Utilities.getConfigurationDirFromProgramData();

        // A value made only of whitespace counts as absent, so "   " yields null just like null or
        // "".
        if (configFileName != null && !configFileName.isEmpty()
                && configFileName.trim().length() > 0) {

            return configFileName;
        }
        return null;
	}

	/**
	 * Moves a file from the path at fromFile to the path specified by toFile.
	 * WARNING : files only.
	 * 
	 * @param fromFile
	 *            source file.
	 * @param toFile
	 *            destination file path.
	 * @param failIfExists
	 *            This parameter is ignored. Any target file will be
	 *            overwritten.
	 * @return <code>true</code> if move succeeded, <code>false</code> if move
	 *         failed.
	 */
    public static boolean moveFile(String fromFile, String toFile,
                                   boolean failIfExists) {

        // The failIfExists argument is never read; an existing destination is always replaced.
        File from = new File(fromFile);
        File to = new File(toFile);
        // Move destination file aside if it exists.
        File backup = null;
        if (to.exists()) {
            try {
                backup = File.createTempFile("move", null, to.getAbsoluteFile().getParentFile()); //$NON-NLS-1$
            } catch (IOException e) {
                return false;
            }
            backup.delete();
            if (!to.renameTo(backup)) {
                return false;
            }
        }
        // If the rename fails, the old destination is restored and false is returned.
        if (from.renameTo(to)) {
            if (backup != null) {
                backup.delete();
            }
            return true;
        }
        if (backup != null) {
            backup.renameTo(to);
        }
        return false;
    }
}

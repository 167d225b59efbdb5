package com.ibm.rqm.adapter.robot.sys;

import java.io.File;
import java.io.IOException;

/*
 * Class used to encapsulate some operations dependent on the operation system
 */
public class OperatingSystem {

    /**
     * Set only by a successful System.load in the static block; while false, no native method of
     * this class is called.
     */
    static private boolean loaded = false;

    /*
     * The DLL name won't change from machine to machine. However we need to find this DLL first, so we'll start with just a name and go from there. We
     * assume here that we're running on a platform which has a dll vs. a .so or similar
     */
    static private String adapterDllName = "rtxrqmadapter.dll"; //$NON-NLS-1$

    static {
        /*
         * Try to load the dll by its bare name first.
         */
        try {
            // System.load needs an absolute path, so a bare file name works only where the runtime
            // accepts it as such; any failure falls through to the install-directory search.
            System.load(adapterDllName); // lgtm[java/load-dll]
            loaded = true;
        } catch (UnsatisfiedLinkError ule) {

            // Couldn't load it by name. Look for RQMAdapter/lib next to
            // RFT's install directory.

            String installdir = System.getenv("IBM_RATIONAL_RFT_INSTALL_DIR"); //$NON-NLS-1$

            if (installdir != null) {
                File installFile = new File(installdir);

                if ((installFile != null) && (installFile.exists())) {
                    // The adapter library is looked up in a sibling of the install directory, e.g.
                    // install dir C:\X\RFT gives C:\X\RQMAdapter\lib.
                    File parent = installFile.getParentFile();

                    File libDir = new File(parent, "RQMAdapter/lib"); //$NON-NLS-1$
                    if ((libDir != null) && (libDir.exists())) {

                        // Got the right directory.
                        String fullName = libDir.getPath() + File.separator + adapterDllName;
                        try {
                            System.load(fullName); // lgtm[java/load-dll]
                            loaded = true;
                        } catch (UnsatisfiedLinkError ule2) {
                            // couldn't load it properly either.
                        }
                    }
                }
            }
            // Couldn't load it, nothing can be done here.
        }
    }

    /**
     * @return the full name of the file containing the configuration data
     */
    public static String getConfigurationFile() {
        // Null when the native library did not load or returned no directory.
        String dir = getConfigurationDir();
        if (dir != null) {
            return dir + File.separator + "RQMConfiguration.ini"; //$NON-NLS-1$
        }
        return null;
    }

    /**
     * @return the directory where the configuration file is found
     */
    public static String getConfigurationDir() {
        // Calling the native method without a loaded library would throw UnsatisfiedLinkError, so
        // null is returned instead.
        if (loaded) {
            return getConfigurationDirNative();
        }
        return null;
    }

    /**
     * @return the directory where the configuration file is found
     */
    static private native String getConfigurationDirNative();

    /*
     * Move a file, replacing the destination file. The failIfExists flag is not used.
     */
    public static boolean moveFile(String fromFile, String toFile, boolean failIfExists) {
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

        // The destination is moved aside first so that renameTo can replace it; if the rename then
        // fails, the old destination is restored.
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

package com.ibm.rqm.adapter.robot.util;

public class Robot {

    static final String robotHomeEnv = "RATL_RTHOME"; //$NON-NLS-1$

    /*
     * adapter directory relative to the install location
     */
    static final String relativeAdapterPath = "\\RQMAdapter"; //$NON-NLS-1$

    /*
     * Return the Rational Robot installation directory
     */
    public static String getInstallDirectory() {
        String installDir = System.getenv(Robot.robotHomeEnv);
        // An empty variable is treated as unset, so callers only see null or a non-empty path.
        if (installDir != null && installDir.equals("")) { //$NON-NLS-1$
            installDir = null;
        }
        return installDir;
    }

    /*
     * Check whether Rational Robot is installed on the machine
     */
    public static boolean isInstalled() {
        String robotInstallDir = System.getenv(Robot.robotHomeEnv);
        if ((robotInstallDir == null) || (robotInstallDir.equals(""))) { //$NON-NLS-1$
            return false;
        }

        return true;
    }

    /*
     * Return the adapter directory under the install location
     */
    public static String getAdapterDirectory() {
        // No null check: with the variable unset the result starts with "null", unlike
        // getInstallDirectory.
        return System.getenv(Robot.robotHomeEnv) + relativeAdapterPath;
    }

}

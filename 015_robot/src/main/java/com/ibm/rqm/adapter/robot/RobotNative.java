/*
 * Declares a native getInstallDir method that a loaded native library implements.
 */
package com.ibm.rqm.adapter.robot;

public class RobotNative
{
    public static native boolean getInstallDir();
}

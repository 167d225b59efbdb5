/*
 * Declares the native calls that drive Robot through JNI (initialise, log in to a project, open,
 * run and abort scripts, poll state, toggle playback monitoring) and state codes compared against
 * GetState. The constructor runs InitNative when isNativeLibLoaded reports false. main shows the
 * call order: load the library, initialise, enable monitoring, log in, wait for idle, run, wait
 * for playback to begin and end, then disable monitoring.
 */
package com.ibm.rqm.adapter.robot.jni;

import com.ibm.rqm.adapter.robot.debug.DebugTrace;

public class action
{
	//JNI State Definitions
	public static final int STATUS_IDLE = 0;
	public static final int STATUS_WAIT = -1;
	public static final int STATUS_PLAYBACK = 1;
	public static final int STATUS_LOGIN_PROGRESS = 8192;	
			
	private static boolean isNativeLibLoaded = false;
	public static native int InitNative();
	public static native int LoginToProject( String ProjectName );
	public static native int OpenScript( String ScriptName );
	public static native int RunScript( String LogFolder );
	public static native int AbortPlayback();
	public static native int GetState();
	public static native int CloseRobot();
	public static native int EnablePlaybackMonitor();
	public static native int DisablePlaybackMonitor();
	public static native int GetCurrentLine();
	public static native long GetTimeStamp();
	public static native String GetCurrentCommand();
	
	public action() 
	{
		DebugTrace.Log("action Constructor");
		if(!isNativeLibLoaded())
		{
			InitNative();
			DebugTrace.Log("JNI Loaded");
		}
	}
	
	public static boolean isNativeLibLoaded()
	{
		return isNativeLibLoaded;
	}

	public static void main(String[] args) 
	{		
		// The native methods are bound only after this System.load; calling any of them earlier
		// throws UnsatisfiedLinkError.
		System.load(new java.io.File("lib\\rbtrqmnative.dll").getAbsolutePath());
		InitNative();
		EnablePlaybackMonitor();
		LoginToProject("C:\\projects\\test\\test.project");
		while(GetState() != STATUS_IDLE);
		// Playback is awaited in two spinning phases, first until the state reaches
		// STATUS_PLAYBACK and then until it leaves it, so waiting cannot end before playback
		// starts.
		RunScript("calc");
		while(GetState() != STATUS_PLAYBACK);
		while(GetState() == STATUS_PLAYBACK);
		DisablePlaybackMonitor();
	}
}

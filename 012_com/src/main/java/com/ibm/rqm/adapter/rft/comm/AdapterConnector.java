/*
 * Keeps one shared connector that loads the communication implementation by reflection, gives it a
 * ProcessAction, and forwards send, post and reply to it, doing nothing if loading failed.
 * startReceiver runs a daemon thread that calls receive in a loop and records in receivingStatus
 * whether that loop is running. Downloads go to the IDownloader set through setDownloader.
 */
package com.ibm.rqm.adapter.rft.comm;

import com.ibm.rqm.adapter.rft.project.IDownloader;
import com.bravoria.test.ft.adapter.comm.IAdapterCommon;
import com.bravoria.test.ft.adapter.comm.IProcessAction;

import java.lang.reflect.Constructor;

/**
 * This class is the connector to RFT for the adapter
 * 
 */
public class AdapterConnector {
	private static AdapterConnector INSTANCE = null;
	IAdapterCommon iac = null;
	
	private IDownloader downloader = null;
	
	public static AdapterConnector getAdapterConnector() {
		if(INSTANCE == null)
			INSTANCE = new AdapterConnector();
		
		return INSTANCE;
	}
	
	private AdapterConnector() {
		System.setProperty("rqm", "true");
		new ProcessAction();

		// Load the RFT communication class reflectively
		try {
			Class adapterClass = getClass().getClassLoader().loadClass("com.bravoria.test.ft.adapter.comm.AdapterCommon");

			Constructor constructor = adapterClass.getConstructor(IProcessAction.class);
			Object adapterObject = constructor.newInstance(new ProcessAction());

			// If the loaded object is not an IAdapterCommon, iac stays null and every forwarding
			// method below does nothing.
			if (adapterObject instanceof IAdapterCommon) {
				iac = (IAdapterCommon) adapterObject;
			}
		} catch(Exception e) {
			// A failure to load or construct the class leaves iac null and marks receiving as
			// stopped.
			setReceivingStatus(false);
		}
	}
	
	public void startReceiver() {
		if(iac != null) {
			Thread th = new Thread(new Runnable() {
				public void run() {
					AdapterConnector.getAdapterConnector().setReceivingStatus(true);
					try {
						while(true) {
							// The loop ends only when receive throws, and the catch then marks
							// receiving as stopped.
							iac.receive();
						}
					} catch (Throwable t) {
						AdapterConnector.getAdapterConnector().setReceivingStatus(false);
					}
				
				}
			});

			// As a daemon this thread does not keep the JVM running, which is why main blocks
			// afterwards.
			th.setDaemon(true);
			th.start();
		}
	}

	private boolean receivingStatus = false;
	
	public void setReceivingStatus(boolean status) {
		receivingStatus = status;
	}
	
	public boolean getReceivingStatus() {
		return receivingStatus;
	}
	
	public void send(int messageType, String args) {
		if(iac != null) {
			iac.send(messageType, args);
		}
	}
	
	public void send(int messageType, String args, IAdapterCommon.PROCESS_TYPE processType) {
		if(iac != null) {
			iac.send(messageType, args, processType);
		}
	}
	
	public void post(int messageType, String args) {
		if(iac != null) {
			iac.post(messageType, args);
		}
	}
	
	public void post(int messageType, String args, IAdapterCommon.PROCESS_TYPE processType) {
		if(iac != null) {
			iac.post(messageType, args, processType);
		}
	}
	
	public void reply() {
		if(iac != null) {
			iac.reply();
		}
	}
	
	public void setDownloader(IDownloader downloader) {
		this.downloader = downloader;
	}
	
	public void downloadProjectFile(String fileName) {
		// setDownloader must be called first, or this call throws NullPointerException.
		downloader.downloadProjectFile(fileName);
	}
	
	public static void main(String[] args) {
		System.setProperty("rqm", "true");
		
		AdapterConnector au = AdapterConnector.getAdapterConnector();
		
		au.startReceiver();
		
		// The receiver thread is a daemon, so keep the JVM alive while it runs
		if(au.iac != null) {
			try {
				// A thread joining itself never returns normally, so main stays blocked until it
				// is interrupted.
				Thread.currentThread().join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

}

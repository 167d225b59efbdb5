/*
 * Shows an SWT window for viewing and editing an adapter's connection settings (repository, login,
 * password, project area, adapter id), with a log console tab, start and stop buttons and a system
 * tray menu. One instance is created lazily by getMonitor; the constructor builds the widgets and
 * leaves the shell hidden until a show method runs the event loop. Background code reports
 * progress through connectionMessageEvent and the updateProcessing methods, which post their
 * widget changes to the UI thread with asyncExec, while UI listeners change widgets directly. The
 * refreshNeededforProjectArea flag decides whether activating the project combo or pressing
 * Restore fetches project areas from the server. runLoop pumps events until the shell is disposed
 * and then disposes the display.
 */
package com.ibm.rqm.adapter.robot.ui;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.library.data.ConnectionMessageListener;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.adapter.robot.QMRobotAdapter;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.icons.AdapterImages;
import com.ibm.rqm.adapter.robot.options.AdapterOptions;
import com.ibm.rqm.adapter.robot.options.RobotAdapterConnectionInfo;
import com.ibm.rqm.adapter.robot.util.Message;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tray;
import org.eclipse.swt.widgets.TrayItem;

/**
 * Monitor for the Adapter that allows the current URL, Project Area and Adapter Name
 * to be seen and changed, and shows the current status of the Adapter and any errors that
 * have occurred. 
 *
 */
public class AdapterMonitor implements ConnectionMessageListener 
{
	/**
	 * True means the project-area list is fetched again on the next combo activation or Restore
	 * press; cleared after a fetch that returns a map, after a successful start and on a close
	 * request, and set again by stopAdapter.
	 */
	boolean refreshNeededforProjectArea = true;
	
	/**
	 * Static map whose keys are returned as aliases and whose values are the names shown in the
	 * combo; stays null until a fetch returns a map, and getProjectAreaAlias reads it without an
	 * instance.
	 */
	private static Map<String,String> projectAreas = null;		
	/**
	 * Values recorded by setUsedData; urlUsed is put into the login-success console line.
	 */
	public String urlUsed;	
	private String userUsed;
	private String passwordUsed;
	private String adapterNameUsed;
	public String projectAreaName;
	
	/**
	 * Turns four known message names into a console line and a status-label text; any other name
	 * leaves message null and nothing is shown. The two failure names call cause.getMessage, so
	 * they need a non-null cause. Example: RQM_MSG_RECONNECT_FAILED with cause text "timeout"
	 * gives the reconnect message plus "\ttimeout\n", then a timestamp prefix.
	 */
	public void connectionMessageEvent(String messageName, final Exception cause) {
		String message = null;
		String status = null;
		
		if (messageName.equals("RQM_MSG_LOGIN_SUCCESS")){
			message = Message.fmt("library.requester.login.message", urlUsed);
			message += "\n";
			status = Message.fmt("adaptermonitor.status.connected");
		} else if (messageName.equals("RQM_MSG_LOGIN_FAILED")) {					
			message = cause.getMessage();
			message += "\n";
			status = Message.fmt("adaptermonitor.status.updateconnecting");
		} else if (messageName.equals("RQM_MSG_RECONNECT_SUCCESS")) {						
			message = Message.fmt("adapterlibrary.requester.reconnecting.message");
			status = Message.fmt("adaptermonitor.status.connected");
		} else if (messageName.equals("RQM_MSG_RECONNECT_FAILED")) {						
			message = Message.fmt("adapterlibrary.requester.reconnecting.message");
			message += "\t" + cause.getMessage() + "\n";
			status = Message.fmt("adaptermonitor.status.updateconnecting");
		} 
		
		// do not update the text if we don't have text to update
		//
		if (message != null) {
			// May be called off the UI thread, and SWT rejects widget access from other threads,
			// so the update is posted with asyncExec rather than run here.
			message = formatTime() + message;
			Display.getDefault().asyncExec(new statusRunnable(message, status));
		}		
	}		
	
	/**
	 * 12-hour time with milliseconds, AM/PM marker and a trailing space, e.g. 2:05:09.045 in the
	 * afternoon gives "02:05:09:045 PM ". A fresh formatter per call keeps threads from sharing
	 * one, since SimpleDateFormat is not thread-safe.
	 */
	private String formatTime(){
		SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss:SSS a ");
		Date d = Calendar.getInstance().getTime();
		return formatter.format(d);		
	}

	/**
	 * helper class to update status text from a different thread
	 */
	private class statusRunnable implements Runnable {
		
		/**
		 * A null in either field skips that widget's update.
		 */
		String text;
		String statusText;
		
		public statusRunnable(String text, String statusText) {
			this.text = text;
			this.statusText = statusText;
		}
		
		/**
		 * Touches widgets, so it must run on the UI thread, either posted through asyncExec or
		 * called directly from a listener.
		 */
		public void run() {
			if (text != null){
				eventConsole.append(text);
			}
			if (statusText != null) {
				statusLabel.setText(statusText);
			}
		}	
	}
	
	public void setUsedData(String url, String user, String password, String adapterName, String projectArea){
		this.urlUsed = url;
		this.userUsed = user;
		this.passwordUsed = password;
		this.adapterNameUsed = adapterName;
		this.projectAreaName = projectArea;
	}

	/**
	 * Only changes urlUsed; the repository text field is not updated.
	 */
	public void setUrl(String string) {
		this.urlUsed = string;
		
	}
	
	/**
	 * Writes the combo directly, so the caller must already be on the UI thread.
	 */
	public void setProjectArea(String projectArea) {
		this.projectsCombo.setText(projectArea);	
		
	}
	
	/**
	 * The field is set at once, but the runnable reads it when it runs, so if two calls are queued
	 * both runnables apply the later value.
	 */
	public void setStarted(boolean b){
		adapterStarted = b;
		Display.getDefault().asyncExec(new Runnable(){
			public void run() {
				setStartAdapterButton(adapterStarted);				
			}			
		});
	}
	
	/**
	 * update the status text with what is being processed
	 * @param append The string to append to the status text
	 */
	public void updateProcessing(String append){
		// The timestamp is taken at call time, not when the text reaches the console.
		final String text = formatTime() + append;
		Display.getDefault().asyncExec(new Runnable(){			
			public void run() {
				eventConsole.append(text);				
			}
		});		
	}
	
	/**
	 * No timestamp here; append is used as a message key and formatted with data on the UI thread.
	 */
	public void updateProcessing(String append, Object data){
		final String text = append;
		final Object oData = data;
		Display.getDefault().asyncExec(new Runnable(){			
			public void run() {
				eventConsole.append(Message.fmt(text, oData));				
			}
		});		
	}	
	
	/**
	 * Appends with no timestamp, so the text continues whatever line the console last left open.
	 */
	public void updateProcessed(){
		Display.getDefault().asyncExec(new Runnable(){			
			public void run() {
				eventConsole.append("Done\n");				
			}
		});		
	}
	
	/**
	 * Puts the reason on its own tab-indented line after the current console text.
	 */
	public void updateProcessingFailed(String message){
		final String lreason = message;
		Display.getDefault().asyncExec(new Runnable(){
			
			public void run() {
				eventConsole.append("\n\tFailed due to " + lreason + "\n");				
			}
		});		
	}	
	
	
	/**
	 * Widgets below are created in createSShell and createConfigureTabItemChild and are only
	 * touched on the UI thread.
	 */
	private Shell sShell = null;
	private Label statusLabel = null;
	private Display display;	
	private TabFolder tabs = null;
	private TabItem configureTabItem = null;
	private TabItem viewLogTabItem = null;
	
	Text repositoryText = null;
	Text loginText = null;
	Text passwordText = null;
	Text adapterIdText = null;
	Text eventConsole = null;
	
	Button projectAreasButton = null;
	Button restoreButton = null;
	Button applyButton = null;
	Button startAdapterButton = null;
	Button stopAdapterButton = null;	
	Button savePasswordButton = null;
	Combo projectsCombo = null;
	
	/**
	 * Last value passed to setStarted.
	 */
	private boolean adapterStarted = false;
	
	/**
	 * May be null; every use in this class checks for null first.
	 */
	private QMRobotAdapter fAdapter;

	/**
	 * Keeps exactly one of the start and stop buttons enabled.
	 */
	private void setStartAdapterButton(boolean isStarted){
		if (isStarted){
			startAdapterButton.setEnabled(false);
			stopAdapterButton.setEnabled(true);
		} else {
			startAdapterButton.setEnabled(true);
			stopAdapterButton.setEnabled(false);
		}
	}
	
	/**
	 * Saves the fields: the password is passed only when the save-password box is ticked,
	 * otherwise null is passed. The overload taking connectionFile is used when a file was set.
	 */
	private void setConfigureData(){
		String adapterPassword = null;
		if (savePasswordButton.getSelection()){
			adapterPassword = passwordText.getText();
		}
		
		try {
			if (connectionFile != null){
				AdapterConnectionFactory.getInstance(loginText.getText(), adapterPassword, repositoryText.getText(), connectionFile);
			} else {
				AdapterConnectionFactory.getInstance(loginText.getText(), adapterPassword, repositoryText.getText());
			}
		} catch (IOException e) {			
		}		
		String name = adapterIdText.getText();
			
		// The adapter name is written to the options only when it differs from the stored one.
		if (name != null){
			// save setting in robot.opt
			String oldName = AdapterOptions.getAdapterDisplayName();
			if (!name.equals(oldName)) {
				AdapterOptions.updateAdpaterName(name);
			}
		}
		
		String projectArea = projectsCombo.getText();
		if(projectArea != null){
			RobotAdapterConnectionInfo.setProjectArea(projectArea);
		}
			
	}
	
	/**
	 * Reloads the fields from stored connection info, replacing any unapplied edits; if the
	 * connection file is not found it returns and leaves the fields as they are. Missing URL, user
	 * or password blank the matching field.
	 */
	private void updateConfigureTabItems(){

		IAdapterConnectionInfo conn = null;

		try {
			if (connectionFile != null){
				conn = AdapterConnectionFactory.getInstance(connectionFile);
			} else {
				conn = AdapterConnectionFactory.getInstance();
			}
		} catch (FileNotFoundException e) {
			return;
		}
		
		if (conn.hasAdapterURL()){
			String str = conn.getAdapterURL();
			repositoryText.setText(str);
		} else {
			repositoryText.setText("");
		}
		
		if (conn.hasAdapterUser()){
			loginText.setText(conn.getAdapterUser());	
		} else {
			loginText.setText("");
		}
		
		if (conn.hasPassword()){
			passwordText.setText(conn.getAdapterPassword());
		} else {
			passwordText.setText("");
		}
		
		// The options file is parsed again before the adapter name and project area are read; the
		// combo is left alone when no project area is stored.
		AdapterOptions.parseOptionsFile(null);			
		String adapterName = AdapterOptions.getAdapterDisplayName();
		adapterIdText.setText(adapterName);	
		
		String projectAreaName = AdapterOptions.getProjectAreaName();
		if(projectAreaName != null){
			projectsCombo.setText(AdapterOptions.getProjectAreaName());
		}
	}
	

	/**
	 * This method initializes sShell
	 */
	private void createSShell() {
		// Lays the shell out in four equal columns: title and tabs span all four, the status label
		// takes two and the start and stop buttons take one each. The shell starts hidden.
		sShell = new Shell(display);
		sShell.setText(Message.fmt("adaptermonitor.shell.title"));
		sShell.setVisible(false);
		sShell.setImage(AdapterImages.getImage(display));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		gridLayout.makeColumnsEqualWidth = true;
		sShell.setLayout(gridLayout);
		Label titleLabel = new Label(sShell, SWT.NONE);
		GridData labelgridData = new org.eclipse.swt.layout.GridData(GridData.FILL_HORIZONTAL);
		labelgridData.horizontalSpan = 4;
		titleLabel.setText(Message.fmt("adaptermonitor.shell.label"));
		titleLabel.setLayoutData(labelgridData);
		tabs = new TabFolder(sShell, SWT.TOP | SWT.RIGHT);
		tabs.setBounds(10,10,300,250);
		GridData tabsGrid = new GridData(GridData.FILL_BOTH);
		tabsGrid.horizontalSpan = 4;
		tabs.setLayoutData(tabsGrid);
		
		// Selecting the configure tab reloads the stored settings, so edits not yet applied are
		// lost when switching back from the console.
		tabs.addListener(SWT.Selection, new Listener() { 
	        public void handleEvent(Event event) {
	        	if (event.item == null){
	        		return;
	        	}
		        if (event.item instanceof TabItem){
		        	TabItem titem = (TabItem)(Object)event.item;
		        	if (titem.equals(configureTabItem)){
		        		updateConfigureTabItems();	
		        	}
		        }
	        }
	    }); 
		
		configureTabItem = new TabItem(tabs, SWT.NONE);
		configureTabItem.setText(Message.fmt("adaptermonitor.configure.title"));
		Control content = createConfigureTabItemChild();
		configureTabItem.setControl(content);
		
		viewLogTabItem = new TabItem(tabs, SWT.NONE);
		viewLogTabItem.setText(Message.fmt("adaptermonitor.console.title"));
		// The console is created as a child of the tab folder because a TabItem's control must
		// have the folder as its parent.
		eventConsole = new Text(tabs, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		
		GridData data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = 4;
		data.heightHint = 80;
		eventConsole.setLayoutData(data);
		viewLogTabItem.setControl(eventConsole);
		
		statusLabel = new Label(sShell, SWT.NONE);
		data = new GridData();
		data.horizontalSpan = 2;
		statusLabel.setText(Message.fmt("adaptermonitor.status.notconnected"));
		statusLabel.setLayoutData(data);
		startAdapterButton = new Button(sShell, SWT.PUSH | SWT.RIGHT);
		startAdapterButton.setText(Message.fmt("adaptermonitor.start.text"));
		// Logs and sets the status directly, then starts the adapter with the current field
		// values. A null thread means the start failed and the buttons stay as they were; on
		// success project-area refreshes stop until the adapter is stopped.
		startAdapterButton.addListener(SWT.Selection, new Listener(){
			public void handleEvent(Event event) {				
				String text = formatTime() + Message.fmt("qmrftadapter.startingadapter") + "\n";
				String statusText = Message.fmt("adaptermonitor.status.updateconnecting");
				
				// listeners already run on the UI thread, so update directly.
				new statusRunnable(text, statusText).run();			
				
				DebugTrace.Log("Connection Request from GUI (" + repositoryText.getText() + ", " + 
						   loginText.getText() + ", " + adapterIdText.getText() + ")");
				
				Thread t = QMRobotAdapter.startAdapter(repositoryText.getText(), loginText.getText(), 
			    		                               passwordText.getText(), adapterIdText.getText(),
			    		                               projectsCombo.getText());
				if (t != null){
					setStarted(true);
					refreshNeededforProjectArea = false;
				}
			}
		});
		
		stopAdapterButton = new Button(sShell, SWT.PUSH | SWT.RIGHT);
		stopAdapterButton.setText(Message.fmt("adaptermonitor.stop.text"));
		stopAdapterButton.addListener(SWT.Selection, new Listener(){
			public void handleEvent(Event event) {				
				stopAdapter();
			}
		});
				
	    // The minimize and close listeners
		sShell.addListener (SWT.Iconify, new Listener () {
			public void handleEvent(Event e) {
				System.out.println("Adapter Minimize Event");
				sShell.setVisible(false);
			}
	    });
	    // While the adapter's execution loop runs, the close is vetoed through doit = false and
	    // the window only hides, so the adapter keeps working. Otherwise the adapter is stopped
	    // and the shell disposed, which ends runLoop.
	    sShell.addListener(SWT.Close, new Listener () { 
	    	public void handleEvent (Event event) {
		    	refreshNeededforProjectArea = false;
	    		if (fAdapter != null && fAdapter.isExecutionLoopRunning()){
	    			sShell.setVisible(false);
				    event.doit = false;	    			
		    	} else {
		    		if (fAdapter != null)
		    			fAdapter.stop();
		    		sShell.dispose();
		    	}
	    	}
	    });
	    
		tabs.pack();
		sShell.pack();
		putInTray();
	}

	/**
	 * Changes widgets directly, so it must be called on the UI thread. The button swap is posted
	 * through setStarted and happens after this method returns.
	 */
	private void stopAdapter(){
		setStarted(false);
		refreshNeededforProjectArea = true;
		if (fAdapter != null)
			fAdapter.stop();							
		
		String text = formatTime() + Message.fmt("qmrftadapter.stopadapter") + "\n";
		String statusText = Message.fmt("adaptermonitor.status.disconnected");
		
		// called from UI listeners, so update directly.
		new statusRunnable(text, statusText).run();			
		
	}
	
	/**
	 * The label spans 2 and the field 4 of the parent's 6 columns, so each pair fills one row.
	 * Activating the field enables Restore and Apply, which exist by the time any event arrives.
	 */
	private Text createItem(Composite parent, String name, String tooltip){
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);		
		gridData.horizontalSpan = 2;
		Label l1 = new Label(parent, SWT.NONE);
		l1.setText(name);
		l1.setLayoutData(gridData);
		l1.setToolTipText(tooltip);
		Text control = new Text(parent, SWT.SINGLE | SWT.BORDER);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 4;
		control.setLayoutData(gridData);
		control.addListener(SWT.Activate, new Listener(){
			public void handleEvent(Event e) {
				restoreButton.setEnabled(true);
				applyButton.setEnabled(true);		
			}			
		});		
		
		control.setToolTipText(tooltip);
		return control;		
	}
	/**
	 * Sets the projectsCombo field itself as well as returning it. The default text stays until
	 * updateConfigureTabItems finds a stored project area.
	 */
	private Combo createComboItem(Composite parent, String name, String tooltip){
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);		
		gridData.horizontalSpan = 2;
		Label l1 = new Label(parent, SWT.NONE);
		l1.setText(name);
		l1.setLayoutData(gridData);
		l1.setToolTipText(tooltip);
		 projectsCombo = new Combo(parent,  SWT.BORDER | SWT.V_SCROLL | SWT.DROP_DOWN);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 4;
		projectsCombo.setLayoutData(gridData);
		projectsCombo.addListener(SWT.Activate, new Listener(){
			public void handleEvent(Event e) {
				restoreButton.setEnabled(true);
				applyButton.setEnabled(true);		
			}			
		});		
		
		projectsCombo.setToolTipText(tooltip);
		projectsCombo.setText("Quality Manager");
		return projectsCombo;		
	}
	
	/**
	 * Copies the map's values in its iteration order; projectAreas must be non-null, which both
	 * callers check.
	 */
	private String[] getProjectAreaNames(){		
		String [] retObject = new String[projectAreas.size()];
		Iterator<String> itr = projectAreas.values().iterator();	
		int index=0;
		while(itr.hasNext()){			
			retObject[index] = itr.next().toString();
			index++;
		}
		return retObject;
	}
	
	/**
	 * Reverse lookup that pairs each value with the key at the same iteration position and returns
	 * the first key whose value matches. For example, a map {"QM" -> "Quality Manager"} and input
	 * "Quality Manager" give "QM"; it returns null when the map is unset or nothing matches.
	 */
	public static String getProjectAreaAlias(String projectAria){
		if(projectAreas != null) {
			Iterator<String> itr = projectAreas.values().iterator();	
			Iterator<String> itrA = projectAreas.keySet().iterator();
			while(itr.hasNext()){
				String area  = itr.next().toString();
				String alias = itrA.next().toString();
				if(area.equals(projectAria)){
					return alias;
				}
			}
		}
		return null;
	}
	
	/**
	 * Bundles the field values for the project-area support check.
	 */
	private ServerInformation setServerInformation(String repoStr, String loginStr, String pwdStr){
		ServerInformation si = new ServerInformation(repoStr);		
		si.setLogin(loginStr);
		si.setPassword(pwdStr);
		return si;
	}
	
	/**
	 * Builds the configure tab on a six-column grid. adapterIdText must exist before
	 * updateConfigureTabItems runs, because that call fills all four fields and the combo.
	 */
	private Control createConfigureTabItemChild(){
	    
		Composite layoutComposite = new Composite(tabs,SWT.NONE);
		GridLayout gridLayout = new GridLayout();	
		gridLayout.numColumns = 6;
		layoutComposite.setLayout(gridLayout);	
		gridLayout.makeColumnsEqualWidth = true;
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData.horizontalSpan = 6;
		gridData.horizontalAlignment = GridData.HORIZONTAL_ALIGN_FILL;
		gridData.verticalAlignment = GridData.VERTICAL_ALIGN_FILL;
		layoutComposite.setLayoutData(gridData);
						
		repositoryText = createItem(layoutComposite, 
				                                Message.fmt("adaptermonitor.repository.label"),
				                                Message.fmt("adaptermonitor.repository.tooltip"));
		loginText      = createItem(layoutComposite, 
				                                Message.fmt("adaptermonitor.login.label"),
				                                Message.fmt("adaptermonitor.login.tooltip"));
		passwordText   = createItem(layoutComposite, 
				                                Message.fmt("adaptermonitor.password.label"),
				                                Message.fmt("adaptermonitor.password.tooltip"));
		passwordText.setEchoChar('*');
		projectsCombo = createComboItem(layoutComposite,"Project Area", "Project Area");
		// Second Activate listener on the combo. When a refresh is needed and the server supports
		// project areas, it fetches them through the running adapter if there is one, else with
		// the field credentials. A null result leaves the flag set, so the next activation tries
		// again.
		projectsCombo.addListener(SWT.Activate, new Listener(){
			public void handleEvent(Event event) {
				if(refreshNeededforProjectArea){					
					ServerInformation si = setServerInformation(repositoryText.getText(),
							                                    loginText.getText(),
							                                    passwordText.getText());
					if(QMRobotAdapter.isProjectAreaSupported(si)){
						if(fAdapter != null)
							projectAreas = QMRobotAdapter.getProjectAreas(fAdapter, null);
						else
							projectAreas = QMRobotAdapter.getProjectAreas(repositoryText.getText(), 
		                	                                              loginText.getText(), 
		                	                                              passwordText.getText(),
		                	                                              adapterIdText.getText());
						if(projectAreas != null){
							projectsCombo.setItems(getProjectAreaNames());	
							refreshNeededforProjectArea = false; 
						}							
					}
				}
			}
		});
		
		adapterIdText = createItem(layoutComposite, 
								             Message.fmt("adaptermonitor.adapterId.label"),
								             Message.fmt("adaptermonitor.adapterId.tooltip"));
		updateConfigureTabItems();
		
		savePasswordButton = new Button (layoutComposite, SWT.CHECK);
		savePasswordButton.setText(Message.fmt("adaptermonitor.savepassword.label"));
		savePasswordButton.setToolTipText(Message.fmt("adaptermonitor.savepassword.tooltip"));
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 6;
		savePasswordButton.setLayoutData(gridData);

		
		restoreButton = new Button(layoutComposite, SWT.PUSH);
		restoreButton.setText(Message.fmt("adaptermonitor.restore.label"));
		restoreButton.setEnabled(false);
		
		// Runs the same project-area refresh as the combo, then reloads the stored settings over
		// the current edits.
		restoreButton.addListener(SWT.Selection, new Listener(){
			public void handleEvent(Event event) {
				if(refreshNeededforProjectArea){					
					ServerInformation si = setServerInformation(repositoryText.getText(),
							                                    loginText.getText(),
							                                    passwordText.getText());
					if(QMRobotAdapter.isProjectAreaSupported(si)){
						if(fAdapter != null)
							projectAreas = QMRobotAdapter.getProjectAreas(fAdapter, null);
						else
							projectAreas = QMRobotAdapter.getProjectAreas(repositoryText.getText(), 
		                	                                              loginText.getText(), 
		                	                                              passwordText.getText(),
		                	                                              adapterIdText.getText());
						if(projectAreas != null){
							projectsCombo.setItems(getProjectAreaNames());	
							refreshNeededforProjectArea = false; 
						}							
					}
				}
				updateConfigureTabItems();				
			}
		});
		// Restore spans five columns aligned to the end, so it and Apply share the bottom row at
		// the right.
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_END);
		gridData.horizontalSpan = 5;
		
		
		
		
		restoreButton.setLayoutData(gridData);
		
		applyButton = new Button(layoutComposite, SWT.PUSH);
		applyButton.setText(Message.fmt("adaptermonitor.apply.label"));
		applyButton.setEnabled(false);
		// Apply writes the fields through setConfigureData.
		applyButton.addListener(SWT.Selection, new Listener(){
			public void handleEvent(Event event) {
				setConfigureData();				
			}
		});		
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_END);
		
		applyButton.setLayoutData(gridData);
		
		return layoutComposite;
	}	
	
	/**
	 * Does nothing when the platform has no system tray. Otherwise it adds a tray item whose
	 * menu-detect event pops up a menu with open, stop and exit entries.
	 */
	private void putInTray(){
		Image image = AdapterImages.getImage(display);
		Tray tray = display.getSystemTray();
		if (tray != null)
		{
		    TrayItem item = new TrayItem (tray, SWT.NONE);
		    item.setToolTipText("Rational Functional Tester Adapter to Rational Quality Manager");
	    
		    final Menu menu = new Menu (sShell, SWT.POP_UP);
		    MenuItem menuItem = new MenuItem (menu, SWT.PUSH);
		    menuItem.setText("&Open Adapter Monitor");
		    menuItem.addListener(SWT.Selection, new Listener () {
				public void handleEvent (Event event) {	
					sShell.setActive();
				    sShell.setVisible(true);
				    sShell.setFocus();
				    System.out.println("Open Selected");
				}
		    });
	    
		    menuItem = new MenuItem (menu, SWT.PUSH);
		    menuItem.setText("&Stop Adapter");
		    menuItem.addListener(SWT.Selection, new Listener () {
				public void handleEvent (Event event) {
					System.out.println("Stop Adapter");
				    stopAdapter();							
				}
			 });
	    
		    menuItem = new MenuItem (menu, SWT.PUSH);
		    menuItem.setText("E&xit");
		    
		    // Exit stops the adapter and then calls close, which goes through the shell's Close
		    // listener.
		    menuItem.addListener(SWT.Selection, new Listener () {
				public void handleEvent (Event event) {
					System.out.println("Exit Adapter");
					stopAdapter();
					sShell.close();
		    	}
	    	});
		    
	    	item.addListener(SWT.MenuDetect, new Listener() { 
	    	      public void handleEvent(Event event) {
	    	        menu.setVisible(true);
	    	      }
	    	    }); 
	    
	    	item.setImage(image);
		}
	}

	/**
	 * Run the configuration command, open up a window to allow the user to change
	 * the system properties. 
	 */
	public void runConfigure() {
		// Blocks in runLoop until the shell is disposed.
		sShell.setVisible(true);
		runLoop();
	}
	
	/**
	 * Run the adapter, add this to the tray and run the UI loop.
	 */
	public void runAdapter() {
		putInTray();
		runLoop();
	}
	
	/**
	 * Start looping to do work... This is the main UI loop. 
	 */
	public void runLoop() {
		// Standard SWT event pump; it must run on the thread that owns the display. Disposing the
		// display afterwards means the monitor cannot be shown again.
		while (!sShell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	/**
	 * Start the adapters Main UI loop in a new thread.
	 * @return the started thread
	 */
	public Thread start() {
		// Returns as soon as the thread is started; runLoop then runs on that new thread.
		Thread t = new Thread (new Runnable() { 
			public void run () {
				runLoop();	
			}
		});
		
		t.start();
		
		return t;
	}

	/**
	 * Dispose the monitor shell on the UI thread, which ends the UI loop; can be
	 * called from another thread.
	 */
	public void stop() {
		// Disposing the shell makes runLoop leave its loop and dispose the display.
		Display.getDefault().asyncExec(new Runnable() { 
			public void run () {
				sShell.dispose();
			}
		});
		
	}

	/**
	 * save the adapter so we can tell when it is stopped so we can re-enable
	 * the start button.
	 * 
	 * @param fAdapter the adapter
	 */
	public void setAdapter(QMRobotAdapter fAdapter) {
		this.fAdapter = fAdapter;		
	}
	
	/**
	 * Null means the factory's calls without a file argument are used for loading and saving.
	 */
	private String connectionFile = null;

	/**
	 * set the connection file being use. 
	 * 
	 * @param filename name of the connection file.
	 */
	public void setConnectionFile(String filename){
		connectionFile = filename;
		
	}

	
	
	/**
	 * Initialize the UI monitor.
	 */
	private AdapterMonitor() {
		display = Display.getDefault();		
		createSShell();
		sShell.open();
		sShell.setVisible(false);
	}

	public void showConnectionTab() {
		// Selecting a tab through setSelection does not send a Selection event, so the configure
		// fields are not reloaded here.
		tabs.setSelection(configureTabItem);
		sShell.setVisible(true);
		runLoop();
		
	}

	public void showConsoleTab() {
		tabs.setSelection(viewLogTabItem);
		sShell.setVisible(true);
		runLoop();
	}
	
	/**
	 * Null arguments become empty fields. Since showConnectionTab does not reload the stored
	 * settings, these values stay in the fields until the tab is selected again or Restore is
	 * pressed.
	 */
	public void runConfigure(String repository, String user, String password){
		if(repository != null)
			repositoryText.setText(repository);
		else
			repositoryText.setText("");
		if(user != null)
			loginText.setText(user);
		else
			loginText.setText("");
		if(password != null)
			passwordText.setText(password);
		else
			passwordText.setText("");
		showConnectionTab();		
	}
	
	
	
	public static void main(String[] args) {	
		getMonitor().showConnectionTab();		
	}

	private static AdapterMonitor monitor = null;

	/**
	 * Lazily creates the single instance. Display.getDefault in the constructor binds the display
	 * to the first calling thread, which must then be the one that runs the event loop.
	 */
	public static AdapterMonitor getMonitor() {
		if (monitor == null) { 
			monitor = new AdapterMonitor();
		}
		return monitor;
	}

	
}

/*
 * Drives the desktop monitor window for a test adapter. It has a configuration tab, where the user
 * enters the server URL, an authentication mode (username and password, Kerberos, SSL certificate
 * or smartcard keystore), a project area and an adapter name, and a console tab that logs events.
 * The single instance comes from getMonitor, whose private constructor builds the shell hidden.
 * The authType field decides which mode-specific widgets exist, because the auth combo's Modify
 * listener disposes and recreates them. Library threads report through connectionMessageEvent, and
 * widget updates are posted with Display.asyncExec into statusRunnable. The Start button hands the
 * fields to QMRFTAdapter.startAdapter, and runLoop pumps SWT events until the shell is disposed.
 */
package com.ibm.rqm.adapter.rft.ui;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.ConnectionMessageListener;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.ServerInformation;
import com.ibm.rqm.adapter.rft.QMRFTAdapter;
import com.ibm.rqm.adapter.rft.RFTCapabilityThread;
import com.ibm.rqm.adapter.rft.RFTExecutionThread;
import com.ibm.rqm.adapter.rft.RFTProcessor;
import com.ibm.rqm.adapter.rft.comm.AdapterConnector;
import com.ibm.rqm.adapter.rft.icons.AdapterImages;
import com.ibm.rqm.adapter.rft.options.AdapterOptions;
import com.ibm.rqm.adapter.rft.options.ArgsParser;
import com.ibm.rqm.adapter.rft.options.RFTAdapterConnectionInfo;
import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.adapter.rft.util.Message;
import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tray;
import org.eclipse.swt.widgets.TrayItem;
import org.eclipse.swt.widgets.Widget;

/**
 * Library callbacks and the UI share the fields of this one instance, so any field read inside a
 * posted runnable reflects the state at the time the display thread runs it.
 */
public class AdapterMonitor implements ConnectionMessageListener {

	/**
	 * Holds 1 for login success, 2 for login failed, 3 for reconnect success, 4 for reconnect
	 * failed and 5 for any unrecognised event. Within this class it is read only by the
	 * reconnect-failed branch, to log a run of failures once.
	 */
	int lastMessageEvent = 0;
	/**
	 * When true, activating the project combo asks the server for project areas again. Field
	 * edits, Stop and a failed Start set it to true; a non-empty load or a successful Start sets
	 * it to false.
	 */
	boolean refreshNeededforProjectArea = true;
	/**
	 * Keys are project aliases and values are display names, as getProjectAreaAlias pairs them. It
	 * stays null until the first load, and each load replaces the whole map.
	 */
	private static Map<String, String> projectAreas = null;
	
	/**
	 * The class posts this event name itself, through connectionMessageEvent, when no project
	 * areas come back, so the failure is logged like a library event.
	 */
	private static final String ADAPTER_GET_PROJECTAREA_FAILED = "com.ibm.rqm.adapter.rft.getprojectareafailed";
	/**
	 * Human-readable form of the URL, shown in the repository tooltip and in the mismatch dialog
	 * of setConfigureData.
	 */
	private static final String SERVER_URL_FORM = "https://<rqmserver>[:portnumber]/<contextroot>";
	private static final String SERVER_URL_STR_PATTERN = "(?i)https://([-_\\w\\.])+(:\\d+)?/([-_\\w\\.])+";
	/**
	 * These three tokens are compared case-insensitively with authType, the combo text and saved
	 * connection info. They also serve as the combo labels at indexes 1 to 3 of authOptions, so
	 * for these modes the combo text equals the token.
	 */
	private static final String KERB_AUTH = "KERBEROS";
	private static final String SSL_AUTH = "SSLCERT";
	private static final String KEYSTORE_AUTH = "SMARTCARD";
	
	/**
	 * Set by setUsedData and setUrl. The username mode reads them back into the tab, and urlUsed
	 * is also printed in the login-success message.
	 */
	private String urlUsed;
	private String userUsed;
	private String passwordUsed;

	private String adapterNameUsed;
	private String projectAreaName;
	
	@Override
	public void connectionMessageEvent(String functionName, Exception e) {
		String text = null;
		String statusText = null;
		if (functionName.equals("RQM_MSG_LOGIN_SUCCESS")) {
			lastMessageEvent = 1;
			
			// The timestamp is taken now, so it reflects when the event arrived and not when the
			// display thread gets to the runnable.
			final String time = formatTime();
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					// This branch builds its text inside the runnable because it reads
					// projectsCombo, and SWT widgets may only be read on the display thread.
					String currentProjectArea = projectsCombo.getText().trim();
					// Strips the mnemonic '&' from the localised label so it does not appear in
					// the console line.
					String projectArea = "   <"+ Message.fmt("qmrftadapter.projectarea").replace("&","")+" = "+ currentProjectArea+">";
					String loginText = time + Message.fmt("library.requester.login.message", urlUsed+projectArea) + "\n";
					// Already on the display thread here, so statusRunnable is run directly
					// instead of being posted again.
					new statusRunnable(loginText, Message.fmt("adaptermonitor.status.connected")).run();
				}
			});
		} else if (functionName.equals("RQM_MSG_LOGIN_FAILED")) {
			lastMessageEvent = 2;
			// Prefers the message of the cause wrapped in an AdapterException and falls back to
			// the exception's own message. This branch needs a non-null exception.
			if (e instanceof AdapterException) {
				Throwable t = e.getCause();
				if (t != null) {
					text = t.getMessage();
				}
			}
			if (text == null) {
				text = e.getMessage();
			}
			text +=  "\n";

			statusText = Message.fmt("adaptermonitor.status.updateconnecting");
		} else if (functionName.equals(ADAPTER_GET_PROJECTAREA_FAILED)) {
			// The only caller of this branch passes a null exception, and this branch never reads
			// it. The status label keeps its text because statusText stays null.
			text = Message.fmt("adapterlibrary.failedtoconnect.message") + "\n";
		} else if (functionName.equals("RQM_MSG_RECONNECT_SUCCESS")){
			lastMessageEvent = 3;
			text = Message.fmt("adapterlibrary.requester.reconnecting.message");

			statusText = Message.fmt("adaptermonitor.status.connected");
		} else if (functionName.equals("RQM_MSG_RECONNECT_FAILED")){
			// Only the first failure in a row reaches the console. For example, three failed
			// reconnects in a row log one console entry but set the status label three times,
			// until some branch assigns another value to lastMessageEvent.
			if (lastMessageEvent != 4) {
				lastMessageEvent = 4;
				text = Message.fmt("adapterlibrary.requester.reconnecting.message");

				String t = e.getMessage();
				// Swaps this exact library message for its localised equivalent. Any other message
				// is shown as it is.
				if (t != null && t.equals("The adapter failed to connect to the server")) {
					t = Message.fmt("adapterlibrary.failedtoconnect.message");
				}
				text += "\t" + t + "\n";
			}

			statusText = Message.fmt("adaptermonitor.status.updateconnecting");
		}
		else if (functionName.equals("RQM_MSG_NOT_CONNECTED")) {
			// Changes only the status label and writes nothing to the console.
			statusText = Message.fmt("adaptermonitor.status.notconnected");
		}else if (functionName.equals("NO_LICENSE")) {
			text = "License Error" + "\n";
			statusText = Message.fmt("adaptermonitor.status.notconnected");
		} else {
			// Unrecognised events show nothing, but setting 5 lets the next reconnect failure be
			// logged again.
			lastMessageEvent = 5;
		}

		// A timestamp is added only when there is console text. The second branch posts null text,
		// so only the label changes.
		if (text != null) {
			text = formatTime() + text;
			Display.getDefault().asyncExec(new statusRunnable(text, statusText));
		} else if (statusText != null) {
			Display.getDefault().asyncExec(new statusRunnable(text, statusText));
		}
	}
	
	/**
	 * Returns the current time in the default locale's medium time style, followed by a space, for
	 * use as a console line prefix.
	 */
	private String formatTime(){
		DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
		String curTime = dateFormat.format(Calendar.getInstance().getTime());
		if (curTime != null) curTime += " ";
		return curTime;
	}

	// Appends to the console and sets the status label; meant to run on the display thread
	private class statusRunnable implements Runnable {
		/**
		 * Either string may be null and is then skipped. It touches widgets, so it must run on the
		 * display thread, either posted or called directly from UI code.
		 */
		String text;
		String statusText;
		public statusRunnable(String text, String statusText) {
			this.text = text;
			this.statusText = statusText;
		}
		public void run() {
			if (text != null) {
				eventConsole.append(text);
			}
			if (statusText != null) {
				statusLabel.setText(statusText);
			}
		}
	}
	
	
	/**
	 * A null authType means username and password; otherwise it holds one of the three tokens. The
	 * other four hold per-mode data: setAuthData sets them, and the project combo's activation
	 * listener copies them from the widgets.
	 */
	private String authType = null;
	private String kerberosConfigPath = null;
	private String certificatePath = null;
	private String certificatePassword = null;
	private String keystoreAlias = null;

	/**
	 * Only stores the values in fields and touches no widget. The tab is filled from them later by
	 * updateConfigureTabItemsWithUseddata or the start path.
	 */
	public void setUsedData(String url, String user, String password, String adapterName, String projectArea){
		urlUsed = url;
		userUsed = user;
		passwordUsed = password;
		adapterNameUsed = adapterName;
		projectAreaName = projectArea;
	}
	
	/**
	 * Stores the plain values first, then the authentication data, which also selects the matching
	 * entry in the auth combo.
	 */
	public void setUsedData(String url, String user, String password, String adapterName, String projectArea, String authType, String kerbConfigFile, String certificatePath, String certificatePassword, String keywordAlias){
		
		setUsedData(url, user, password, adapterName, projectArea);
		setAuthData(authType, kerbConfigFile, certificatePath, certificatePassword, keywordAlias);
	}
	/**
	 * Setting the combo text can fire its Modify listener, which rebuilds the widgets for that
	 * mode and sets authType itself. The caller's authType is assigned after that and overwrites
	 * it. A non-null value that matches no token leaves the combo unchanged, and all three isUsing
	 * checks then return false, so the code treats it as username mode.
	 */
	public void setAuthData(String authType, String kerbConfigFile, String certificatePath, String certificatePassword, String keywordAlias) {

		if(authType == null){
			authCombo.setText(authOptions[0]);
		}
		else if(authType.equalsIgnoreCase(KERB_AUTH)){
			authCombo.setText(authOptions[1]);
		}
		else if(authType.equalsIgnoreCase(SSL_AUTH)){
			authCombo.setText(authOptions[2]);
		}
		else if(authType.equalsIgnoreCase(KEYSTORE_AUTH)){
			authCombo.setText(authOptions[3]);
		}

		this.authType = authType;
		this.kerberosConfigPath = kerbConfigFile;
		this.certificatePath = certificatePath;
		this.certificatePassword = certificatePassword;
		this.keystoreAlias = keywordAlias;
	}
	public void setUrl(String url) {
		urlUsed = url;
	}
	
	/**
	 * Writes the widget directly, so it must be called on the display thread.
	 */
	public void setProjectArea(String projectArea){
		projectsCombo.setText(projectArea);
	}
	
	/**
	 * Read by the tray menu's MenuDetect handler to enable or disable Stop Adapter.
	 */
	private boolean adapterStarted = false;
	/**
	 * enableConnectionInfoTab changes widgets directly, so callers must already be on the display
	 * thread. Only the start and stop button change is posted.
	 */
	public void setStarted(boolean set) {
		adapterStarted = set;
		enableConnectionInfoTab(!adapterStarted);

		// Modify the start and stop button in the monitor GUI
		Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					setStartAdapterButton(adapterStarted);
				}
			});
	}

	/**
	 * The caller supplies any newline. The append is posted with asyncExec, so worker threads may
	 * call this.
	 */
	public void updateProcessing(String message) {
		final String text = formatTime() + message;
		Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					eventConsole.append(text);
				}
			});
	}

	/**
	 * Appends "Done" to end a console line that updateProcessing started without a newline.
	 */
	public void updateProcessed() {
		Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					eventConsole.append("Done\n");
				}
			});
	}

	/**
	 * A final copy of the reason is made for the anonymous runnable, which adds it as an indented
	 * line after a line break.
	 */
	public void updateProcessingFailed(String reason) {
		final String lreason = reason; 
		Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					eventConsole.append("\n\tFailed due to " + lreason + "\n");
				}
			});
	}

	/**
	 * Public entry that fills the tab from the values stored by setUsedData and setAuthData.
	 */
	public void updateConfigureTabItemsWithUseddata(){
		updateConfigureTabItemsFromCommandLineInfo();
	}
	
	/**
	 * The mode-specific widgets below (login and password, ConfigLabel and ConfigText, the
	 * certificate and keystore widgets, browseButton) are disposed and recreated whenever the auth
	 * mode changes. At any moment only those of the current mode are live, which is why the code
	 * tests the mode before touching them.
	 */
	private Shell  sShell = null;
	private Label statusLabel = null;
	private Display display;
	private TabFolder tabs = null;
	private TabItem configureTabItem = null;
	private TabItem viewLogTabItem = null;
	/**
	 * Index 0 is the localised username and password label, and indexes 1 to 3 are the tokens.
	 * Code all over the class picks combo text by these indexes, so the order must stay.
	 * authOptionsLinux leaves out the smartcard entry.
	 */
	String [] authOptions = {Message.fmt("adaptermonitor.authtype.usernamepassword"),KERB_AUTH,SSL_AUTH,KEYSTORE_AUTH};
	String [] authOptionsLinux = {Message.fmt("adaptermonitor.authtype.usernamepassword"),KERB_AUTH,SSL_AUTH};
	/**
	 * Certificate paths picked with Browse during this session. The SSL combo is disposed on every
	 * mode switch, so its items are added again from this set each time it is recreated.
	 */
	Set<String> comboItems = new HashSet<String>();
	Label repostoryLabel = null;
	Label authLabel = null;
	Label loginLabel = null;
	Label passwordLabel = null;
	Label adapterIdLabel = null;
	Label projectLabel = null;
	Label ConfigLabel = null;
	Label CertPathLabel = null;
	Label CertPassLabel = null;
	Label keystoreAliasLabel = null;
	Text repositoryText = null;
	Text loginText = null;
	Text passwordText = null;
	Text adapterIdText = null;
	Text eventConsole = null;
	Text ConfigText = null;
	Text CertPassText = null;
	Button projectAreasButton = null;
	Button restoreButton = null;
	Button applyButton = null;
	Button startAdapterButton = null;
	Button stopAdapterButton = null;
	Button savePasswordButton = null;
	Button browseButton = null;
	Combo projectsCombo = null;
	Combo authCombo = null;
	Combo CertPathCombo = null;
	Combo KeystoreAliasCombo = null;
	/**
	 * Stops putInTray from adding a second tray icon.
	 */
	private boolean inTray = false;
	private MenuItem stopMenuItem = null;
	private QMRFTAdapter fAdapter;

	/**
	 * Loaded once by getImage and shared by the shell and the tray item.
	 */
	private Image img = null;

	/**
	 * In the stopped case, Start is enabled first and validatePage may then disable it again, so
	 * Start only ends up enabled when the fields are complete. The display check keeps widgets
	 * untouched after runLoop has disposed the display.
	 */
	private void setStartAdapterButton(boolean adapterStarted) {
		if (adapterStarted) {
			startAdapterButton.setEnabled(false);
			stopAdapterButton.setEnabled(true);
		} else {
			// Only start up if the display is not disposed
			if (display != null && !display.isDisposed()) {
				startAdapterButton.setEnabled(true);
				stopAdapterButton.setEnabled(false);
				validatePage();
			}	
		}
	}


	/**
	 * Apply handler. It checks the URL's shape, saves the connection settings through the
	 * AdapterConnectionFactory overload for the current mode, then saves the adapter name and
	 * project area.
	 */
	private void setConfigureData() {
		String serverUrl = null;
		if (repositoryText != null) {
			serverUrl = repositoryText.getText();
		}
		// A URL that does not match the pattern only triggers a Yes/No dialog. Answering Yes saves
		// it anyway, and any other answer abandons the whole Apply.
		if ((serverUrl == null) || !serverUrl.matches(SERVER_URL_STR_PATTERN)){	
			final MessageBox mbox = new MessageBox(sShell, SWT.YES | SWT.NO);
			mbox.setText(sShell.getText());
			mbox.setMessage(Message.fmt("adaptermonitor.repository.serverurlform", SERVER_URL_FORM, serverUrl));
			if (mbox.open() != SWT.YES) {
				return;
			}		
		}

		String password = null;
		
		// The password is only passed on when the save password check box is shown and selected
		if (savePasswordButton.isVisible() && savePasswordButton.getSelection()) {
			if(passwordText != null && !passwordText.isDisposed())
				password = passwordText.getText();
			else if(CertPassText != null && !CertPassText.isDisposed()){
				password = CertPassText.getText();
			}
		}
		
		// Save the configure settings for the adapter
		try {
			// With a connection file from the command line, the settings go to that file;
			// otherwise the overloads without the file argument are used. The getInstance
			// arguments are positional, so slots that do not apply to a mode are passed as null.
			if (connectionFile != null) {
				if (isUsingKerbAuthentication()){
					AdapterConnectionFactory.getInstance("", null, repositoryText.getText(), authType, ConfigText.getText(), connectionFile);
				}
				else if(isUsingSSLAuthentication()){
					AdapterConnectionFactory.getInstance("", null, repositoryText.getText(), null, null, null, null, authType, null, null, CertPathCombo.getText(), password, connectionFile);
				}
				else if(isUsingKeystoreAuthentication()){
					AdapterConnectionFactory.getInstance("", null, repositoryText.getText(), null, null, null, null, authType, null, KeystoreAliasCombo.getText(), null, null, connectionFile);
				}
				else{
					AdapterConnectionFactory.getInstance(loginText.getText(), password, repositoryText.getText(), "", "", connectionFile);
				}
			} else {
				if (isUsingKerbAuthentication()){
					Logger.Log.debug("using kerberos and connection file is null");
					AdapterConnectionFactory.getInstance("", null, repositoryText.getText(), authType, ConfigText.getText() );
				}
				else if(isUsingSSLAuthentication()){
					Logger.Log.debug("using SSL and connection file is null");
					AdapterConnectionFactory.getInstance("", null, repositoryText.getText(), null, null, null, null, authType, null, null, CertPathCombo.getText(), password);
				}
				else if(isUsingKeystoreAuthentication()){
					Logger.Log.debug("using smartcard and connection file is null");
					AdapterConnectionFactory.getInstance("", null, repositoryText.getText(), null, null, null, null, authType, null, KeystoreAliasCombo.getText(), null, null);
				}
				else{
					AdapterConnectionFactory.getInstance(loginText.getText(), password, repositoryText.getText(), "", "");
				}
			}
		} catch (IOException e) {
			getMonitor().updateProcessing(Message.fmt("failconfiguredata") + "\n");
			Logger.Log.error(Message.fmt("failconfiguredata") + e.getMessage());
		}
		
		// A changed name is saved. An unchanged name is saved only when it equals the
		// system-generated one, so the same generated name is reused on the next launch.
		String name = adapterIdText.getText(); 
		if (name != null) {
			String oldName = AdapterOptions.getAdapterDisplayName();
			if (!name.equals(oldName)) {
				// The name has been changed, save the new name
				AdapterOptions.updateAdpaterName(name);
			} else {
				if (name.equals(AdapterOptions.getSystemGeneratedDisplayName())) {
					// Save the system generated name so the same name will be used next time
					AdapterOptions.updateAdpaterName(name);
				}
			}
		}	
		
		// Always saved through RFTAdapterConnectionInfo, with or without a connection file. The
		// log line names the default connection file.
		String projectArea = projectsCombo.getText();
		if (projectArea != null) {
			RFTAdapterConnectionInfo.setProjectArea(projectArea);
			Logger.Log.info("Save Project Area Info "+RFTAdapterConnectionInfo.getDefaultConnectionFile());
			
		}
	}

	private void updateConfigureTabItemsFromCommandLineInfo(){
		Logger.Log.debug("RFT adapter started from cmd line with args");
	    // Fills the tab from the values kept by setUsedData and setAuthData. Only the widgets of
	    // the current mode exist, so only those are set; setText turns the null fields the username
	    // branch may pass into empty text.
	    repositoryText.setText(urlUsed);

		if(isUsingKerbAuthentication()){
			Logger.Log.debug("Using kerberos from cmd line");
			authCombo.setText(authOptions[1]);
			if (kerberosConfigPath != null) {
				ConfigText.setText(kerberosConfigPath);
			}
		}
		else if(isUsingSSLAuthentication()){
			Logger.Log.debug("Using SSL from cmd line");
			authCombo.setText(authOptions[2]);
			if (certificatePath != null) {
				CertPathCombo.setText(certificatePath);
			}
			if (certificatePassword != null) {
				CertPassText.setText(certificatePassword);
			}
		}
		else if(isUsingKeystoreAuthentication()){
			Logger.Log.debug("Using smartcard from cmd line");
			authCombo.setText(authOptions[3]);
			if (keystoreAlias != null) {
				KeystoreAliasCombo.setText(keystoreAlias);
			}
		}
		else{
			Logger.Log.debug("Using username and password from cmd line");
			authCombo.setText(authOptions[0]);
			setText(loginText, userUsed);
			setText(passwordText, passwordUsed);
		}
		// The adapter name and project area are set the same way in every mode, with null turned
		// into empty text.
		setText(adapterIdText, adapterNameUsed);
		setText(projectsCombo, projectAreaName);
	}
	
	/**
	 * setAuthData runs first, so the five-argument overload sees the new mode in its isUsing
	 * checks and the widgets of that mode already exist.
	 */
	public void updateConfigureTabItems(String repository, String user, String password, String projectArea, String adapterName, String authType, String kerbConfigFile, String certificatePath, String certificatePassword, String keywordAlias){
		Logger.Log.debug("update configure tab items");
		setAuthData(authType, kerbConfigFile, certificatePath, certificatePassword, keywordAlias); 
		 updateConfigureTabItems(repository, user, password, projectArea, adapterName);
	}
	
	/**
	 * The user and password come from the arguments, but the Kerberos, certificate and keystore
	 * values come from the fields set by setAuthData. Values for the other modes are ignored
	 * because their widgets are disposed.
	 */
	public void updateConfigureTabItems(String repository, String user, String password, String projectArea, String adapterName) {
		setText(repositoryText, repository);
		if (isUsingKerbAuthentication()){
			Logger.Log.debug("Using kerberos , update config atb");
			authCombo.setText(authOptions[1]);
			if (kerberosConfigPath != null) {
				setText(ConfigText, kerberosConfigPath);
			}
		}
		else if(isUsingSSLAuthentication()){
			Logger.Log.debug("Using SSL , update config atb");
			authCombo.setText(authOptions[2]);
			if (certificatePath != null) {
				setText(CertPathCombo, certificatePath);
			}
			if (certificatePassword != null) {
				setText(CertPassText, certificatePassword);
			}
		}
		else if(isUsingKeystoreAuthentication()){
			Logger.Log.debug("Using smartcard , update config atb");
			authCombo.setText(authOptions[3]);
			if (keystoreAlias != null) {
				setText(KeystoreAliasCombo, keystoreAlias);
			}
		}
		else{
			Logger.Log.debug("Using username and password , update config tab");
			authCombo.setText(authOptions[0]);
			setText(loginText, user);
			setText(passwordText, password);
		}
		setText(projectsCombo, projectArea);
		setText(adapterIdText, adapterName);
	}
	
	/**
	 * SWT's setText does not accept null, so null becomes an empty string. Widgets other than Text
	 * and Combo are ignored.
	 */
	private void setText(Widget control,String value){
		if (value == null) {
			value = "";
		} 
		if(control instanceof Text)
			((Text) control).setText(value);
		else if(control instanceof Combo)
			((Combo) control).setText(value);
	}

	/**
	 * populates the config  tab. If connectionFile was provided the data is taken from connectionFile. 
	 * Else the default connection info is used to determine the configuration
	 */
	public void updateConfigureTabItems() {
		// Restore handler. A FileNotFoundException is reported and the tab is left as it is. The
		// combo text is set before the mode fields are filled, because its Modify listener creates
		// the widgets those fields live in.
		IAdapterConnectionInfo conn = null;
		try {
			if (connectionFile != null) {
				conn = AdapterConnectionFactory.getInstance(connectionFile);
			} else {
				conn = AdapterConnectionFactory.getInstance();
			}
		} catch (FileNotFoundException e) {
			getMonitor().updateProcessing(Message.fmt("failrestoreconninfo"));
			Logger.Log.error(Message.fmt("failconfiguredata") + e.getLocalizedMessage());
			return;
		}
		if (conn.hasAdapterURL()) {
			repositoryText.setText(conn.getAdapterURL());
		} else {
			repositoryText.setText("");
		}

		// Any stored type other than the three tokens, or no stored type at all, selects the
		// username and password entry.
		if(conn.hasAuthenticationType()){
		    	
			if(conn.getAuthenticationType().equalsIgnoreCase(KERB_AUTH)){
				authCombo.setText(authOptions[1]);
			}	
			else if(conn.getAuthenticationType().equalsIgnoreCase(SSL_AUTH)){
				authCombo.setText(authOptions[2]);
			}
			else if(conn.getAuthenticationType().equalsIgnoreCase(KEYSTORE_AUTH)){
				authCombo.setText(authOptions[3]);
			}
			else{
				authCombo.setText(authOptions[0]);	
			}
		}
		else{
			authCombo.setText(authOptions[0]);		
		}

		// Branches on the combo text rather than authType. The localised default label equals none
		// of the tokens, so it always reaches the else branch.
		if(authCombo.getText().equalsIgnoreCase(KERB_AUTH)){
			if (conn.hasKerberosConfigPath()) {
				ConfigText.setText(conn.getKerberosConfigPath());
			} else {
				ConfigText.setText("");
			}
		}
		else if(authCombo.getText().equalsIgnoreCase(SSL_AUTH)){
			if (conn.hasCertificatePath()) {
				CertPathCombo.setText(conn.getCertificatePath());
			} else {
				CertPathCombo.setText("");
			}
			// A stored password also ticks the save-password box, so pressing Apply again keeps
			// the password saved.
			if(conn.hasCertificatePassword()){
				CertPassText.setText(conn.getCertificatePassword());
				savePasswordButton.setSelection(true);
			}
			else{
				CertPassText.setText("");
				savePasswordButton.setSelection(false);
			}		
		}
		else if(authCombo.getText().equalsIgnoreCase(KEYSTORE_AUTH)){
			if (conn.hasKeystoreAlias()) {
				KeystoreAliasCombo.setText(conn.getKeystoreAlias());
			} else {
				KeystoreAliasCombo.setText("");
			}
		}
		else{
			if (conn.hasAdapterUser()) {
				loginText.setText(conn.getAdapterUser());
			} else {
				loginText.setText("");
			}
			if (conn.hasPassword()) {
				String passwd = conn.getAdapterPassword();

				conn.getVersion();    // Get the version of the file
				passwordText.setText(passwd);
				savePasswordButton.setSelection(true);
			} else {
				// User didnt ask to save the password
				passwordText.setText("");
				savePasswordButton.setSelection(false);
			}
		}
		// Connection info wins over the default connection file, and a non-null project area from
		// the options file then overrides both. For example, "A" stored in the connection info and
		// "B" in the options gives "B".
		if (conn.hasProjectArea()) {
			if (conn.getProjectArea() != null) {
				projectsCombo.setText(conn.getProjectArea());
			} else {
				projectsCombo.setText("");
			}
		}
		else
		{
			String projectAreaName = RFTAdapterConnectionInfo.getProjectArea(RFTAdapterConnectionInfo
					.getDefaultConnectionFile());
			if (projectAreaName != null) {
				projectsCombo.setText(projectAreaName);
			} else {
				projectsCombo.setText("");
			}
		}

		// Passing null makes the options parser use its default file, as the trailing comment
		// notes.
		AdapterOptions.parseOptionsFile(null);  // just use the default set of options
		String projectAreaName = AdapterOptions.getProjectAreaName();
		
		if (projectAreaName != null) {
			projectsCombo.setText(AdapterOptions.getProjectAreaName());
		}

		String adapterName = AdapterOptions.getAdapterDisplayName();
		adapterIdText.setText(adapterName);

	}
	
	private Image getImage() {
		if (img == null) {
			img = AdapterImages.getImage(display);
		}
		return img;
	}
	
	/**
	 * This method initializes sShell
	 */
	private void createSShell() {
		sShell = new Shell(display);
		sShell.setText(Message.fmt("adaptermonitor.shell.title"));
		sShell.setVisible(false);
		
		sShell.setImage(getImage());   // Set the icon in the upper left
		sShell.addListener(SWT.Close, new Listener() {
				public void handleEvent(Event event) {
					if (fAdapter != null) {
						onStopSelected();
					}
				}
		});
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		gridLayout.makeColumnsEqualWidth = true;
		sShell.setLayout(gridLayout);
		Label titleLabel = new Label(sShell, SWT.NONE);
		GridData labelgridData = new org.eclipse.swt.layout.GridData(GridData.FILL_BOTH);
		labelgridData.horizontalSpan = 4;
		titleLabel.setText(Message.fmt("adaptermonitor.shell.label"));
		titleLabel.setLayoutData(labelgridData);
		
		tabs = new TabFolder(sShell, SWT.TOP | SWT.RIGHT); 
		org.eclipse.swt.layout.GridData tabsGrid = new GridData(GridData.FILL_BOTH);
		tabsGrid.horizontalSpan = 4;
		tabs.setLayoutData(tabsGrid);

		tabs.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					if (event.item == null) { return; }
				}
			});

		// Create the tab item for the configure data.
		configureTabItem = new TabItem(tabs, SWT.NULL);
		configureTabItem.setText(Message.fmt("adaptermonitor.configure.title"));
		Control content = createConfigureTabItemChild();
		configureTabItem.setControl(content);

		viewLogTabItem = new TabItem(tabs, SWT.NULL);
		viewLogTabItem.setText(Message.fmt("adaptermonitor.console.title"));
		 
		// The console is a child of the TabFolder because SWT needs a TabItem's control to be a
		// child of its folder.
		eventConsole = new Text(tabs, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = 4;
		data.heightHint = 80;
		eventConsole.setLayoutData(data);
		viewLogTabItem.setControl(eventConsole);

		statusLabel = new Label(sShell, SWT.NONE);
		data = new GridData();
		data.horizontalSpan = 2;
		data.widthHint = 3;
		data.horizontalAlignment = GridData.FILL;
		statusLabel.setLayoutData(data);
		statusLabel.setText(Message.fmt("adaptermonitor.status.notconnected"));

		startAdapterButton = new Button(sShell, SWT.PUSH);
		data = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		data.horizontalSpan = 1;
		startAdapterButton.setLayoutData(data);
		// Start begins disabled, and validatePage enables it once all required fields are filled.
		startAdapterButton.setEnabled(false);
		startAdapterButton.setText(Message.fmt("adaptermonitor.start.text"));
		startAdapterButton.addListener(SWT.Selection, new Listener() {
				public void handleEvent(org.eclipse.swt.widgets.Event event) {
					String text = formatTime()+Message.fmt("qmrftadapter.startingadapter")+"\n";
					String statusText = Message.fmt("adaptermonitor.status.updateconnecting");
					// An empty adapter name is replaced by the default display name and written
					// back to the field, so startAdapter below receives it.
					String adapterName = adapterIdText.getText(); 
					if(adapterName.length() == 0){
						adapterName = AdapterOptions.getAdapterDisplayName();
						adapterIdText.setText(adapterName);
					}
					new statusRunnable(text, statusText).run();

					Thread t = null;

					// Each branch reads only the widgets of the current mode, since the others are
					// disposed. In Kerberos mode the config path comes from the kerberosConfigPath
					// field, which setAuthData or the project combo's activation last set, not
					// from ConfigText.
					if(isUsingKerbAuthentication()){
						Logger.Log.debug("Starting adapter thread for kerberos");
						t = QMRFTAdapter.startAdapter(repositoryText.getText(),null, null,
								adapterIdText.getText(), projectsCombo.getText(), authType, kerberosConfigPath , null, null, null);
					}
					else if(isUsingSSLAuthentication()){
						Logger.Log.debug("Starting adapter thread for SSL");
						t = QMRFTAdapter.startAdapter(repositoryText.getText(),null, null,
								adapterIdText.getText(), projectsCombo.getText(), authType, null, CertPathCombo.getText() , CertPassText.getText(), null);
					}
					else if(isUsingKeystoreAuthentication()){
						Logger.Log.debug("Starting adapter thread for smartcard");
						t = QMRFTAdapter.startAdapter(repositoryText.getText(),null, null,
								adapterIdText.getText(), projectsCombo.getText(), authType, null, null , null, KeystoreAliasCombo.getText());
					}
					else{
						Logger.Log.debug("Starting adapter thread");
						t = QMRFTAdapter.startAdapter(repositoryText.getText(),loginText.getText(), passwordText.getText(),
								adapterIdText.getText(), projectsCombo.getText(), authType, kerberosConfigPath , null, null, null);
					}
					// A null thread is treated as a failed start.
					if (t != null) {
						// On success setStarted(true) locks the configuration tab, and the project
						// list is kept until the next edit.
						setStarted(true);
						refreshNeededforProjectArea = false;
					} else {
						// On failure the adapter reference is cleared, the status shows
						// disconnected and the console tab is shown. showConsoleTab enters
						// runLoop, so this handler does not return until the shell is disposed,
						// while events keep being dispatched in the nested loop.
						setStarted(false);
						refreshNeededforProjectArea = true;
						setAdapter(null);
						statusText = Message.fmt("adaptermonitor.status.disconnected");
						Display.getDefault().asyncExec(new statusRunnable(null, statusText));

						showConsoleTab();
					}
				}
			});



		stopAdapterButton = new Button(sShell, SWT.PUSH);
		stopAdapterButton.setText(Message.fmt("adaptermonitor.stop.text"));
		data = new GridData(SWT.RIGHT);
		data.horizontalSpan = 1;
		stopAdapterButton.setLayoutData(data);
		stopAdapterButton.setEnabled(false);
		stopAdapterButton.addListener(SWT.Selection, new Listener() {
				public void handleEvent(org.eclipse.swt.widgets.Event event) {
					onStopSelected();
				}
			});
		// Packing the tabs and the shell sizes the window to the configuration tab's preferred
		// size.
		tabs.pack();
		sShell.pack();
		
	}

	/**
	 * When an execution or recording capability is running, the user must confirm first, and
	 * answering No leaves the adapter running and the UI untouched. Otherwise the capability is
	 * stopped, then the adapter, before the reference is cleared.
	 */
	public void onStopSelected () {
		if (fAdapter != null) {
			RFTProcessor processor = (RFTProcessor)fAdapter.getProcessor();
			RFTCapabilityThread rftCapability;
			if(  processor != null)
				rftCapability = processor.getRunningCapability();
			else rftCapability = null;
			if(rftCapability != null){
				final MessageBox mbox = new MessageBox(sShell, SWT.YES | SWT.NO);
				mbox.setText(sShell.getText());
				if (rftCapability instanceof RFTExecutionThread) {
					mbox.setMessage(Message.fmt("qmrftadapter.stopadapter.execute.warning"));
				} else {
					mbox.setMessage(Message.fmt("qmrftadapter.stopadapter.record.warning"));
				}
				if (mbox.open() != SWT.YES) {
					return;
				}
				rftCapability.stopProcess();
			}
			fAdapter.stop();
			Thread t = fAdapter.getAdapterThread();
			try {
				if (t != null) { t.wait(); }
			} catch (Exception e) {
				Logger.Log.debug("Exception while stopping the adapter " + e.getMessage());
			}
			fAdapter = null;
		}

		// The UI is reset even when no adapter was set. statusRunnable runs directly here, so this
		// method must be called on the display thread.
		stopAdapterButton.setEnabled(false);
		refreshNeededforProjectArea = true;
		setStarted(false);

		String text = formatTime()+Message.fmt("qmrftadapter.stopadapter")+"\n";
		String statusText = Message.fmt("adaptermonitor.status.disconnected");
		(new statusRunnable(text, statusText)).run();
		
	}
	
	/**
	 * A required label gets " * " after its name. Labels span 3 of the 12 columns, so a label and
	 * a 9-column field fill one row.
	 */
	private Label createLabel(Composite parent, String name, String tooltip, boolean required) {
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan =3;

		Label l1 = new Label(parent, SWT.NONE);
		if (required) {
			l1.setText(name + " * ");
		} else {
			l1.setText(name + " ");
		}
		l1.setLayoutData(gridData);
		l1.setToolTipText(tooltip);
		return l1;
	}

	/**
	 * Fields span 9 columns. The Kerberos config field spans 7 to leave room for the 2-column
	 * Browse button, and it is recognised by comparing the name with that label's message.
	 */
	private Text createItem(Composite parent, String name, String tooltip, boolean required) {
		Text control = new Text(parent, SWT.BORDER | SWT.SINGLE | SWT.WRAP);
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		if(!name.equalsIgnoreCase(Message.fmt("adaptermonitor.configfile.label")))
			gridData.horizontalSpan = 9;
		else
			gridData.horizontalSpan = 7;
		gridData.widthHint =100;

		control.setLayoutData(gridData);
		
		// Activating any field enables Restore and Apply and marks the project list stale, because
		// the credentials may be about to change.
		control.addListener(SWT.Activate, new Listener() {
			public void handleEvent(Event e) {
				restoreButton.setEnabled(true);
				applyButton.setEnabled(true);
				refreshNeededforProjectArea = true;
			}
		});
		// Only required fields re-check the page on every edit. Optional ones such as the password
		// do not change whether Start is enabled.
		if (required) {
			control.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent event) {
					validatePage();
				}								
			});								
		}
			
		control.setToolTipText(tooltip);
		return control;
	}
	
	/**
	 * Uses the same 9 and 7 column rule, keyed on the tooltip: the certificate location combo gets
	 * 7 to fit Browse. Only the keystore combo gets a validation listener here; callers add
	 * listeners to the others.
	 */
	private Combo createComboItem(Composite parent, int style, String tooltip) {
		
		Combo temp = new Combo(parent, style);
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		if(!tooltip.equalsIgnoreCase(Message.fmt("adaptermonitor.certificate.location.tooltip")))
			gridData.horizontalSpan = 9;
		else
			gridData.horizontalSpan = 7;
		gridData.widthHint =100;

		temp.setLayoutData(gridData);
		
		if(tooltip.equalsIgnoreCase(Message.fmt("adaptermonitor.keystore.tooltip"))){
			temp.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent event) {
					validatePage();
				}								
			});								
		}
		
		temp.setToolTipText(tooltip);
		temp.setText("");
		return temp;
	}
	
	// Enables the start button only when all required fields are filled in
	private void validatePage() {		
		// The checks run in order: URL, auth type, user (username mode only), certificate location
		// (SSL only), keystore alias (smartcard only), then project area. The first empty one
		// disables Start, puts a warning naming that field in the status label and returns. For
		// example, with the URL filled but the user empty in username mode, the project combo is
		// disabled and the status names the login field.
		if (projectsCombo != null &&  startAdapterButton != null) {
			String statusText = null;
			
			String repoText = null;
			if (repositoryText != null) {
				repoText = repositoryText.getText();
			}
			if (repoText == null || repoText.trim().length() == 0) {
				projectsCombo.setEnabled(false);
				startAdapterButton.setEnabled(false);
				String reqField = Message.fmt("adaptermonitor.repository.label");
				// Drops the last character of the label text before it goes into the warning, and
				// stripOffAmpersand then removes the mnemonic.
				reqField = reqField.substring(0, reqField.length() - 1);
				statusText = Message.fmt("adaptermonitor.status.requiredfield.warning", reqField);
				statusText = stripOffAmpersand(statusText);
				new statusRunnable(null, statusText).run();
				return;
			}
			
			String authTypeUsed = null;
			if (authCombo != null) {
				authTypeUsed = authCombo.getText();
			}
			if (authTypeUsed == null || authTypeUsed.trim().length() == 0) {
				projectsCombo.setEnabled(false);
				startAdapterButton.setEnabled(false);
				String reqField = Message.fmt("qmrftadapter.authtype");
				reqField = reqField.substring(0, reqField.length() - 1);
				statusText = Message.fmt("adaptermonitor.status.requiredfield.warning", reqField);
				statusText = stripOffAmpersand(statusText);
				new statusRunnable(null, statusText).run();
				return;
			}

			if(!(authCombo.getText().equalsIgnoreCase(KERB_AUTH)) && !(authCombo.getText().equalsIgnoreCase(SSL_AUTH))
					&& !(authCombo.getText().equalsIgnoreCase(KEYSTORE_AUTH))){
				String userName = null;
				if (loginText != null) {
					userName = loginText.getText();
				}
				if (userName == null || userName.trim().length() == 0) {
					projectsCombo.setEnabled(false);
					startAdapterButton.setEnabled(false);
					String reqField = Message.fmt("adaptermonitor.login.label");
					reqField = reqField.substring(0, reqField.length() - 1);
					statusText = Message.fmt("adaptermonitor.status.requiredfield.warning", reqField);
					statusText = stripOffAmpersand(statusText);
					new statusRunnable(null, statusText).run();
					return;
				}
			}
			if(authCombo.getText().equalsIgnoreCase(SSL_AUTH)){

				String certLocation = null;
				if (CertPathCombo != null) {
					certLocation = CertPathCombo.getText();
				}
				if (certLocation == null || certLocation.trim().length() == 0) {
					projectsCombo.setEnabled(false);
					startAdapterButton.setEnabled(false);
					String reqField = Message.fmt("adaptermonitor.certificate.location.label");
					reqField = reqField.substring(0, reqField.length() - 1);
					statusText = Message.fmt("adaptermonitor.status.requiredfield.warning", reqField);
					statusText = stripOffAmpersand(statusText);
					new statusRunnable(null, statusText).run();
					return;
				}
			}
			if(authCombo.getText().equalsIgnoreCase(KEYSTORE_AUTH)){

				String certSelect = null;
				if (KeystoreAliasCombo != null) {
					certSelect = KeystoreAliasCombo.getText();
				}
				// Unlike the other checks, this one does not trim, so only a truly empty alias
				// counts as missing.
				if (certSelect == null || certSelect.length() == 0) {
					projectsCombo.setEnabled(false);
					startAdapterButton.setEnabled(false);
					String reqField = Message.fmt("adaptermonitor.keystore.label");
					reqField = reqField.substring(0, reqField.length() - 1);
					statusText = Message.fmt("adaptermonitor.status.requiredfield.warning", reqField);
					statusText = stripOffAmpersand(statusText);
					new statusRunnable(null, statusText).run();
					return;
				}
			}
			// The project combo is enabled once every credential check above has passed, even
			// while the project area itself is still empty.
			projectsCombo.setEnabled(true);
			String projArea = null;
			if (projectsCombo != null) {
				projArea = projectsCombo.getText();
			}
			if (projArea == null || projArea.trim().length() == 0) {
				startAdapterButton.setEnabled(false);
				String reqField = Message.fmt("qmrftadapter.projectarea");
				reqField = reqField.substring(0, reqField.length() - 1);
				statusText = Message.fmt("adaptermonitor.status.requiredfield.warning", reqField);
				statusText = stripOffAmpersand(statusText);
				new statusRunnable(null, statusText).run();
				return;
			}
		 
			startAdapterButton.setEnabled(true);
			statusText = Message.fmt("adaptermonitor.status.notconnected");
			new statusRunnable(null, statusText).run();
		}
	}
	
	/**
	 * Returns the display names in the map's value iteration order. It needs projectAreas to be
	 * non-null, which holds at its only call site, right after a non-empty load.
	 */
	private String[] getProjectAreaNames() {
		String [] retObject = new String[projectAreas.size()];
		Iterator<String> itr = projectAreas.values().iterator();
		int index = 0;
		while (itr.hasNext()) {
			retObject[index] = itr.next().toString();
			index++;
		}
		return retObject;
	}

	/**
	 * Given a project area name, returns the corresponding project alias
	 * from the map, or null if it is not found.
	 */
	public static String getProjectAreaAlias(String pa){
		// Walks the values and keySet in step, pairing each name with the key at the same
		// iteration position. With duplicate names the first match wins, and null is returned
		// before any load.
		if (projectAreas != null) {
			Iterator<String> itr = projectAreas.values().iterator();
			Iterator<String> itrA = projectAreas.keySet().iterator();
			String area;
			String alias;
			while (itr.hasNext()) {
				area = itr.next().toString();
				alias = itrA.next().toString();
				if(area.equals(pa))
					return alias;
			}
		}
		return null;	
	}

	/**
	 * Builds the basic URL, login and password record, then adds only the fields of the given
	 * mode. A null or unrecognised authType leaves just the basic fields.
	 */
	private ServerInformation setServerInformation(String url, String user, String password, String authType, String kerbConfigFile, String certificatePath, String certificatePassword, String keystoreAlias) {
			ServerInformation si = setServerInformation(url, user, password);
			if(authType != null && authType.equalsIgnoreCase(KERB_AUTH)){
				si.setAuthenticationType(authType);
				si.setKerberosConfigPath(kerbConfigFile);
			}
			else if(authType != null && authType.equalsIgnoreCase(SSL_AUTH)){
				si.setAuthenticationType(authType);
				si.setCertificatePath(certificatePath );
				si.setCertificatePassword(certificatePassword);
			}
			else if(authType != null && authType.equalsIgnoreCase(KEYSTORE_AUTH)){
				si.setAuthenticationType(authType);
				si.setKeystoreAlias(keystoreAlias);
			}
			return si;
	}
	private ServerInformation setServerInformation(String url, String user, String password){
		ServerInformation si = new ServerInformation(url);
		si.setLogin(user);
		si.setPassword(password);
		return si;
	}
	
	/**
	 * Each entry overwrites the previous one, so only the last stays visible. For a directory,
	 * File.list gives bare names: three entries leave the third name showing, without its
	 * directory. A Text target is also made editable.
	 */
	public void displayFiles(String[] files, Widget control ){ 

		for (int i = 0; files != null && i < files.length; i++)
		{
		      if(control instanceof Text){
		    	((Text) control).setText(files[i]);
		    	((Text) control).setEditable(true);
		      }
		      else if(control instanceof Combo){
		    	((Combo) control).setText(files[i]);
		      }
		}
	}

	/**
	 * Builds the contents of the configuration tab: server, authentication,
	 * project area and adapter name fields plus the restore and apply buttons.
	 */
	private Control createConfigureTabItemChild() {
		// Twelve equal columns. Creation order sets the row order, which is why recreated widgets
		// are put back with moveBelow and moveAbove.
		Composite  layoutComposite = new Composite(tabs, SWT.NULL);
		
		GridLayout gridLayout = new GridLayout();

		gridLayout.numColumns = 12;
		layoutComposite.setLayout(gridLayout);
		gridLayout.makeColumnsEqualWidth = true;
		
		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		gridData.horizontalSpan = 12;
		gridData.horizontalAlignment = GridData.HORIZONTAL_ALIGN_FILL;
		gridData.verticalAlignment = GridData.VERTICAL_ALIGN_FILL;
		layoutComposite.setLayoutData(gridData);
		
	    repostoryLabel= createLabel(layoutComposite, Message.fmt("adaptermonitor.repository.label"), Message.fmt("adaptermonitor.repository.tooltip", SERVER_URL_FORM), true);
		repositoryText = createItem(layoutComposite, Message.fmt("adaptermonitor.repository.label"), Message.fmt("adaptermonitor.repository.tooltip", SERVER_URL_FORM), true);
		
		authLabel= createLabel(layoutComposite, Message.fmt("qmrftadapter.authtype"), Message.fmt("qmrftadapter.authtype"), true);
		authCombo = createComboItem(layoutComposite, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY | SWT.DROP_DOWN, Message.fmt("qmrftadapter.authtype"));
		authCombo.setEnabled(true);
		// The smartcard entry is offered only when the OS name contains "windows"; other systems
		// get the three-entry list.
		String os = System.getProperty("os.name");
		boolean isWindows = os.toLowerCase().contains("windows");
		if(!isWindows)
			authCombo.setItems(authOptionsLinux);
		else
			authCombo.setItems(authOptions);

		loginLabel= createLabel(layoutComposite, Message.fmt("adaptermonitor.login.label"), Message.fmt("adaptermonitor.login.tooltip"), true);
		loginText = createItem(layoutComposite, Message.fmt("adaptermonitor.login.label"), Message.fmt("adaptermonitor.login.tooltip"), true);

		passwordLabel= createLabel(layoutComposite, Message.fmt("adaptermonitor.password.label"), Message.fmt("adaptermonitor.password.tooltip"), false);
		passwordText = createItem(layoutComposite, Message.fmt("adaptermonitor.password.label"), Message.fmt("adaptermonitor.password.tooltip"), false);
		passwordText.setEchoChar('*');


		// On each mode change the listener disposes the other modes' widgets and creates the
		// missing ones for the new mode, then sets authType. The project combo is disabled because
		// the credentials changed, and the final validatePage enables it again when the fields
		// allow.
		authCombo.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event e) {
				projectsCombo.setEnabled(false);
				if (authCombo.getText().equalsIgnoreCase(KERB_AUTH)){
					
					if(loginLabel != null){
						loginLabel.dispose();
					}
					if(loginText != null){
						loginText.dispose();
					}
					if(passwordLabel != null){
						passwordLabel.dispose();
					}
					if(passwordText != null){
						passwordText.dispose();
					}
					// The save-password box is only hidden, not disposed, because it is created
					// once and never recreated.
					if(savePasswordButton != null){
						savePasswordButton.setVisible(false);
					}
					if(CertPathLabel != null){
						CertPathLabel.dispose();
					}
					if(CertPassLabel != null){
						CertPassLabel.dispose();
					}
					if(keystoreAliasLabel != null){
						keystoreAliasLabel.dispose();
					}
					if(CertPathCombo != null){
						CertPathCombo.dispose();
					}
					if(CertPassText != null){
						CertPassText.dispose();
					}
					if(KeystoreAliasCombo != null){
						KeystoreAliasCombo.dispose();
					}
					if(browseButton != null){
						browseButton.dispose();
					}
					// Each widget is placed right after the previous one: auth combo, config
					// label, config field, Browse. This puts the Kerberos row directly under the
					// auth type.
					if (ConfigLabel == null || ConfigLabel.isDisposed()) {

		 				ConfigLabel = createLabel(layoutComposite, Message.fmt("adaptermonitor.configfile.label"), Message.fmt("adaptermonitor.configfile.tooltip"), false);
		 				ConfigLabel.moveBelow(authCombo);
					}

					if(ConfigText == null || ConfigText.isDisposed()){

		 				ConfigText = createItem(layoutComposite, Message.fmt("adaptermonitor.configfile.label"), Message.fmt("adaptermonitor.configfile.tooltip"), false);
		 				ConfigText.moveBelow(ConfigLabel);
					}

					if(browseButton == null || browseButton.isDisposed()){
						browseButton = new Button(layoutComposite, SWT.PUSH);
						browseButton.setText(Message.fmt("adaptermonitor.browsebutton.label"));
						browseButton.setEnabled(true);
						GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_END);
						gridData.horizontalSpan = 2;
						gridData.widthHint = 80;
						browseButton.setLayoutData(gridData);
						browseButton.moveBelow(ConfigText);
						browseButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent e){
								// A chosen file puts its path in the field. A chosen directory
								// puts its file names through displayFiles, so only the last name
								// remains.
								FileDialog dialog = new FileDialog(sShell, SWT.NONE);
							    // Open the File Dialog
							    String path = dialog.open();
							    // Set the text box to the new selection
							    if (path != null) {
							    	File file = new File(path);
								    if (file.isFile()) {
							    	displayFiles(new String[]{ file.toString() } , ConfigText  );
								    }
								    else {
								    	displayFiles(file.list() , ConfigText);
								    }
								}
							}
						});					
					}
					authType = KERB_AUTH;
					Logger.Log.debug("auth type is kerberos");
				}
				else if (authCombo.getText().equalsIgnoreCase(SSL_AUTH)){
					
					
					if(loginLabel != null){
						loginLabel.dispose();
					}
					if(loginText != null){
						loginText.dispose();
					}
					if(passwordLabel != null){
						passwordLabel.dispose();
					}
					if(passwordText != null){
						passwordText.dispose();
					}
					if(savePasswordButton != null){
						savePasswordButton.setVisible(true);
					}
					if(ConfigLabel != null){
						ConfigLabel.dispose();
					}
					if(ConfigText != null){
						ConfigText.dispose();
					}
					if(keystoreAliasLabel != null){
						keystoreAliasLabel.dispose();
					}
					if(KeystoreAliasCombo != null){
						KeystoreAliasCombo.dispose();
					}
					if(browseButton != null){
						browseButton.dispose();
					}
					if (CertPathLabel == null || CertPathLabel.isDisposed()) {

		 				CertPathLabel = createLabel(layoutComposite, Message.fmt("adaptermonitor.certificate.location.label"), Message.fmt("adaptermonitor.certificate.location.tooltip"), true);
		 				CertPathLabel.moveBelow(authCombo);
					}

					if (CertPathCombo == null || CertPathCombo.isDisposed()) {

		 				// This combo is not read-only, so a path can also be typed. Paths browsed
		 				// earlier in the session are restored from comboItems.
		 				CertPathCombo = createComboItem(layoutComposite, SWT.BORDER | SWT.V_SCROLL | SWT.DROP_DOWN, Message.fmt("adaptermonitor.certificate.location.tooltip"));
		 				CertPathCombo.moveBelow(CertPathLabel);
		 				Iterator iterator = comboItems.iterator();
					    while (iterator.hasNext()) {
					        String element = (String) iterator.next();
					        CertPathCombo.add(element);
					    }
		 				CertPathCombo.addModifyListener(new ModifyListener() {
							public void modifyText(ModifyEvent event) {
								validatePage();
								refreshNeededforProjectArea = true;
							}								
						});
					}

					if(browseButton == null || browseButton.isDisposed()){
						browseButton = new Button(layoutComposite, SWT.PUSH);
						browseButton.setText(Message.fmt("adaptermonitor.browsebutton.label"));
						browseButton.setEnabled(true);
						GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_END);
						gridData.horizontalSpan = 2;
						gridData.widthHint = 80;
						browseButton.setLayoutData(gridData);
						browseButton.moveBelow(CertPathCombo);
						browseButton.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent e){
								
								FileDialog dialog = new FileDialog(sShell, SWT.NONE);
								// The dialog shows only .p12 files.
								dialog.setFilterExtensions( new String[]{"*.p12"});
							    // Open the File Dialog
							    String path = dialog.open();
							    if (path != null) {
							    	File file = new File(path);
							    	if (file.isFile()) {
							    		// Remembered in comboItems so the path survives the combo
							    		// being disposed on a mode switch.
							    		comboItems.add(file.toString());
								    	displayFiles(new String[] {file.toString()} , CertPathCombo);
								    }
								}
							}
						});					
					}

					if (CertPassLabel == null || CertPassLabel.isDisposed()) {

						CertPassLabel = createLabel(layoutComposite, Message.fmt("adaptermonitor.password.label"), Message.fmt("adaptermonitor.password.tooltip"), false);
						// The password row is placed after Browse, giving the order: path label,
						// path combo, Browse, password label, password field.
						CertPassLabel.moveBelow(browseButton);
					}

					if(CertPassText == null || CertPassText.isDisposed()){

		 				CertPassText = createItem(layoutComposite, Message.fmt("adaptermonitor.password.label"), Message.fmt("adaptermonitor.password.tooltip"), false);
						CertPassText.setEchoChar('*');
		 				CertPassText.moveBelow(CertPassLabel);
					}
		 			authType = SSL_AUTH;
					Logger.Log.debug("auth type is SSL Certitifate");
				}
				else if (authCombo.getText().equalsIgnoreCase(KEYSTORE_AUTH)){			
					
					if(loginLabel != null){
						loginLabel.dispose();
					}
					if(loginText != null){
						loginText.dispose();
					}
					if(passwordLabel != null){
						passwordLabel.dispose();
					}
					if(passwordText != null){
						passwordText.dispose();
					}

					if(savePasswordButton != null){
						savePasswordButton.setVisible(false);
					}

					if(browseButton != null){
						browseButton.dispose();
					}

					if(ConfigLabel != null){
						ConfigLabel.dispose();
					}
					if(ConfigText != null){
						ConfigText.dispose();
					}
					if(CertPathLabel != null){
						CertPathLabel.dispose();
					}
					if(CertPassLabel != null){
						CertPassLabel.dispose();
					}
					if(CertPathCombo != null){
						CertPathCombo.dispose();
					}
					if(CertPassText != null){
						CertPassText.dispose();
					}

					if (keystoreAliasLabel == null || keystoreAliasLabel.isDisposed()) {

						keystoreAliasLabel = createLabel(layoutComposite, Message.fmt("adaptermonitor.keystore.label"), Message.fmt("adaptermonitor.keystore.tooltip"), true);
						keystoreAliasLabel.moveBelow(authCombo);
					}
		 			
					if (KeystoreAliasCombo == null || KeystoreAliasCombo.isDisposed()) {

						// A read-only combo filled from NewRequester.getKeystoreAliases. A failure
						// is only logged, which leaves the list empty and keeps Start disabled
						// through validatePage.
						KeystoreAliasCombo = createComboItem(layoutComposite, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY | SWT.DROP_DOWN, Message.fmt("adaptermonitor.keystore.tooltip"));
						try {
							List<String> Aliases = NewRequester.getKeystoreAliases();
							for(int i = 0; i< Aliases.size() ; i++){
								KeystoreAliasCombo.add(Aliases.get(i).toString());
							}
						} catch (Exception e1) {
							Logger.Log.debug(e1.getMessage());
						}
						KeystoreAliasCombo.moveBelow(keystoreAliasLabel);
						
						// This combo gets no Activate listener from createItem, so this listener
						// is what enables Restore and Apply and marks the project list stale.
						KeystoreAliasCombo.addListener(SWT.Modify, new Listener() {
							public void handleEvent(Event e) {
								restoreButton.setEnabled(true);
								applyButton.setEnabled(true);
								refreshNeededforProjectArea = true;
								validatePage();
							}
						});
					}
		 			authType = KEYSTORE_AUTH;
			 		Logger.Log.debug("auth type is Smart Card");
				}
				else {
					// Restores username mode. Each recreated widget is placed above the one made
					// just before it, starting from projectLabel, which yields login label, login
					// field, password label, password field, then the project row.
					if(ConfigLabel != null){
						ConfigLabel.dispose();
					}
					if(ConfigText != null){
						ConfigText.dispose();
					}
					if(browseButton != null){
						browseButton.dispose();
					}
					if(savePasswordButton != null){
						savePasswordButton.setVisible(true);
					}
					if(CertPathLabel != null){
						CertPathLabel.dispose();
					}
					if(CertPassLabel != null){
						CertPassLabel.dispose();
					}
					if(CertPathCombo != null){
						CertPathCombo.dispose();
					}
					if(CertPassText != null){
						CertPassText.dispose();
					}
					if(keystoreAliasLabel != null){
						keystoreAliasLabel.dispose();
					}
					if(KeystoreAliasCombo != null){
						KeystoreAliasCombo.dispose();
					}
					if(passwordText.isDisposed() || passwordText == null){
		 				passwordText = createItem(layoutComposite, Message.fmt("adaptermonitor.password.label"), Message.fmt("adaptermonitor.password.tooltip"), false);
						passwordText.setEchoChar('*');					
						passwordText.moveAbove(projectLabel);
					}

					if(passwordLabel.isDisposed() || passwordLabel == null){
						passwordLabel = createLabel(layoutComposite, Message.fmt("adaptermonitor.password.label"), Message.fmt("adaptermonitor.password.tooltip"), false);
						passwordLabel.moveAbove(passwordText);
					}

					if(loginText.isDisposed() || loginText == null){
						loginText = createItem(layoutComposite, Message.fmt("adaptermonitor.login.label"), Message.fmt("adaptermonitor.login.tooltip"), true);
						loginText.moveAbove(passwordLabel);
					}

					if(loginLabel.isDisposed() || loginLabel == null){
						loginLabel = createLabel(layoutComposite, Message.fmt("adaptermonitor.login.label"), Message.fmt("adaptermonitor.login.tooltip"), true);
						loginLabel.moveAbove(loginText);
					}
					
					// A null authType is what the isUsing checks read as username mode. The
					// Kerberos path is cleared as well, so it is not passed on from an earlier
					// mode.
					authType = null;
					kerberosConfigPath = null;
				}
				// The composite is repacked after the widget changes, and then the page is
				// validated for the new mode.
				layoutComposite.pack();
				validatePage();
				Logger.Log.debug("validated the page with change in auth options");
			}
		});

		// The username branch of the listener places recreated widgets relative to projectLabel,
		// and it can only run after this line, since the combo's Modify events come at runtime.
		projectLabel= createLabel(layoutComposite, Message.fmt("qmrftadapter.projectarea"), Message.fmt("qmrftadapter.projectarea"), true);
		// This needs to be pulled down from the server
		projectsCombo = createComboItem(layoutComposite, SWT.BORDER | SWT.V_SCROLL | SWT.DROP_DOWN, Message.fmt("qmrftadapter.projectarea"));
		projectsCombo.setEnabled(false);
		projectsCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
				validatePage();
			}								
		});

		// Load the project areas into the combo when it is activated, if needed
		projectsCombo.addListener(SWT.Activate, new Listener() {
			public void handleEvent(Event event) {
				if (refreshNeededforProjectArea) {
					Logger.Log.debug("projects combo activate listener");
					ServerInformation si = null;
					if(isUsingKerbAuthentication()){
					
						Logger.Log.debug("using kerberos authentication");
						
						// Values read into the fields here are the ones the Start button and
						// getProjectAreas use later in this mode.
						kerberosConfigPath = ConfigText.getText();
						Logger.Log.debug("set server information for kerberos");
						si = setServerInformation(repositoryText.getText(), null, null, authType, kerberosConfigPath, null, null, null);
					}
					else if(isUsingSSLAuthentication()){
								
						Logger.Log.debug("using SSL authentication");
						certificatePath = CertPathCombo.getText();
						certificatePassword = CertPassText.getText();
						Logger.Log.debug("set server information for SSL");
						si = setServerInformation(repositoryText.getText(),null, null,authType, null, certificatePath, certificatePassword, null);
					}
					else if(isUsingKeystoreAuthentication()){

						Logger.Log.debug("using Smartcard authentication");
						keystoreAlias = KeystoreAliasCombo.getText();
						Logger.Log.debug("set server information for smartcard");
						si = setServerInformation(repositoryText.getText(),null, null , authType, null, null, null, keystoreAlias);
					}
					else{
						Logger.Log.debug("set server information");
						si = setServerInformation(repositoryText.getText(), loginText.getText(), passwordText.getText(), authType, kerberosConfigPath, null, null, null);
					}
					Logger.Log.debug("set proxy info");
					QMRFTAdapter.setProxyInfo(si);
					
					if (!QMRFTAdapter.validateProxyInfo(si)) {
						// showConsoleTab runs a nested runLoop, so this listener does not return
						// until the shell is disposed.
						showConsoleTab();
					} else {
						
						// Check to see if we can logon to this server ...
						NewRequester tempRequester = new NewRequester(si, null);
						
						// A failed temporary login is reported on the console and the list stays
						// stale, so the next activation tries again.
						if (!tempRequester.wasInitialLoginSuccessful()) {
							String message = Message.fmt("adapterlibrary.failedtoconnect.message");
							getMonitor().updateProcessing(message + "\n");
							Logger.Log.debug("AdapterMonitor.projectsComboListener: " + message);
							
							showConsoleTab();
							return;
						}
						
						
						// Get the projects that are associated with this Adapter from Quality Manager
						if (QMRFTAdapter.isProjectAreaSupported(si)) {
							if(isUsingKerbAuthentication()){
								Logger.Log.debug("project area is supported for kerberos");
								projectAreas = QMRFTAdapter.getProjectAreas(repositoryText.getText(), null, null,
										adapterIdText.getText(), authType, kerberosConfigPath, null, null, null);
							}
							else if(isUsingSSLAuthentication()){
								Logger.Log.debug("project area is supported for SSL");
								projectAreas = QMRFTAdapter.getProjectAreas(repositoryText.getText(), null, null,
										adapterIdText.getText(), authType, null, certificatePath, certificatePassword, null);

							}
							else if(isUsingKeystoreAuthentication()){
								Logger.Log.debug("project area is supported for smartcard");
								projectAreas = QMRFTAdapter.getProjectAreas(repositoryText.getText(), null, null,
										adapterIdText.getText(), authType, null, null, null, keystoreAlias);
							}
							else{
								Logger.Log.debug("project area is supported");
								projectAreas = QMRFTAdapter.getProjectAreas(repositoryText.getText(), loginText.getText(), passwordText.getText(),
									adapterIdText.getText(), authType, null, null, null, null);
							}
							// An empty or null result clears the combo and posts
							// ADAPTER_GET_PROJECTAREA_FAILED through the same listener path that
							// library events use.
							if (projectAreas == null || projectAreas.size() <= 0) {
								projectsCombo.removeAll();
								getMonitor().connectionMessageEvent(ADAPTER_GET_PROJECTAREA_FAILED, null);
								showConsoleTab();
								
							} else {
								projectsCombo.setItems(getProjectAreaNames());
								// The list is reused until an edit or a Stop marks it stale again.
								refreshNeededforProjectArea = false;
							}
						} 
					}
				}
			}
		});

		adapterIdLabel = createLabel(layoutComposite, Message.fmt("adaptermonitor.adapterId.label"), Message.fmt("adaptermonitor.adapterId.tooltip"), false);
	    adapterIdText = createItem(layoutComposite, Message.fmt("adaptermonitor.adapterId.label"), Message.fmt("adaptermonitor.adapterId.tooltip"), false);
	     	     
		// Spans the full 12-column row. Its visibility is switched by the auth-mode listener.
		savePasswordButton = new Button(layoutComposite, SWT.CHECK);
		savePasswordButton.setText(Message.fmt("adaptermonitor.savepassword.label"));
		savePasswordButton.setToolTipText(Message.fmt("adaptermonitor.savepassword.tooltip"));
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gridData.horizontalSpan = 12;
		savePasswordButton.setLayoutData(gridData);


		restoreButton = new Button(layoutComposite, SWT.PUSH);
		restoreButton.setText(Message.fmt("adaptermonitor.restore.label")); 
		// Restore and Apply start disabled, and activating any field enables them.
		restoreButton.setEnabled(false);
		restoreButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(org.eclipse.swt.widgets.Event event) {
				// Take the saved settings and update the values in this tab
				updateConfigureTabItems();
			}
		});
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_END);
		gridData.horizontalSpan = 10;
		
		restoreButton.setLayoutData(gridData);

		applyButton = new Button(layoutComposite, SWT.PUSH);
		applyButton.setText(Message.fmt("adaptermonitor.apply.label")); 
		applyButton.setEnabled(false);
		applyButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(org.eclipse.swt.widgets.Event event) {
				setConfigureData();
			}
		});
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_END);
		gridData.horizontalSpan = 2;
		applyButton.setLayoutData(gridData);
	
		return layoutComposite;
	}

	/**
	 * Adds one tray icon with Open and Stop Adapter entries. When the platform has no system tray
	 * nothing happens and inTray stays false, so a later call tries again.
	 */
	private void putInTray() {

		if (inTray) { return; }

		Tray tray = display.getSystemTray();

		if (tray != null) {
			inTray = true;
			TrayItem item = new TrayItem(tray, SWT.NONE);
			item.setToolTipText(Utilities.FT_PROD_NAME + " Adapter to Rational Quality Manager");

			item.setImage(getImage());

			// Add a menu to the tray item
			final Menu menu = new Menu(sShell, SWT.POP_UP);
			MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
			menuItem.setText("&Open ");
			menuItem.addListener(SWT.Selection, new Listener() {
					public void handleEvent(Event event) {
						sShell.setVisible(true);
						sShell.setActive();
					}
			});

			stopMenuItem = new MenuItem(menu, SWT.PUSH);
			stopMenuItem.setText("&Stop Adapter");
			stopMenuItem.addListener(SWT.Selection, new Listener() {
				public void handleEvent(org.eclipse.swt.widgets.Event event) {
					onStopSelected();
				}
			});

			item.addListener(SWT.MenuDetect, new Listener() {
					public void handleEvent(Event event) {
						menu.setVisible(true);
						// Stop Adapter is enabled or disabled each time the menu opens, based on
						// adapterStarted at that moment.
						stopMenuItem.setEnabled(adapterStarted);
					}
			});
		} 
	} 


	/**
	 * Starts the receiver, shows the window and then blocks in runLoop until the shell is
	 * disposed.
	 */
	public void runConfigure() {
		// Start the receiver
		AdapterConnector.getAdapterConnector().startReceiver();  
		sShell.setVisible(true);
		runLoop();
	}

	/**
	 * Shows only the tray icon and leaves the shell hidden until Open is chosen. It blocks in
	 * runLoop.
	 */
	public void runAdapter() {
		putInTray();
		runLoop();
	}

	/**
	 * Dispatches events and sleeps when none are queued, until the shell is disposed. It then
	 * disposes the display, after which setStartAdapterButton leaves the widgets alone.
	 */
	public void runLoop() {
		while (!sShell.isDisposed()) {
			if (display != null && !display.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
		}
		// Dispose the display once the shell has been closed
		if (display != null && !display.isDisposed()) {
			display.dispose(); 
		}
	}

	/**
	 * Runs runLoop on a new thread and returns that thread without waiting for it.
	 */
	public Thread start() {
		// Create the thread
		Thread t = new Thread(new Runnable() {
			public void run() { 
				runLoop();
			}
		});
		// Start it running
		t.start();
		return t;
	}

	/**
	 * Posts the shell's disposal, which ends runLoop, and runLoop then disposes the display.
	 */
	public void stop() {
		Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					sShell.dispose();
				}
			});
	}
	
	/**
	 * onStopSelected and the shell's Close listener act only while this is non-null. The Start
	 * button's failure path clears it.
	 */
	public void setAdapter(QMRFTAdapter adapter) {
		fAdapter = adapter;
	}

	public QMRFTAdapter getAdapter() {
		return fAdapter;
	}

	/**
	 * The connection file named on the command line. Null means the default connection info is
	 * used for both saving and restoring.
	 */
	private String connectionFile = null;

	// Make this private so it can only be called from within this class
	private AdapterMonitor() {
		connectionFile = ArgsParser.getConnectionFileName();
		display = Display.getDefault();
		createSShell();
		sShell.open();
		sShell.setVisible(false);
	}
	
	/**
	 * Selects the configuration tab, shows the window and blocks in runLoop.
	 */
	public void showConnectionTab() {
		tabs.setSelection(configureTabItem);
		sShell.setVisible(true);
		runLoop();
	}
	
	/**
	 * Non-blocking version: the change is posted with asyncExec, so it can be called from threads
	 * other than the display thread.
	 */
	public void switchToConsoleTab() {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				tabs.setSelection(viewLogTabItem);
				sShell.setVisible(true);
			}
		});
	}

	/**
	 * Blocking version: it brings the window forward on the console tab and then enters runLoop,
	 * even when called from inside an event handler.
	 */
	public void showConsoleTab() {
		tabs.setSelection(viewLogTabItem);
		sShell.setVisible(true);
		sShell.setActive();
		runLoop();
	}

	/**
	 * setAuthData runs first, so the widgets of the requested mode exist before the private
	 * overload fills them.
	 */
	public void runConfigure(String repository, String user, String password, String name, String projectArea, String authType, String kerbConfigFile, String certificatePath, String certificatePassword, String keywordAlias) {
		setAuthData(authType, kerbConfigFile, certificatePath, certificatePassword, keywordAlias);
		runConfigure(repository, user, password, name, projectArea);
	}
	/**
	 * Fills the widgets for the current mode, then stores the same plain values with setUsedData
	 * so later refills use them.
	 */
	private void runConfigure(String repository, String user, String password, String name, String projectArea ) {
		setText(repositoryText, repository);
		
		if(isUsingKerbAuthentication()){
			Logger.Log.debug("Kerberos Authentication mode. Set Auth Combo to Kerberos and get the config file name"); 
			setText(authCombo, authOptions[1]);
			setText(ConfigText, kerberosConfigPath);
		}
		else if(isUsingSSLAuthentication()){
			 Logger.Log.debug("SSL Certificate Authentication mode. Set Auth Combo to SSL Certificate and get the certificate file location");
			  setText(authCombo, authOptions[2]);
			  setText(CertPathCombo, certificatePath);
			  setText(CertPassText, certificatePassword);
		 }
		else if(isUsingKeystoreAuthentication()){
			Logger.Log.debug("Smart Card Authentication mode. Set Auth Combo to Smart Card and get the certificate selection list box");
			setText(authCombo, authOptions[3]);
			setText(KeystoreAliasCombo, keystoreAlias);
		 }
		else{
			setText(authCombo, authOptions[0]);
			setText(loginText, user);
			setText(passwordText, password);
		}
		setText(adapterIdText, name);
		setText(projectsCombo, projectArea);
		setUsedData(repository, user, password, name, projectArea);
	}

	/**
	 * Creates the monitor and shows the configuration tab. It returns only after the shell is
	 * closed.
	 */
	public static void main(String[] args) {
		getMonitor().showConnectionTab();
	}

	private static AdapterMonitor monitor = null;
	
	/**
	 * The first call builds the shell on the calling thread, and later calls return the same
	 * instance.
	 */
	public static AdapterMonitor getMonitor() {
		if (monitor == null ) {
			monitor = new AdapterMonitor();
		}
		return monitor;
	}


	/**
	 * Enables or disables only the widgets of the current mode, since those of other modes may be
	 * disposed. Restore and Apply follow the same flag.
	 */
	public void enableConnectionInfoTab(boolean enable) {
		repositoryText.setEnabled(enable);
		authCombo.setEnabled(enable);
		if(isUsingKerbAuthentication()){
			ConfigText.setEnabled(enable);
			browseButton.setEnabled(enable);
		}
		else if(isUsingSSLAuthentication()){
			CertPathCombo.setEnabled(enable);
			CertPassText.setEnabled(enable);
			browseButton.setEnabled(enable);
			savePasswordButton.setEnabled(enable);
		}
		else if(isUsingKeystoreAuthentication()){
			KeystoreAliasCombo.setEnabled(enable);
		}
		else{
			loginText.setEnabled(enable);
			passwordText.setEnabled(enable);
			savePasswordButton.setEnabled(enable);
		}
		projectsCombo.setEnabled(enable);

		adapterIdText.setEnabled(enable);

		restoreButton.setEnabled(enable);
		applyButton.setEnabled(enable);

	}
	
	/**
	 * The constant is the receiver, so a null authType simply returns false, and the comparison
	 * ignores case.
	 */
	private boolean isUsingKerbAuthentication(){
		return KERB_AUTH.equalsIgnoreCase(authType);
	}

	private boolean isUsingSSLAuthentication(){
		return SSL_AUTH.equalsIgnoreCase(authType);
	}

	private boolean isUsingKeystoreAuthentication(){
		return KEYSTORE_AUTH.equalsIgnoreCase(authType);
	}
/**
 * Removes the mnemonic ampersands from a message text.
 */
	 
private String stripOffAmpersand(String input){
	// removes the first "(&x)" mnemonic group, then every remaining '&'
	 boolean hasMnemonic = input.contains("&");
	 // Example: "Save (&S)" becomes "Save " through replaceFirst, and "&Open" becomes "Open"
	 // through replace.
	 if(hasMnemonic){
		 input = input.replaceFirst("\\(&.\\)", "");
		 input = input.replace("&", ""); 
	 }
	 return input;
}
}

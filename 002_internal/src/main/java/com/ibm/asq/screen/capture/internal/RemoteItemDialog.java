package com.ibm.asq.screen.capture.internal;

import com.ibm.asq.screen.capture.internal.json.JSONArray;
import com.ibm.asq.screen.capture.internal.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;
import org.eclipse.swt.browser.StatusTextEvent;
import org.eclipse.swt.browser.StatusTextListener;
import org.eclipse.swt.browser.TitleEvent;
import org.eclipse.swt.browser.TitleListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * A dialog that embeds and listens to a browser control
 */
public class RemoteItemDialog {
	/**
	 * How to interpret commands from the dialog
	 */
	enum Mode {
		PICK_WORKITEM,		// Use the work item selector dialog
		CREATE_WORKITEM,	// Use the work item creation dialog
	}
	
	static final String WI_PICKER_DIALOG = "_ajax-modules/com.ibm.asq.screen.WIPicker"; //$NON-NLS-1$
	static final String WI_CREATOR_DIALOG = "_ajax-modules/com.ibm.asq.screen.WICreationDialog"; //$NON-NLS-1$
	static final String WI_PROJECT_AREA_PARAM = "?projectAreaId="; //$NON-NLS-1$
	/**
	 * "%3A" is an encoded ":", so the parameter is "dc:name".
	 */
	static final String DC_TITLE_PARAM = "&dc%3Aname="; //$NON-NLS-1$
	static final String DC_DESCRIPTION_PARAM = "&dc%3Adescription="; //$NON-NLS-1$
	
	private static final String RDF_RESOURCE = "rdf:resource"; //$NON-NLS-1$
	private static final String OSLC_RESULTS = "oslc:results"; //$NON-NLS-1$
	
	private static final String OSLC_POST_MESSAGE_1_0 = "#oslc-core-postMessage-1.0"; //$NON-NLS-1$
	
	/**
	 * The injected scripts put this prefix before each message; text without it is ignored.
	 */
	private static final String PROTOCOL = "comBrowser://"; //$NON-NLS-1$
	private static final String OSLC_RESPONSE_MESSAGE = "oslc-response:"; //$NON-NLS-1$
	
	private final String fTitle;
	private final Point fSize;
	private final Mode fMode;
	private final Shell fParent;

	
	private String fWorkItemLocation;
	private Shell fBrowserShell;
	/**
	 * Stays CANCEL unless a response carries exactly one result.
	 */
	private int fReturnCode = SWT.CANCEL;
	private IOException fException;
	
	/**
	 * Create a new Dialog attached to the specified shell
	 * @param parent the parent shell
	 * @param title the title of the dialog
	 * @param size the size for the dialog to use
	 * @param mode the mode in which the dialog should operate
	 */
	RemoteItemDialog(Shell parent, String title, Point size, Mode mode) {
		this.fParent = parent;
		this.fTitle = title;
		this.fSize = size;
		this.fMode = mode;
	}
	
	/**
	 * Open and run the dialog until it closes.  The value returned from open() indicates
	 * the result of the dialog:<ul>
	 * <li>{@link SWT#OK} If the user has selected an item or created a new item</li>
	 * <li>{@link SWT#CANCEL} If the user has cancelled the dialog</li>
	 * </ul>
	 * @return Whether the user has finished successfully with the dialog or cancelled it.
	 */
	int open()
	{
		// Create the browser shell	
		create();
		
		// create leaves the shell null when a required property is missing; the dialog then
		// returns CANCEL without showing.
		if (fBrowserShell == null)
			return fReturnCode;
		fBrowserShell.open();
		
		// Centre the dialog on its monitor
		Point size = fBrowserShell.getSize();
		Rectangle monitorArea = fBrowserShell.getMonitor().getClientArea();
		// Centres on the monitor's client area, e.g. a 1920-wide monitor at x=0 and an 800-wide
		// shell give locX=560.
		int locX = monitorArea.width /2 - size.x/2 + monitorArea.x;
		int locY = monitorArea.height /2 - size.y/2 + monitorArea.y;
		fBrowserShell.setLocation(locX, locY);
		
		runEventLoop(fBrowserShell);
		
		return fReturnCode;
	}
	
	/**
	 * Create the dialog with the browser control
	 */
	private void create() {
		String repoURL = Base64.getDecodedSystemProperty(CaptureUploader.PROPERTY_REPOSITORY_URL);
		String projectArea = Base64.getDecodedSystemProperty(CaptureUploader.PROPERTY_PROJECT_ID);
		String cookieId = Base64.getDecodedSystemProperty(CaptureUploader.PROPERTY_COOKIES_ID);
		
		// These are the same three properties the uploader requires.
		if (repoURL == null || projectArea == null || cookieId == null)
			return;
		
		if (!repoURL.endsWith("/")) //$NON-NLS-1$
			repoURL += "/"; //$NON-NLS-1$
		
		String requestURL;
		
		if (fMode == Mode.PICK_WORKITEM)
			requestURL = repoURL + WI_PICKER_DIALOG + WI_PROJECT_AREA_PARAM + projectArea + OSLC_POST_MESSAGE_1_0;
		else {
			requestURL = repoURL + WI_CREATOR_DIALOG + WI_PROJECT_AREA_PARAM + projectArea;
			requestURL += OSLC_POST_MESSAGE_1_0;
		}
            
		final String fRequestURL = requestURL;
		
		fBrowserShell = new Shell(fParent, SWT.APPLICATION_MODAL | SWT.SHELL_TRIM);
	    fBrowserShell.setText(fTitle);
	    fBrowserShell.setImages(fParent.getImages());
	    
	    FillLayout layout = new FillLayout();
	    fBrowserShell.setLayout(layout);

	    // computeTrim turns the requested client size into the outer shell size, so the browser
	    // area itself gets fSize.
	    Rectangle trim = fBrowserShell.computeTrim(0, 0, fSize.x, fSize.y);
	    
	    fBrowserShell.setSize(trim.width, trim.height);
	    
	    
	    final Browser browser = new Browser(fBrowserShell, SWT.NONE);
	    
	    browser.addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyPressed(KeyEvent e) {
				// Escape closes the dialog without changing the return code.
				if (e.character == SWT.ESC)
				{
					fBrowserShell.close();
				}
			}
		});
	    // Listener for message strings.
	    class Listener implements StatusTextListener, TitleListener
	    {

	    	/**
	    	 * The same text can arrive through both status and title; it is handled only once.
	    	 */
	    	private String fLastMessage = null;
	    	public void changed(TitleEvent event) {
	    		try
	    		{
		    		// The injected script sets window.oslcResult when window.status cannot be set.
		    		// Any failure to evaluate it is ignored and the event skipped.
		    		String result = (String) browser.evaluate("return window.oslcResult;"); //$NON-NLS-1$
					if (result != null) {
						textChanged(result);
					}
	    		} catch (Exception e)
	    		{
	    		
	    		}
	    	}

			public void changed(StatusTextEvent event) {
				textChanged(event.text);
				
			}

			private void textChanged(String text) {
				if (!text.equals(fLastMessage) && text.startsWith(PROTOCOL))
				{
					performMessagePosted(text.substring(PROTOCOL.length()));
				}
				fLastMessage = text;
				
			}
	    	
	    }
	    
	    final Listener listener = new Listener();
	    browser.addStatusTextListener(listener);
		browser.addTitleListener(listener);
		
	    browser.addLocationListener(new LocationListener() {
			
			public void changed(LocationEvent event) {
				// The scripts are injected only when the browser is on the request URL, with
				// default ports treated as equal, and again on each load of that URL.
				if (isEqualURL(event.location, fRequestURL))
				{
					// Hook up the message handler								
					browser.execute("document.getElementsByTagName('body')[0].style.overflow='hidden'");
					// Both the replaced postMessage and the message listener write the prefixed
					// message to window.status, and fall back to oslcResult and the title when the
					// status cannot be set.
					browser.execute("window.postMessage= function(e) { var r= 'comBrowser://' + e; window.status= r; if (window.status != r) { window.oslcResult= r; window.document.title= r; } }"); //$NON-NLS-1$
					browser.execute("window.addEventListener('message', function(e) { var r= 'comBrowser://' + e.data; window.status= r; if (window.status != r) { window.oslcResult= r; window.document.title= r; } })"); //$NON-NLS-1$
				}
				
			}
			
			public void changing(LocationEvent event) {
				
				
			}
		});
        
	    // Cookies are split on "; ", e.g. "a=1; b=2" gives "a=1" and "b=2". They are set for the
	    // repository before the page loads.
	    String cookies[] = cookieId.split(Pattern.quote("; ")); //$NON-NLS-1$
	    for (String c : cookies)
	    	Browser.setCookie(c, repoURL);
	    browser.setUrl(requestURL);
		
	 
	}
	
	private void performMessagePosted(String message)
	{
		// A message is to be posted
		if (message.startsWith(OSLC_RESPONSE_MESSAGE))
		{
			try {
				// The text after the prefix must be JSON; a parse error is stored and the dialog
				// stays open.
				JSONObject obj = JSONObject.parse(
						new StringReader(message.substring(OSLC_RESPONSE_MESSAGE.length())));
				if (obj.containsKey(OSLC_RESULTS))
				{
					Object o = obj.get(OSLC_RESULTS);
					if (o instanceof JSONArray)
					{
						JSONArray arr = (JSONArray)o;
						// Exactly one result gives OK; a result without rdf:resource still gives
						// OK, with a null location.
						if (arr.size() == 1)
						{
							JSONObject wi = (JSONObject)arr.get(0);
							if (wi.containsKey(RDF_RESOURCE))
							{
								fWorkItemLocation = (String)wi.get(RDF_RESOURCE);
							}
							fReturnCode = SWT.OK;
						}
					}
				}
				// Close the shell later on the UI thread
				fBrowserShell.getDisplay().asyncExec(new Runnable() {
					public void run() {
						fBrowserShell.close();
					}
				});
			} catch (IOException e) {
				fException = e;
			}
		}
		
	}
	
	/**
	 * Returns the link for the work item created or selected
	 * @return the link for the work item
	 * @throws IOException If there was a problem running the dialog
	 */
	String getSelectedWorkItemNamedLocation() throws IOException {
		// A stored parse error takes precedence over any location.
		if (fException != null)
			throw fException;
		return fWorkItemLocation;
	}
	
	/**
	 * Runs a SWT event loop on the shell. As with Dialog.open()
	 * 
	 * @param loopShell
	 *            the shell to run the loop on
	 */
	private void runEventLoop(Shell loopShell) {
		// Use the display provided by the shell if possible
		Display display;
		if (loopShell == null) {
			display = Display.getCurrent();
		} else {
			display = loopShell.getDisplay();
		}

		// The loop runs until the shell is disposed. Throwables from dispatch are swallowed so the
		// loop keeps running.
		while ((loopShell != null) && !loopShell.isDisposed()) {
			try {
				if (!display.readAndDispatch())
					display.sleep();
			} catch (Throwable e) {
				// ignore
			}
		}
		display.update();
	}
	
	private static URI getURI(String urlString) throws URISyntaxException
	{
		URI uri = new URI(urlString);
		if (uri.getPort() == -1)
		{
			// Fill in the default port for https and http
			int port = "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80; //$NON-NLS-1$
			uri = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), port, uri.getPath(), uri.getQuery(), uri.getFragment());
		}
		return uri;
	}
	
	/**
	 * Returns true if the location is equal to the request URL, treating a missing
	 * default port as equal to the explicit one.
	 * @param location the location reported by the browser
	 * @param requestURL the URL that was requested
	 * @return whether both denote the same URL
	 */
	private static boolean isEqualURL(String location, String requestURL) {
		// Do a basic equals check first
		if (location.equals(requestURL))
			return true;
		
		try
		{
			return getURI(location).equals(getURI(requestURL));
		} catch (URISyntaxException e)
		{
			// A location that does not parse as a URI never matches.
			return false;
		}
		
	}

}

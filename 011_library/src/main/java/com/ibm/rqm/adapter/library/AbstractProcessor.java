/*
 * Base class for processors that turn polled ATOM content into work for an adapter loop.
 * getWorkList parses an ATOM entry and collects the href of each link whose rel is "takeRequest".
 * Subclasses handle each request through processImport or processExecution. setRegistration must
 * run before getPollingURL, which reads the "poll" entry of that map.
 */
package com.ibm.rqm.adapter.library;

import com.ibm.rqm.adapter.library.connector.IQMToolAdapter;
import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.library.util.ATOMUtil;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Link;
import org.apache.abdera.parser.Parser;

public abstract class AbstractProcessor {
      
    /**
     * These status labels are per-instance mutable fields, unlike STATUS_COMPLETE, which is a
     * static constant.
     */
    public String STATUS_QUEUED = "queued";
    public String STATUS_DEPLOYING = "deploying";
    public String STATUS_INITIALIZING = "initializing";
    public String STATUS_RUNNING = "running";
    public String STATUS_EXEC_COMPLETE = "execution complete";
    public String STATUS_RESULT_COLLECTED = "result collected";
    public static final String STATUS_COMPLETE = "resource search complete";
    
    /**
     * Static, so one verbosity switch covers every processor instance; it starts on.
     */
    protected static boolean fVerbose = true;
    
    // Adapter Toolkit Interface
    protected IQMToolAdapter toolAdapter = null;
    
    // Agent registration information
    protected Map<String, Object> registrationMap = null;
    
    protected void print(String message) {
        if (fVerbose) {
            Logger.Log.debug( formatMessage(message) );
        }
    }
    
    protected String formatMessage(String message)
    {
        // A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");      
        String formattedString = dateFormat.format ( new Date( System.currentTimeMillis() ) );
     
        // For message "polling", the result is the timestamp, one space, then "polling".
        formattedString = new StringBuilder().append(formattedString).append(" ").append( message ).toString();
        
        return formattedString;
    }
    
    protected abstract void processExecution(String url, Map<String,Object> request, Requester client);
    protected abstract void processImport(String url, Map<String,Object> request, Requester client);
    
    public void setRegistration(Map<String,Object> map) {
        registrationMap = map;
    }
    
    /**
     * Throws NullPointerException if setRegistration was not called; returns null when the map has
     * no "poll" key.
     */
    public String getPollingURL() {
        return (String) registrationMap.get("poll");
    }
    
    protected List<String> getWorkList(String content) {
        ArrayList<String> list = new ArrayList<String>();
        
        try {
            Parser parser = Abdera.getNewParser();
            Document<Element> doc = parser.parse( new StringReader(content));
            // A root that is not an Entry throws ClassCastException, which the catch below
            // swallows.
            Entry root = (Entry) doc.getRoot();
            List<Element> elements = root.getElements();
            
            for (int i=0; i<elements.size(); i++) {
                Element e = elements.get(i);
                // Links are kept in document order; the rel match is exact and case-sensitive.
                if (e instanceof Link) {
                    String rel = e.getAttributeValue("rel");
                    if ("takeRequest".equals(rel)) {
                        list.add(e.getAttributeValue("href"));
                    }
                }
            }
        } catch (Exception ex) {}
        
        // On any parse failure the links gathered so far are returned, possibly none, but never
        // null.
        return list;
    }
    
    public static Map <String,Object> getRequestProperties(Map <String,Object> request) {
        return ATOMUtil.getRequestProperties(request);   
    }
}

package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.service.rest.IServerInfoRestService;
import com.ibm.team.repository.service.AbstractService;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerInfoRestService extends AbstractService implements IServerInfoRestService {

	// the internal jazz version number
    public static final String RQM_INTERNAL_VERSION = "rqm.internal.version"; //$NON-NLS-1$
    
    // the version of the RQM product as the customer knows it.
    public static final String RQM_EXTERNAL_VERSION = "rqm.external.version"; //$NON-NLS-1$
	
    public static final String PROPERTY_CIC_APP_DATA_LOCATION = "cic.appDataLocation"; //$NON-NLS-1$
    public static final String INSTALL_REGISTRY_FILE = "installed.xml"; //$NON-NLS-1$
    
    private static File installRegistryFile = null;
    
    private static String RQM_EXPRESS_PRODUCT_ID = "com.ibm.rational.qm.express"; //$NON-NLS-1$
    private static String RQM_STANDARD_PRODUCT_ID = "com.ibm.rational.qm"; //$NON-NLS-1$

    private static final String UNKNOWN_VERSION = "UNKNOWN";
    
    protected void activate()
    {
    	/*
    	 * When the rational quality manager services start, we want
    	 * to detect what version is currently running and report the current version
    	 * in the logs.
    	 */
    	String[] versions = getRQMVersions();
    	// versions[0] is the external version and versions[1] the internal one; each is UNKNOWN
    	// when the registry is absent or unreadable.
    	getLog().info("Starting Rational Quality Manager " + versions[0]);
    	getLog().info("Rational Quality Manager Internal Version:  v" + versions[1]);
    }

    public String[] getAllBundleVersions(){
        List<String> result = new ArrayList<String>();
        
        // Reports every installed bundle as "symbolicName:version", for example
        // "com.example.bundle:1.0.0".
        Bundle[] bundles =  InternalPlatform.getDefault().getBundleContext().getBundles();
        for (Bundle bundle: bundles)
        {
        	Dictionary headers = bundle.getHeaders();
        	String version = (String) headers.get("Bundle-Version");
        	String entry = bundle.getSymbolicName()+ ":" +version ;
        	result.add(entry);
        }              
        
        
        return (result.toArray(new String[result.size()]));
    }
    
    private boolean isExpressEdition()
    {
    	// does the rqm.licensing.express bundle exist?
    	if ( Platform.getBundle("com.ibm.rqm.licensing.express") != null )
    		return true;
    	return false;
    }
    
    private boolean isStandardEdition()
    {
    	// does the rqm.licensing.standard bundle exist?
    	if ( Platform.getBundle("com.ibm.rqm.licensing.standard") != null )
    		return true;
    	return false;
    }
    
    private String getProductId()
    {
    	// When the express licensing bundle is present, the express product id is used; otherwise
    	// the standard id is used, even if neither licensing bundle is installed.
    	if ( isExpressEdition() )
    		return RQM_EXPRESS_PRODUCT_ID;
    	else
    		return RQM_STANDARD_PRODUCT_ID;						
    }
    
/**
 * @return array of Strings. 
 *                        array[0] equals rqm external version
 *                        array[1] equals rqm internal version
 */
    public String[] getRQMVersions()
    {
    	// we now read what the current version string is. 
        String[] versionArray = new String[] { UNKNOWN_VERSION, UNKNOWN_VERSION } ;
    	// Without an existing registry file, both entries stay UNKNOWN.
    	File f = getInstallRegistryFile();
    	if ( f != null && f.exists() )
    	{
	    	try 
	    	{
	    		HashMap<String,String> result = getRQMVersionsFromIM(f);
	    		
	    		// The map from getRQMVersionsFromIM always holds both keys, so these entries are
	    		// never null.
	    		versionArray[0] = result.get(RQM_EXTERNAL_VERSION);
	    		versionArray[1] = result.get(RQM_INTERNAL_VERSION);	    		
	    	}
	    	catch (Exception e) {
			// failure to detect the version number is only logged
				getLog().error(e);
			}
    	}
    	return versionArray;
    }
 
    /**
     * @return map of the rqm internal and external versions
     */
    @SuppressWarnings("unchecked")
	private HashMap<String,String> getRQMVersionsFromIM(File file) throws Exception
    {   
    	// This is the location that a package's parent location path must prefix.
    	String location = Platform.getLocation().toOSString();
        
    	/*
    	 * If a server config URL is set, its location replaces the platform location.
    	 * This code ensures that the installed version matches the data 
    	 * currently being used.
    	 */
        String configURL =  System.getProperty("com.ibm.team.server.configURL"); 
        if ( configURL != null )
        {
        	// The property is URL-encoded, so it is decoded before the file path is taken from it.
        	configURL = URLDecoder.decode(configURL, "UTF-8");            
            URL url = new URL(configURL);
    		File f = new File(url.getPath());
            location = f.getAbsolutePath();    		
        }

    	
    	Element installRegistry = null;
    	FileInputStream fis = new FileInputStream(file);
    	try { 
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External entities and entity expansion are turned off before parsing the registry
			// file.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			Document doc = builder.parse(fis);
			installRegistry = doc.getDocumentElement();
				    			
    	} finally {
    		// The stream is closed even when parsing fails, and a parse exception goes to the
    		// caller.
    		fis.close();
    	}
    	
    	HashMap<String,String> versions = new HashMap<String, String>();
    	// Both keys start as UNKNOWN, so callers get them even when no package matches.
    	versions.put(RQM_INTERNAL_VERSION, UNKNOWN_VERSION); 
    	versions.put(RQM_EXTERNAL_VERSION, UNKNOWN_VERSION); 

    	
    	NodeList result = installRegistry.getElementsByTagName("package");
    	for ( int i =0 ; i < result.getLength() ; i++ )
    	{
    		Node node = result.item(i);
    		String id = ((Element)node).getAttribute("id");
    		
    		// Only the first matching package that passes the location check is used.
    		if ( getProductId().equals(id) )
    		{
    			// note we now must ensure that the location of the RQM node 
    			// matches the current location of the platform. 
    			Node parent = ((Element)node).getParentNode();
    			// When the package sits in a location element, it is skipped unless the platform
    			// location starts with that path, compared without regard to case.
    			if ( parent.getNodeName().equals("location"))
    			{
    				String path = ((Element)parent).getAttribute("path");
    				if ( !(location.toUpperCase().startsWith(path.toUpperCase()) )  )
    					continue;
    			}
    			String version = ((Element)node).getAttribute("version");
    	    	versions.put(RQM_INTERNAL_VERSION, version);	            
    	    	versions.put(RQM_EXTERNAL_VERSION, getIMExternalVersion( (Element) node));
    	    	return versions;
    		}
    	}
        

    	return versions;
    }
    
    /**
     * @param element - The package node.
     * @return string representing property externalVersion from IM.
     */
    private String getIMExternalVersion( Element element )
    {
    	// Only the first property named cic.info.version is used; without one the version is
    	// UNKNOWN.
    	NodeList result = element.getElementsByTagName("property");
    	for ( int j =0 ; j < result.getLength() ; j++ )
    	{
    		Node node = result.item(j);
    		String id = ((Element)node).getAttribute("name");
    		if ( "cic.info.version".equals(id) )
    		{
    			String version = ((Element)node).getAttribute("value");
    			return version;
    		}
    	}
		return UNKNOWN_VERSION;    	    	
    }

    
	/**
	 * @return File representing installed.xml for IM
	 */
	private static File getInstallRegistryFile() {

		// The file is computed once and cached in a static field.
		if (installRegistryFile != null) {
			return installRegistryFile;
		}

		File appData = null;
		// The system property is used first, then the all-users profile folder, then
		// /var/ibm/InstallationManager.
		String appDataLocation = System.getProperty(PROPERTY_CIC_APP_DATA_LOCATION);
		if (appDataLocation != null) {
			appData = new File(appDataLocation);
		}

		String allUsersProfile = System.getenv("ALLUSERSPROFILE");
		if (appData == null && allUsersProfile != null) {
			appData = new File(allUsersProfile + File.separator + "Application Data" + File.separator + "IBM"
					+ File.separator + "Installation Manager");
		}

		if (appData == null) {
			// for now we are just going to go with /var/ibm, not sure if on Linux
			// there is a per user.
			appData = new File("/var/ibm/InstallationManager");
		}

		if (appData != null) {
			// appData is never null here, so a file is always returned.
			installRegistryFile = new File(appData, INSTALL_REGISTRY_FILE);
			return installRegistryFile;
		}
		return null;
	}
}

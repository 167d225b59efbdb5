package com.ibm.rqm.planning.service.migration;

import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.model.AbstractElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.service.AbstractProcessDataInitializer;
import com.ibm.team.repository.common.FileLocator;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;

import org.eclipse.core.runtime.Path;

/**
 * Utility class for migration
 *
 */
public class MigrationUtil {
    private static final String RQM_PROCESS_DEPLOYMENT_BUNDLE = "com.ibm.rqm.process.deployment";
    private static final String RQM_PROCESS_SPECIFICATION_PATH = "/data/rqm_process_settings.xml";
    private static final String TEMPLATE_PATH = "/data/nls/";         //$NON-NLS-1$
    private static final String TEMPLATE_PREFIX = "template_";        //$NON-NLS-1$
    private static final String TEMPLATE_SUFFIX = ".messages";        //$NON-NLS-1$
    private static final String DEFAULT_TEMPLATE = "template.messages";        //$NON-NLS-1$
    private static final String ELEMENT_SERVER_INIT = "server-initialization"; //$NON-NLS-1$
	private static final String ELEMENT_FOLLOWUP_ACTIONS = "followup-actions"; //$NON-NLS-1$
	private static final String ELEMENT_FOLLOWUP_ACTION = "followup-action"; //$NON-NLS-1$
    private static final String ATTR_ID = "id";                                //$NON-NLS-1$
	private static final String ENCODING_UTF8 = "UTF-8";                          //$NON-NLS-1$
                                                

    
    private MigrationUtil() {
        // Nothing to do
    }    
    
    /**
     * Looks for the specified follow up action declaration. If not found, returns null.
     * 
     * @param projectArea
     *            The project area.
     * @param followUpId
     *            The id of the follow up.
     * @return the followUpAction declaration or <code>null</code>
     * @throws TeamRepositoryException
     *                              Thrown if exceptions occur during the operation.
     */
    @SuppressWarnings("restriction")
    public static IProcessConfigurationElement getFollowUpConfig(IProjectArea projectArea,
                                                                 String followUpId)
            throws TeamRepositoryException {
        // The process specification is read from the deployment bundle, and its externalised
        // strings are replaced using the project area's locale before the XML is parsed.
        String xml = getContentFromFile(RQM_PROCESS_SPECIFICATION_PATH, RQM_PROCESS_DEPLOYMENT_BUNDLE);
        Properties properties = loadProperties(projectArea);
        xml = AbstractProcessDataInitializer.internalizeStrings(xml, properties);
        ProcessSpecificationModel model = createProcessSpecificationModel(xml);
        // Walks the three levels server-initialization, then followup-actions, then
        // followup-action, skipping any element with a different name. The first action whose id
        // attribute matches is returned.
        for (AbstractElement serverInitElem : model.getProjectConfiguration().getInitialization().getChildElements()) {
            if (!ELEMENT_SERVER_INIT.equals(serverInitElem.getName()))
                continue;
            for (AbstractElement FollowUpElem : serverInitElem.getChildElements()) {
                if (!ELEMENT_FOLLOWUP_ACTIONS.equals(FollowUpElem.getName()))
                    continue;
                for (AbstractElement itemElem : FollowUpElem.getChildElements()) {
                    if (!ELEMENT_FOLLOWUP_ACTION.equals(itemElem.getName()))
                    	continue;
                    
                    // followUpId must not be null, because equals is called on it.
                    if(followUpId.equals(itemElem.getAttribute(ATTR_ID))){
                         return (IProcessConfigurationElement) itemElem;
                    }                   
                }
            }
        }
        return null;
	}

	/**
     * Load properties from the properties file for the appropriate locale.
     * @param projectArea
     *            The project area.
     * @return {@link Properties} for the locale of the provided project area.
     * @throws TeamRepositoryException
     *                              Thrown if exceptions occur during the operation.
     */
    @SuppressWarnings("restriction")
    public static Properties loadProperties(IProjectArea projectArea) throws TeamRepositoryException
    {
        // Get the locale for this project
        String locale = getLocale(projectArea);
        
        // Open the full path for the template
        String fullPath = TEMPLATE_PATH + TEMPLATE_PREFIX + locale + TEMPLATE_SUFFIX;
        
        // Read in the properties
        Properties properties = new Properties();

        try
        {
            // Looks for a template matching the locale string exactly, for example
            // "template_en_US.messages". If none is found, it falls back to "template.messages".
            URL fileURL = FileLocator.find(RQM_PROCESS_DEPLOYMENT_BUNDLE, new Path(fullPath));
            if (fileURL == null)
            {
                // If there is no template for this locale then just use the default
                fileURL = FileLocator.find(RQM_PROCESS_DEPLOYMENT_BUNDLE, new Path(TEMPLATE_PATH + DEFAULT_TEMPLATE));
            }

            // If the default template is also missing, fileURL is null and this line throws a
            // NullPointerException. The reader is never closed.
            BufferedReader reader = new BufferedReader( new InputStreamReader( fileURL.openStream(), ENCODING_UTF8 ) );

            // Process each line
            String line = reader.readLine();
            while( line != null )
            {
                if( line.length() > 0 && line.charAt( 0 ) != '#' )  // Skip comment lines
                {
                    // Get the key value pair
                    int pivot = line.indexOf( '=' );
                    // A line such as "key=" is skipped here, so empty values are never stored.
                    if( pivot > 0 && pivot < line.length() - 1 )    // Watch for key starting or ending with '='
                    {
                        // Prepare the key and value
                        String key = trimTrailingWhiteSpace( line.substring( 0, pivot ) );
                        String value = trimLeadingWhiteSpace( line.substring( pivot + 1 ) );

                        if( key.length() > 0 )  // Make sure the key is well formed
                        {
                            properties.setProperty( key, value );
                        }
                    }
                }

                line = reader.readLine();
            }
        }
        catch (IOException e)
        {

            throw new TeamRepositoryException(e);

        }
        
        return properties;
    }
    
    /**
     * Get the locale for a project area
     * 
     * @param projectAreaHandle
     *            The project area of interest
     * @return String representation of the locale for the project area or the
     *         default locale.
     */
    private static String getLocale(IProjectArea projectAreaHandle)
    {
        // Get the locale from the project area
        String locale = ((ProjectArea)projectAreaHandle).getLocale();
        
        // Use the default if no locale is set
        if (locale == null)
        {
            // When the project area has no locale, the server's default locale is used, for
            // example "en_US".
            locale = Locale.getDefault().toString();
        }
        
        return locale;
    }
    
    /**
     * Get the ProcessSpecificationModel associated with the specified XML.
     * 
     * @param xml
     *            The XML to transform into a {@link ProcessSpecificationModel}.
     * @return The ProcessSpecificationModel associated with the specified XML.
     * @throws TeamRepositoryException
     *                              in case of an error.
     */
    @SuppressWarnings("restriction")
    public static ProcessSpecificationModel createProcessSpecificationModel(String xml) throws TeamRepositoryException
    {
        // Create the ProcessSpecification model from the configuration
        ProcessSpecificationModel model = new ProcessSpecificationModel();
        if (xml != null)
        {        	
	        // initialize reports a parse failure by returning an exception rather than throwing
	        // one, so that exception is wrapped and thrown. A null xml produces an empty model.
	        Exception e = model.initialize(xml);
	        if (e != null)
	        {
	            throw new TeamRepositoryException(e);
	        }	        
        }
        
        return model;
    }
    
    /**
     * Get the content of specified file from the bundle specified by the <code>bundleSymbolicName </code>
     * 
     * @param filePath The path to the file within the bundle
     * @param bundleSymbolicName The bundle symbolic name containing the file
     * @return The content of the specified file.
     * @throws TeamRepositoryException
     *             If an error occurs while reading the specified file.
     */
    @SuppressWarnings("restriction")
    private static String getContentFromFile(String filePath, String bundleSymbolicName) throws TeamRepositoryException
    {
        String content = null;
        InputStreamReader reader = null;
        try
            
            {
                URL fileURL = FileLocator.find(bundleSymbolicName, new Path(filePath));
                reader = new InputStreamReader(fileURL.openStream(), ENCODING_UTF8);
                BufferedReader br = new BufferedReader(reader);
                StringBuffer sb = new StringBuffer();
                String line = null;
                while ((line = br.readLine()) != null)
                    sb.append(line + "\n"); //$NON-NLS-1$
                content = sb.toString();
            }
            catch (IOException e)
            {
                throw new TeamRepositoryException(e);
            }
        finally
        {
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            }
            catch (IOException e)
            {
                // An error while closing the reader is printed to the console only, so the content
                // that was already read is still returned.
                e.printStackTrace();
            }
        }
        return content;
    }
    
    /**
     * Removes the trailing whitespace at the end of the supplied String.
     * 
     * @param string
     *            The String for which trailing whitespace should be removed.
     * @return The String with trailing whitespace removed.
     */
    private static String trimTrailingWhiteSpace( String string )
    {
        char[] chars = string.toCharArray();
        if( chars.length > 0 )
        {
            int i = string.length() - 1;
            while( i >= 0 && chars[ i ] == ' ' )
            {
                i--;
            }
            return string.substring( 0, i + 1 );
        }
        return string;
    }
    
    /**
     * Remove the leading whitespace at the beginning of the supplied String.
     * 
     * @param string
     *            The String for which the leading whitespace should be removed.
     * @return The String with leading whitespace removed.
     */
    private static String trimLeadingWhiteSpace( String string )
    {
        char[] chars = string.toCharArray();
        if( chars.length > 0 )
        {
            int i = 0;
            while( i <= string.length() - 1 && chars[ i ] == ' ' )
            {
                i++;
            }
            return string.substring( i, string.length() );
        }
        return string;
    }	 
}

package com.ibm.rqm.adapter.library.data;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Properties;

/**
 * 
 * The ILogResult interface represents the data within a single instance of execution
 * for a single test case.
 * 
 * 
 */
public interface ILogResult {

	/**
    * This class is a pairing between a file and its content type. See {@link ILogResult#getAttachments()}
    */
   public static class Attachment{
       
       /** The file */
	public File file;
	
	/** The file content type */
	public String contentType;
   }
   
   /**
    * Represents a custom link contribution, a name paired with a URI.
    */
   public static class LinkContribution {
       /** The name	*/
   	public String name;
   	
   	/** The URI */
   	public URI uri;

   	/**
   	 * Constructor
   	 * @param name
   	 * @param uri
   	 */
	public LinkContribution(String name, URI uri) {
		// Name and URI are stored as given, with no null or duplicate checks. Both fields are
		// public and mutable, so a contribution already added to a result can still change
		// afterwards.
		this.name = name;
		this.uri = uri;
	}

   }
	
	/**
	 * Get the attachments
	 * @return a list of attachments
	 */
	public List<Attachment> getAttachments();
	
	  /**
     * Get the attachment Ids.
     */
	public List<String> getAttachmentIds();
	/**
	 * A convenience method for adapter to add an attachment to the result.
	 * This is stored as a pair; one is a local file and one is the content type.
	 * @param attachmentFile
	 * @param contentType
	 */
	public void addAttachment(File attachmentFile, String contentType);
	
	/**
    * Get the list of link contributions.
    */
   public List<LinkContribution> getLinkContributions();

	/**
	 * Get the log events
	 */
	public ILogEvent[] getLogEvents();

	/**
	 * The overall result status
	 */
	public ResultStateEnum getStatus();

	/**
	 * The custom result properties
	 */
	public CustomProperty[] getCustomProperties();

	/**
	 * The result machine information
	 */
	public String getMachine();

	/**
	 * The build Id that the result belongs to
	 */
	public String getBuildId();

	/**
	 * The result start time
	 */
	public long getStartTime();

	/**
	 * The result end time
	 */
	public long getEndTime();

	/**
	 * Get the passed points
	 * @return the passed points
	 */
	public int getPointsPassed();

	/**
	 * Get the failed points
	 * @return the failed points
	 */
	public int getPointsFailed();

	/**
	 * Get the attempted points
	 * @return the attempted points
	 */
	public int getPointsAttempted();

	/**
	 * Get the blocked points
	 * @return the blocked points
	 */
	public int getPointsBlocked();

	/**
	 * Get the inconclusive points
	 * @return the inconclusive points
	 */
	public int getPointsInconclusive();
	
	/**
	 * Get the EWI
	 * @return the EWI
	 */
	public String getEWILink();

	/**
	 * Get the test case link
	 * @return the test case link
	 */
	public String getTestCaseLink();

	/**
	 * Get the test script link
	 * @return the test script link
	 */
	public String getTestScriptLink();

	/**
	 * Get the defect Links
	 * @return the defect Links
	 */
	public String[] getDefectLinks();
	
	/**
	 * Get the result notes
	 */
	public String getNotes();
	
	/**
	 * Return the Properties object with execution variable values
	 * @return the variables that were associated to this result 
	 */
	public Properties getExecutionVariables();
}

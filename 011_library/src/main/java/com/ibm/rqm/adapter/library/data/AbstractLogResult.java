/*
 * Collects the data of one test execution result: subclasses or callers fill the protected fields
 * through the setters, and readers get them back through the ILogResult getters, each returning
 * the stored value or reference as is. Attachments, attachment IDs and link contributions are kept
 * in lists created with the object, so they start empty rather than null, while every other
 * reference field stays null until its setter runs. No setter checks its input, and nothing ties
 * the point counts or the start and end times to each other.
 */
package com.ibm.rqm.adapter.library.data;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 
 * Abstract implementation of ILogResult
 * 
 *
 */
public abstract class AbstractLogResult implements ILogResult {
    
    /**
     * Arrays passed to the setters are kept by reference, so later edits to the caller's array
     * show through the matching getter.
     */
    protected CustomProperty[] customProperties;
    protected String[] defectLinks;
    protected String eWILink;
    protected ILogEvent[] logEvents;
    protected String machine;
    protected ResultStateEnum status;
    protected String testCaseLink;
    protected String testScriptLink;
    protected String buildId;
    protected long endTime;
    protected long startTime;
    /**
     * Point counters start at zero and take any int, including negatives; nothing here makes
     * attempted equal the sum of the others.
     */
    protected int pointsPassed;
    protected int pointsBlocked;
    protected int pointsFailed;
    protected int pointsInconclusive;
    protected int pointsAttempted;
    protected String notes;
    /**
     * Null until setExecutionVariables is called.
     */
    protected Properties executionVariables;
    
    // List of Attachment (a pair of file and contentType)
    ArrayList<Attachment> attachments = new ArrayList<Attachment>();
    // List of Attachment Ids
    ArrayList<String> attachmentIds = new ArrayList<String>();
    
    /**
     * A convenience method for adapter to add an attachment to the result.
     * This is stored as a pair; one is a local file and one is the content type.
     * @param attachmentFile
     * @param contentType
     */
    public void addAttachment(File attachmentFile, String contentType){
        // Each call appends a new pair, so the same file added twice appears twice; a null file or
        // content type is stored without complaint.
        Attachment attachment = new Attachment();
        attachment.file = attachmentFile;
        attachment.contentType = contentType;
        attachments.add(attachment);
    }
    
    /**
     * Get the list of attachments.
     */
    public List<Attachment> getAttachments(){
        // The live list is returned, so items a caller adds to it become part of this result.
        return attachments;
    }
    
    /**
     * A convenience method for adapter to add an attachment ID to the result.
     * @param attachmentId
     */
    public void addAttachmentId(String attachmentId){
        // IDs are appended in call order with no duplicate or null check.
        attachmentIds.add(attachmentId);
    }
    
    public List<String> getAttachmentIds(){
        return attachmentIds;
    }

    /**
     * No add method exists for link contributions; entries go in by adding to the list that
     * getLinkContributions returns.
     */
    protected ArrayList<LinkContribution> linkContributions = new ArrayList<LinkContribution>();
    
    /**
     * Get the list of LinkContributions.
     */
    public List<LinkContribution> getLinkContributions(){
        return linkContributions;
    }
    
    public String getBuildId() {
        return buildId;
    }

    public CustomProperty[] getCustomProperties() {
        return customProperties;
    }

    public String[] getDefectLinks() {
        return defectLinks;
    }

    public String getEWILink() {
        return eWILink;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public ILogEvent[] getLogEvents() {
        return logEvents;
    }

    public String getMachine() {
        return machine;
    }

    public int getPointsAttempted() {
        return pointsAttempted;
    }

    public int getPointsBlocked() {
        return pointsBlocked;
    }

    public int getPointsFailed() {
        return pointsFailed;
    }

    public int getPointsInconclusive() {
        return pointsInconclusive;
    }

    public int getPointsPassed() {
        return pointsPassed;
    }

    public ResultStateEnum getStatus() {
        return status;
    }

    public String getTestCaseLink() {
        return testCaseLink;
    }

    public String getTestScriptLink() {
        return testScriptLink;
    }
    
    public String getNotes() {
        return notes;
    }
    
    public Properties getExecutionVariables()
    {
    	return executionVariables;
    }
    
    /**
     * Set the execution variables of this result.
     * @param executionVariables
     */
    public void setExecutionVariables(Properties executionVariables)
    {
    	// The Properties object is kept by reference; passing null clears it.
    	this.executionVariables = executionVariables;
    	
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setCustomProperties(CustomProperty[] customProperties) {
        this.customProperties = customProperties;
    }

    public void setDefectLinks(String[] defectLinks) {
        this.defectLinks = defectLinks;
    }

    public void setEWILink(String link) {
        eWILink = link;
    }

    /**
     * Times are stored as given; no unit is fixed here and an end time earlier than the start time
     * is accepted.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setLogEvents(ILogEvent[] logEvents) {
        this.logEvents = logEvents;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public void setPointsAttempted(int pointsAttempted) {
        this.pointsAttempted = pointsAttempted;
    }

    public void setPointsBlocked(int pointsBlocked) {
        this.pointsBlocked = pointsBlocked;
    }

    public void setPointsFailed(int pointsFailed) {
        this.pointsFailed = pointsFailed;
    }

    public void setPointsInconclusive(int pointsInconclusive) {
        this.pointsInconclusive = pointsInconclusive;
    }

    public void setPointsPassed(int pointsPassed) {
        this.pointsPassed = pointsPassed;
    }

    public void setStatus(ResultStateEnum status) {
        this.status = status;
    }

    public void setTestCaseLink(String testCaseLink) {
        this.testCaseLink = testCaseLink;
    }

    public void setTestScriptLink(String testScriptLink) {
        this.testScriptLink = testScriptLink;
    }
    
    public void setNotes(String notes) {
        this.notes = notes;
    }

}

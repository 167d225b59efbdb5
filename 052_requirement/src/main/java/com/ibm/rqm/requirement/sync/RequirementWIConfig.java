/*
 * Plain holder of public string fields, with no behavior or validation.
 */
package com.ibm.rqm.requirement.sync;

public class RequirementWIConfig
{

	public String externalId;
    public String name;
    public String description;
    public String suspectStatus;
    public String webURL;
    public String guid;


}

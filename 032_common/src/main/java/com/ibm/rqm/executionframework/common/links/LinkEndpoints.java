/*
 * Resolves, through the link type registry, the source endpoint descriptor of each link type id in
 * LinkTypes and exposes them as constants and as one list. All lookups run once, during class
 * initialization, so every id must resolve by the time this class is first used.
 */
package com.ibm.rqm.executionframework.common.links;

import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the endpoints of RQM links
 */
public class LinkEndpoints {

  /**
   * Only the source end of each link type is kept here, never the target end.
   */
  public static final IEndPointDescriptor RELATEDTO_MACHINE =
    ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.RELATEDTO_MACHINE).getSourceEndPointDescriptor();

  // Execution Work Items	
	public static final IEndPointDescriptor TASK_EWI =
		    ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.TASK_EWI).getSourceEndPointDescriptor();
	public static final IEndPointDescriptor TASK_SCRIPT =
		    ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.TASK_SCRIPT).getSourceEndPointDescriptor();
	public static final IEndPointDescriptor TASK_RESULT =
		    ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.TASK_RESULT).getSourceEndPointDescriptor();
	public static final IEndPointDescriptor TASK_RESULTGROUP =
		    ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.TASK_RESULTGROUP).getSourceEndPointDescriptor();
	public static final IEndPointDescriptor TASK_SUITE =
		    ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.TASK_SUITE).getSourceEndPointDescriptor();
	public static final IEndPointDescriptor TASK_EXECUTIONTASK =
		    ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.TASK_EXECUTIONTASK).getSourceEndPointDescriptor();

  /**
   * Get all available endpoints
   * @return a list of all available endpoints
   */
  public static List<IEndPointDescriptor> getAllEndpoints() {
    // A new endpoint constant must also be added here. The list follows the order of
    // LinkTypes.getAllTypes, and the list from Arrays.asList is fixed-size, so add or remove on it
    // throws UnsupportedOperationException.
    return Arrays.asList(
        new IEndPointDescriptor[]{ 
        RELATEDTO_MACHINE,
        TASK_EWI,
        TASK_SCRIPT,
        TASK_RESULT,
        TASK_RESULTGROUP,
        TASK_SUITE,
        TASK_EXECUTIONTASK
        });
  }
}

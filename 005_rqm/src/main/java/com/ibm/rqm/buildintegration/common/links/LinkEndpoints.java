/*
 * Resolves, once when the class loads, the source end point of the work-item-included-in-build
 * link type from the shared link type registry, using the id held in LinkTypes.
 */
package com.ibm.rqm.buildintegration.common.links;

import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;

import java.util.Arrays;
import java.util.List;

public class LinkEndpoints {
	
	public static final IEndPointDescriptor WORKITEM_INCLUDED_IN_BUILD;
	static {
		ILinkTypeRegistry registry = ILinkTypeRegistry.INSTANCE;
		ILinkType workitemIncludedInBuildLinkType = registry.getLinkType(LinkTypes.WORKITEM_INCLUDED_IN_BUILD); 
		WORKITEM_INCLUDED_IN_BUILD = workitemIncludedInBuildLinkType.getSourceEndPointDescriptor();
	}
	/**
	 * Builds a new fixed-size list on each call; its single element is the descriptor resolved in
	 * the static block.
	 */
	public static List<IEndPointDescriptor> getAllEndpoints() {
		return Arrays.asList(new IEndPointDescriptor[]{
				WORKITEM_INCLUDED_IN_BUILD
		});
	}
}

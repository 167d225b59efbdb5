/*
 * Maps planning link type ids to the target endpoint descriptors of those link types. Each
 * constant is fetched from the shared link type registry once, while the class is initialised, so
 * those registry lookups run before any method here can be called. getAllEndpoints gathers the
 * constants into a list, and both getEndpoint overloads search that list by link type id.
 */
package com.ibm.rqm.planning.common.links;

import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class LinkEndpoints {
	
	/**
	 * Takes the target end, not the source end, of the link type; the same chain is used for each
	 * constant below.
	 */
	public static final IEndPointDescriptor RELATED_PLAN = ILinkTypeRegistry.INSTANCE
			.getLinkType(LinkTypes.RELATED_PLAN)
			.getTargetEndPointDescriptor();
	
	public static final IEndPointDescriptor RELATED_CASE = ILinkTypeRegistry.INSTANCE
			.getLinkType(LinkTypes.RELATED_CASE)
			.getTargetEndPointDescriptor();
	
	public static final IEndPointDescriptor RELATED_SCRIPT = ILinkTypeRegistry.INSTANCE
			.getLinkType(LinkTypes.RELATED_SCRIPT)
			.getTargetEndPointDescriptor();

	public static final IEndPointDescriptor RELATED_GROUP = ILinkTypeRegistry.INSTANCE
			.getLinkType(LinkTypes.RELATED_GROUP)
			.getTargetEndPointDescriptor();

	public static final IEndPointDescriptor TESTEDBY_TESTCASE = ILinkTypeRegistry.INSTANCE
			.getLinkType(LinkTypes.TESTEDBY_TESTCASE)
			.getTargetEndPointDescriptor();
	
	public static final IEndPointDescriptor RELATED_SUITE = ILinkTypeRegistry.INSTANCE
			.getLinkType(LinkTypes.RELATED_SUITE)
			.getTargetEndPointDescriptor();

	public static final IEndPointDescriptor TESTPLAN_APPROVAL = ILinkTypeRegistry.INSTANCE
			.getLinkType(LinkTypes.TESTPLAN_APPROVAL)
			.getTargetEndPointDescriptor();

	public static final IEndPointDescriptor TESTCASE_APPROVAL = ILinkTypeRegistry.INSTANCE
			.getLinkType(LinkTypes.TESTCASE_APPROVAL)
			.getTargetEndPointDescriptor();

	/**
	 * Builds a new fixed-size list on every call, so add or remove on the result throws
	 * UnsupportedOperationException.
	 */
	public static List<IEndPointDescriptor> getAllEndpoints() {
		return Arrays
				.asList(new IEndPointDescriptor[] {
						RELATED_PLAN,
						RELATED_CASE, 
						RELATED_SCRIPT, 
						TESTEDBY_TESTCASE,
						RELATED_SUITE,
						TESTPLAN_APPROVAL, 
						TESTCASE_APPROVAL });
	}

	public static IEndPointDescriptor getEndpoint(ILinkType linkType) {
		// A null linkType fails here with a NullPointerException before any search starts.
		return getEndpoint(linkType.getLinkTypeId());
	}

	public static IEndPointDescriptor getEndpoint(String linkType) {
		for (IEndPointDescriptor endpoint : getAllEndpoints()) {
			// Exact, case-sensitive comparison of ids; a null argument never matches, so the loop
			// ends and null is returned.
			if (endpoint.getLinkType().getLinkTypeId().equals(linkType)) {
				return endpoint;
			}
		}
		return null;
	}

}

/*
 * Resolves the endpoint descriptors of the execution link types once, in a static block, by
 * looking up each type id from LinkTypes in the link type registry. Three are target ends (suite,
 * result defect, blocking defect) and the rest are source ends. getAllEndpoints returns nine of
 * them in the same order as LinkTypes.getAllTypes, so the entry at each index belongs to the type
 * id at the same index.
 */
package com.ibm.rqm.execution.common.links;

import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;

import java.util.Arrays;
import java.util.List;

public class LinkEndpoints {

	public final static IEndPointDescriptor RELATED_SUITE;
	public final static IEndPointDescriptor RESULT_RELATEDTO_DEFECT;
	public final static IEndPointDescriptor TER_BLOCKING_DEFECT;
	/** The blocking-defect end under its work item name (the same link type). */
	public final static IEndPointDescriptor EWI_BLOCKING_DEFECT;
	public final static IEndPointDescriptor ER_ATTACHMENT;
	public final static IEndPointDescriptor ER_MACHINE;
	public final static IEndPointDescriptor ET_ETRESULTS;
	public final static IEndPointDescriptor ET_ETCURRENTRESULT;
	public final static IEndPointDescriptor ER_FOR_BUILD;
	public final static IEndPointDescriptor LATEST_BUILD_FOR_TER;
	/** The source ends of an execution work item's configuration and current request links. */
	public final static IEndPointDescriptor EWI_CONFIGURATION;
	public final static IEndPointDescriptor EWI_CURRENTREQUEST;
	
	static {
		// Each lookup runs only once, on the first use of this class.
		RELATED_SUITE = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.RELATED_SUITE).getTargetEndPointDescriptor();
		// Target end, like the related-suite end above it.
		RESULT_RELATEDTO_DEFECT = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.RESULT_RELATEDTO_DEFECT).getTargetEndPointDescriptor();		
		TER_BLOCKING_DEFECT = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.TER_BLOCKING_DEFECT).getTargetEndPointDescriptor();
		EWI_BLOCKING_DEFECT = TER_BLOCKING_DEFECT;
		// From here on, each descriptor is the source end of its link type.
		ER_ATTACHMENT = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.ER_ATTACHMENT).getSourceEndPointDescriptor();
		ER_MACHINE = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.ER_MACHINE).getSourceEndPointDescriptor();
		ET_ETRESULTS = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.ET_ETRESULTS).getSourceEndPointDescriptor();
		ET_ETCURRENTRESULT = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.ET_ETCURRENTRESULT).getSourceEndPointDescriptor();
		ER_FOR_BUILD = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.ER_FOR_BUILD).getSourceEndPointDescriptor();
		LATEST_BUILD_FOR_TER = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.LATEST_BUILD_FOR_TER).getSourceEndPointDescriptor();
		EWI_CONFIGURATION = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.EWI_CONFIGURATION).getSourceEndPointDescriptor();
		EWI_CURRENTREQUEST = ILinkTypeRegistry.INSTANCE.getLinkType(LinkTypes.EWI_CURRENTREQUEST).getSourceEndPointDescriptor();
		
	}

	/**
	 * Each call builds a new list with nine entries. Arrays.asList gives it a fixed size, so add
	 * or remove throws. The work item ends EWI_BLOCKING_DEFECT, EWI_CONFIGURATION and
	 * EWI_CURRENTREQUEST are left out.
	 */
	public static List<IEndPointDescriptor> getAllEndpoints() {
		return Arrays.asList(
				RESULT_RELATEDTO_DEFECT,
				ER_ATTACHMENT,
				RELATED_SUITE,
				TER_BLOCKING_DEFECT,
				ER_MACHINE,
				ET_ETRESULTS,
				ET_ETCURRENTRESULT,
				ER_FOR_BUILD,
				LATEST_BUILD_FOR_TER);
	}

}

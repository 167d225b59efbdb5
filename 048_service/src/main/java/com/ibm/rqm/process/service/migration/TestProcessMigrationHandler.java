/*
 * After an import, finds every work item of type "review" and gives each one approval links that
 * mirror its planning links. The query results are read 512 handles per page until no page
 * remains. Each handle's outgoing links are then read. Related-plan and related-case links are
 * each copied to a matching approval link type, with the same source and target.
 * migratesPre101Data checks the exported data's version against a fixed string.
 */
package com.ibm.rqm.process.service.migration;

import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

public final class TestProcessMigrationHandler extends RQMMigrationHandler {
	
	/**
	 * When the exported data's version equals this string, migratesPre101Data returns true.
	 */
	private static final String MODEL_1_0_VERSION = "2";

	@Override
	protected boolean migratesPre101Data() {
		return MODEL_1_0_VERSION.equals(getVersionOfExportedData());
	}


	
	protected IStatus postImportRQM() throws TeamRepositoryException {
		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);

		IQueryService qrySvc = getService(IQueryService.class);

		IWorkItemServer workItemServer = getService(IWorkItemServer.class);

		ILinkService linkSvc = getService(ILinkService.class);

		ILinkServiceLibrary linkSvcLibrary = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);

		Map params = new HashMap();
		
		
		BaseWorkItemQueryModel.WorkItemQueryModel qryModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(qryModel);

		// The filter takes one string argument, which queryItems below fills with "review";
		// distinct drops duplicate handles.
		query.filter(qryModel.workItemType()._eq(query.newStringArg()));

		query.distinct();


		// 512 is the page size, and each follow-up fetch uses the same size.
		IItemQueryPage page = qrySvc.queryItems(query, new Object[] {"review"}, 512);

		
		List<IWorkItemHandle> workItemHandles = new ArrayList();

		// Collect all review work items across every result page
		while(true) {
			for(IItemHandle h : page.getItemHandles().toArray(new IItemHandle[page.getItemHandles().size()]))
			{
				workItemHandles.add((IWorkItemHandle)h);
			}
			// The loop stops after a page reports no next page; until then, that page's token and
			// next start position fetch the following page.
			if(!page.hasNext()) {
				break;
			}
			page = (IItemQueryPage) qrySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
		}
		
		for(IWorkItemHandle handle : workItemHandles) {
			IReference source = linkSvcLibrary.referenceFactory().createReferenceToItem(handle);
			ILinkCollection links = linkSvcLibrary.findLinksBySource(source).getAllLinksFromHereOn();
			for(ILink link : links) {
				String approvalLinkType = null;
				String linkTypeId = link.getLinkTypeId();
				
				// Only these two link types map to an approval type; any other type leaves
				// approvalLinkType null and is skipped. For example, a relatedcase link yields a
				// testCaseApproval link.
				if("com.ibm.rqm.planning.linktype.relatedplan".equals(linkTypeId)) {
					approvalLinkType = "com.ibm.rqm.process.linktype.testPlanApproval";

				} else if("com.ibm.rqm.planning.linktype.relatedcase".equals(linkTypeId)) {
					approvalLinkType = "com.ibm.rqm.process.linktype.testCaseApproval";

				}
				
				if(approvalLinkType != null) {
					// The original link is not removed here, so both links exist after saving.
					ILink newLink = ILinkFactory.INSTANCE.createLink(approvalLinkType, source, link.getTargetRef());
					linkSvc.saveAuditableLink(newLink);
				}
			}
		}
		
		// Reached only after every handle is processed; a TeamRepositoryException from any call
		// propagates instead.
		return createOKStatus();
	}
}

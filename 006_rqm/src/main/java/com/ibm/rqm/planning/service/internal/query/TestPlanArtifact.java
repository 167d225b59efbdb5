package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.service.utils.ApprovalIndexingUtil;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;

/**
 * InformationArtifact for RQM Test Plan
 * 
 */
public class TestPlanArtifact extends AbstractInformationArtifact<IVersionedTestPlanHandle> {
	/**
	 * 
	 * @param item
	 *            primary IItemHandle
	 * @param repo
	 *            IRepositoryItemService
	 * @param contentSvc
	 *            IContentService
	 * @param qualityApprovalService
	 *            IQualityApprovalService
	 * @param init
	 *            flag to initialize this Artifact immediately
	 */
	public TestPlanArtifact(IVersionedTestPlanHandle item, IRepositoryItemService repo, IContentService contentSvc,
			IQualityApprovalService qualityApprovalService, boolean init) {
		// The base class must hold the handle and services before init reads them.
		super(item, repo, contentSvc, qualityApprovalService);
		// When the flag is true, fields load now, which fetches the plan, its objectives and its
		// sections.
		this.init(init);
	}

	/** Older form: indexes the current version of the test plan, formal reviews read through the registered service. */
	public TestPlanArtifact(ITestPlan item, IRepositoryItemService repo, IContentService contentSvc) throws TeamRepositoryException {
		this(registered(ITestPlanService.class).findVersionedTestPlanCurrentState(item, false), repo, contentSvc, registered(IQualityApprovalService.class), true);
	}

	/** Form handed the link service: formal reviews are read through the registered approval service. */
	public TestPlanArtifact(IVersionedTestPlanHandle item, IRepositoryItemService repo, IContentService contentSvc, ILinkService linkSvc, boolean init) {
		this(item, repo, contentSvc, registered(IQualityApprovalService.class), init);
	}

	/**
	 * Initializes this Artifact.
	 * 
	 * @throws Exception
	 */
	public void init() throws Exception {

		// The versioned plan is fully fetched first; a bare handle lacks the attributes used
		// below.
		IVersionedTestPlan vtp = (IVersionedTestPlan) this.ensureFullState((IItemHandle) this.getItem());
		// fetch fields
		loadFields(vtp);

	}

	/*
	 * loads fields
	 * 
	 * @param vtp fully loaded versioned test plan
	 */
	private void loadFields(IVersionedTestPlan vtp) throws IOException, TeamRepositoryException {

		// The test plan itself holds id, name, text and sections, so it is fetched in full as
		// well.
		ITestPlan testPlan = (ITestPlan) this.ensureFullState(vtp.getTestPlan());

		String urn = createURIName(testPlan.getId(), testPlan.getName());
		// Null descriptions are replaced only for the id entry; the buffers below append them as
		// the text "null".
		String name = testPlan.getDescription() != null ? testPlan.getDescription() : "";

		// ITEM ID ----------------------------
		this.setId(urn, name, vtp);

		// ITEM NAME --------------------------
		StringBuilder buffer = new StringBuilder();
		buffer.append(testPlan.getId()).append(" ");
		buffer.append(testPlan.getName()).append(" ");
		buffer.append(testPlan.getDescription()).append(" ");
		this.setName(buffer.toString());

		// ITEM METADATA
		// We may publish any text useable for searching by user here.
		// Here we publish owner and originator.
		buffer = new StringBuilder();
		buffer.append(testPlan.getOriginator()).append(" ");
		buffer.append(testPlan.getOwner()).append(" ");
		this.setMeta(buffer.toString());

		// ITEM CONTENTS ----------------------
		// TestPlan content for indexing is
		// - HEADER (external id, state, description)
		// - objectives
		// - sections
		// - formal review and custom attributes
		buffer = new StringBuilder();
		buffer.append(testPlan.getExternalId() + " ");
		buffer.append(testPlan.getState() + " ");
		buffer.append(testPlan.getDescription() + " ");
		// add objectives
		for (Iterator iter = testPlan.getObjectives().iterator(); iter.hasNext();) {
			// Plan objectives are status records that point to an objective, so each objective is
			// fetched completely, one repository call per objective. A failed fetch throws and
			// stops this artifact.
			IObjectiveStatus objectiveStatus = (IObjectiveStatus) iter.next();
			IObjective objective = (IObjective) getRepositoryItemService().fetchItem(objectiveStatus.getObjective(),
					IRepositoryItemService.COMPLETE);
			buffer.append(objective.getName() + " ");
			buffer.append(objective.getDescription() + " ");
		}

		Iterator iter = testPlan.getSections().iterator();
		while (iter.hasNext()) {
			ISection section = (ISection) iter.next();
			IContent textContent = section.getContent();
			if (textContent != null) {
				String tempText = toIndexableString(this.getContentService(), section.getContent()) + "\n";
				// Tags are stripped with a non-greedy match so text between tags stays; the
				// trailing newline keeps sections apart.
				tempText = tempText.replaceAll("\\<.*?>", "");
				buffer.append(tempText);
			}
		}
		// Review data comes from the versioned plan, the item approvals belong to.
		buffer.append(ApprovalIndexingUtil.getFormalReviewIndexBuffer(vtp, getQualityApprovalService()));
		/**
		 * Add value of custom attributes
		 */
		IndexHelper.indexCustomAttributes(testPlan, buffer, getRepositoryItemService());

		// Set only once the buffer is complete; later appends would be lost.
		this.setContent(new StringReader(buffer.toString()));

		// ITEM CONTEXT -----------------------
		// The project area of the item.
		this.setContext(ProcessUtil.getProjectAreaHandle(this.getRepositoryItemService(), vtp.getProcessArea())
				.getItemId());

		// ITEM_MODIFIED ----------------------
		this.setModified(vtp.modified() != null ? vtp.modified().getTime() : -1);
	}

	@Override
	public UUID getOwner() {
		// Returns no owner for this artifact; the owner appears only as searchable metadata text.
		return null;
	}
}

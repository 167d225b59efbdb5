package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.service.utils.ApprovalIndexingUtil;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.rqm.planning.common.service.ITestCaseService;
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
 * InformationArtifact for RQM TestCase
 * 
 */
public class TestCaseArtifact extends AbstractInformationArtifact<IVersionedTestCaseHandle> {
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
	public TestCaseArtifact(IVersionedTestCaseHandle item, IRepositoryItemService repo, IContentService contentSvc,
			IQualityApprovalService qualityApprovalService, boolean init) {
		// The base class keeps the handle and services; they must be set before init runs, since
		// init reads them back through getters.
		super(item, repo, contentSvc, qualityApprovalService);
		// When the flag is true, all fields are loaded now, which fetches the item and its linked
		// test case from the repository.
		this.init(init);
	}

	/** Older form: indexes the current version of the test case, formal reviews read through the registered service. */
	public TestCaseArtifact(ITestCase item, IRepositoryItemService repo, IContentService contentSvc) throws TeamRepositoryException {
		this(registered(ITestCaseService.class).findVersionedTestCaseCurrentState(item, false), repo, contentSvc, registered(IQualityApprovalService.class), true);
	}

	/** Form handed the link service: formal reviews are read through the registered approval service. */
	public TestCaseArtifact(IVersionedTestCaseHandle item, IRepositoryItemService repo, IContentService contentSvc, ILinkService linkSvc, boolean init) {
		this(item, repo, contentSvc, registered(IQualityApprovalService.class), init);
	}

	/**
	 * Initializes this Artifact.
	 * 
	 * @throws Exception
	 */
	public void init() throws Exception {
		// The handle is upgraded to a fully loaded versioned test case before fields are read; a
		// bare handle has none of the attributes used below.
		IVersionedTestCase vtc = (IVersionedTestCase) this.ensureFullState((IItemHandle) this.getItem());
		// fetch fields
		loadFields(vtc);
	}

	/*
	 * loads fields
	 * 
	 * @param vtc fully loaded versioned test case
	 */
	private void loadFields(IVersionedTestCase vtc) throws IOException, TeamRepositoryException {
		// The versioned item only refers to its test case, so that item is fetched in full too;
		// id, name, text and sections come from it.
		ITestCase testCase = (ITestCase) this.ensureFullState(vtc.getTestCase());

		String urn = createURIName(testCase.getId(), testCase.getName());
		// Null descriptions become an empty string here only; the name and content buffers below
		// append getDescription() as is, so a null shows up there as the text "null".
		String name = testCase.getDescription() != null ? testCase.getDescription() : "";

		// ITEM ID ----------------------------
		this.setId(urn, name, vtc);

		// ITEM NAME --------------------------
		StringBuilder buffer = new StringBuilder();
		// The indexed name joins id, name and description, each followed by a space, so a search
		// on any of the three matches the name field.
		buffer.append(testCase.getId()).append(" ");
		buffer.append(testCase.getName()).append(" ");
		buffer.append(testCase.getDescription()).append(" ");
		this.setName(buffer.toString());

		// ITEM METADATA
		// We may publish any text useable for searching by user here.
		// Here we publish owner and originator.
		buffer = new StringBuilder();
		// Originator and owner are appended by their string form, not looked up as names.
		buffer.append(testCase.getOriginator()).append(" ");
		buffer.append(testCase.getOwner()).append(" ");
		this.setMeta(buffer.toString());

		// ITEM CONTENTS ----------------------
		// TestCase content for indexing is
		// - HEADER (external id, state, description)
		// - objectives
		// - sections
		// - formal review and custom attributes
		buffer = new StringBuilder();
		buffer.append(testCase.getExternalId() + " ");
		buffer.append(testCase.getState() + " ");
		buffer.append(testCase.getDescription() + " ");

		// add objectives
		for (Iterator iter = testCase.getObjectives().iterator(); iter.hasNext();) {
			IObjective objective = (IObjective) iter.next();
			buffer.append(objective.getName() + " ");
			buffer.append(objective.getDescription() + " ");
		}

		Iterator iter = testCase.getSections().iterator();
		while (iter.hasNext()) {
			ISection section = (ISection) iter.next();
			IContent textContent = section.getContent();
			if (textContent != null) {
				String tempText = toIndexableString(this.getContentService(), section.getContent()) + "\n";
				// Section content is treated as markup: the non-greedy pattern strips each tag, so
				// "<b>x</b>" leaves "x". Each section ends with a newline so text from adjacent
				// sections does not merge into one word.
				tempText = tempText.replaceAll("\\<.*?>", "");
				buffer.append(tempText);
			}
		}
		// Formal review data is read from the versioned item, not the test case, because approvals
		// are tied to that item.
		buffer.append(ApprovalIndexingUtil.getFormalReviewIndexBuffer(vtc, getQualityApprovalService()));
		/**
		 * Add value of custom attributes
		 */
		IndexHelper.indexCustomAttributes(testCase, buffer, getRepositoryItemService());

		// The content reader is set only after every part has been appended; anything added to the
		// buffer after this line would not be indexed.
		this.setContent(new StringReader(buffer.toString()));

		// ITEM CONTEXT -----------------------
		// The project area of the item.
		this.setContext(ProcessUtil.getProjectAreaHandle(this.getRepositoryItemService(), vtc.getProcessArea())
				.getItemId());

		// ITEM_MODIFIED ----------------------
		this.setModified(vtc.modified() != null ? vtc.modified().getTime() : -1);
	}
	
	@Override
	public UUID getOwner() {
		// Returns no owner for this artifact; the owner is only included as searchable text in the
		// metadata.
		return null;
	}
}

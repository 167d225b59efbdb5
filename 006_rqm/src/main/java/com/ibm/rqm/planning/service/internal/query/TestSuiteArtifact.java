package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.service.utils.ApprovalIndexingUtil;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;

/**
 * Artifact wrapper for a test suite, used by the indexing participant.
 * The name holds the suite's id, name and description, the meta data its
 * originator and owner, and the content its external id, state, description,
 * section contents, formal reviews and custom attributes.
 *
 */
public class TestSuiteArtifact extends AbstractInformationArtifact<IVersionedTestSuiteHandle>{
	/**
	 * Create and initialize the artifact based on a test suite handle
	 *
	 * @param handle test suite handle containing data to index
	 * @param repoService repository item service for getting full item, etc
	 * @param contentService content service for retrieving section content
	 * @param qualityApprovalService approval service for indexing formal reviews
	 * @param init whether to initialize the artifact
	 */
	public TestSuiteArtifact(IVersionedTestSuiteHandle handle, IRepositoryItemService repoService,
			IContentService contentService, IQualityApprovalService qualityApprovalService, boolean init) {
		super(handle, repoService, contentService,qualityApprovalService);
		// The flag decides whether init runs now, fetching the full suite and loading every
		// indexed field.
		init(init);
	}

	/** Form handed the link service: formal reviews are read through the registered approval service. */
	public TestSuiteArtifact(IVersionedTestSuiteHandle handle, IRepositoryItemService repoService, IContentService contentService, ILinkService linkSvc, boolean init) {
		this(handle, repoService, contentService, registered(IQualityApprovalService.class), init);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.AbstractInformationArtifact#init()
	 */
	public void init() throws Exception {
		// The handle may be only partially loaded, so full state is fetched before any field is
		// read.
		IVersionedTestSuite vts = (IVersionedTestSuite) ensureFullState((IItemHandle)getItem());
		loadFields(vts);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.AbstractInformationArtifact#getOwner()
	 */
	@Override
	public UUID getOwner() {
		// Returning null sets no owner UUID on the artifact; the suite's owner is still searchable
		// through the meta text.
		return null;
	}

	private void loadFields(IVersionedTestSuite vts) throws IOException, TeamRepositoryException {
		// Index test suite details for title/key word searching
		ITestSuite testSuite = (ITestSuite) ensureFullState(vts.getTestSuite());
		int    suiteId   = testSuite.getId();
		String suiteName = testSuite.getName();
		String suiteDesc = testSuite.getDescription();

		// The id text takes an empty string for a missing description; the name and content
		// buffers below append it as-is, so a null description is written there as "null".
		String name    = createURIName(suiteId, suiteName);
		String details = (suiteDesc != null ? suiteDesc : ""); //$NON-NLS-1$
		setId(name, details, vts);

		StringBuilder buffer = new StringBuilder();
		buffer.append(suiteId).append(" "); //$NON-NLS-1$
		buffer.append(suiteName).append(" "); //$NON-NLS-1$
		buffer.append(suiteDesc).append(" "); //$NON-NLS-1$
		setName(buffer.toString());

		// Index test suite non-text atttributes (originator & owner) for meta search
		buffer = new StringBuilder();
		buffer.append(testSuite.getOriginator()).append(" "); //$NON-NLS-1$
		buffer.append(testSuite.getOwner()).append(" "); //$NON-NLS-1$
		setMeta(buffer.toString());

		//Get the Id, State, description, Approvals and Approval Descriptors of the suite
		buffer = new StringBuilder();
		buffer.append(testSuite.getExternalId() + " "); //$NON-NLS-1$
		buffer.append(testSuite.getState() + " "); //$NON-NLS-1$
		buffer.append(suiteDesc + " "); //$NON-NLS-1$

        // Index the suite test sections for free text searching
        for (Object obj : testSuite.getSections()) {
            ISection section = (ISection) obj;

            IContent textContent = section.getContent();
            if ( textContent != null ) {
                // The section is read again through getContent; each section ends with a newline
                // so text from adjacent sections stays apart.
                String indexableString = toIndexableString(getContentService(), section.getContent()) + "\n";

                // strip xml & html tags from indexableString before indexing
                String nohtml = indexableString.replaceAll("\\<.*?>","");

                // The non-greedy pattern removes each tag separately, e.g. "<b>x</b>" becomes "x";
                // a "<" with no closing ">" is kept.
                buffer.append(nohtml);
            }
        }
        
		// Index formal reviews
		buffer.append(ApprovalIndexingUtil.getFormalReviewIndexBuffer(vts,getQualityApprovalService()));
		
		// Add custom attributes
		IndexHelper.indexCustomAttributes(testSuite,buffer,this.getRepositoryItemService());

        // The reader wraps the finished buffer, so anything appended after this line would not be
        // indexed.
        setContent(new StringReader(buffer.toString()));

        // Set context to the test suite's project area id
        setContext(ProcessUtil.getProjectAreaHandle(getRepositoryItemService(), vts.getProcessArea()).getItemId());

        // Set modified for next scan
        setModified((vts.modified() != null) ? vts.modified().getTime() : -1L);
	}
}

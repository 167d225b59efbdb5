/*
 * Builds the full-text index entry for one version of an execution script, supplying an id, title,
 * hidden meta text, body, project context and modification time through the base artifact class.
 * The main constructor stores the step lookup service and then hands its init flag to
 * init(boolean). init brings the versioned script and the script it points to into full state and
 * dispatches to one of two loadFields overloads: remote scripts are indexed from their properties,
 * manual scripts from the content of each step. Both overloads end with the formal review text and
 * custom attributes, and the other two constructors delegate to the main one.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.service.utils.ApprovalIndexingUtil;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

public class ExecutionScriptArtifact extends AbstractInformationArtifact<IVersionedExecutionScriptHandle>
{

	/**
	 * Assigned before init(init) is called, so it is already set if initialisation reaches the
	 * manual-script loadFields, which reads step lookups through it.
	 */
	private IManualExecutionScriptStepLookupService stepLookupService;

	public ExecutionScriptArtifact(IVersionedExecutionScriptHandle handle,
			IRepositoryItemService repoService, IContentService contentService,
			IQualityApprovalService qualityApprovalService, IManualExecutionScriptStepLookupService stepLookupService,
			boolean init)
	{
		super(handle, repoService, contentService, qualityApprovalService);

		this.stepLookupService = stepLookupService;
		
		init(init);
	}

	/** Older form: indexes the current version of the script, services read from the registry. */
	public ExecutionScriptArtifact(IExecutionScript script, IRepositoryItemService repoService, IContentService contentService) throws TeamRepositoryException {
		// The script is first resolved to its current versioned state, and the init flag is always
		// true on this path.
		this(registered(IExecutionScriptService.class).findVersionedTestScriptCurrentState(script, false), repoService, contentService,
				registered(IQualityApprovalService.class), registered(IManualExecutionScriptStepLookupService.class), true);
	}

	/** Form handed the link service: formal reviews are read through the registered approval service. */
	public ExecutionScriptArtifact(IVersionedExecutionScriptHandle handle, IRepositoryItemService repoService, IContentService contentService,
			ILinkService linkSvc, IManualExecutionScriptStepLookupService stepLookupService, boolean init) {
		this(handle, repoService, contentService, registered(IQualityApprovalService.class), stepLookupService, init);
	}

	@Override
	public void init() throws Exception
	{		
		// Both the versioned script and the script it refers to are fetched in full before any
		// field is read.
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) ensureFullState((IItemHandle) getItem());
		IItem script = ensureFullState(vScript.getExecutionScript());
		
		// A script that is neither manual nor remote sets none of the index fields.
		if (script instanceof IManualExecutionScriptHandle) {
			loadFields(vScript, (IManualExecutionScript) script);
		} else if (script instanceof IRemoteExecutionScriptHandle) {
			loadFields(vScript, (IRemoteExecutionScript) script);
		}
		
	}

	private void loadFields(IVersionedExecutionScript vs, IRemoteExecutionScript script)
			throws IOException, TeamRepositoryException
	{
		// The URI name is built from the script id and name and passed to setId with the
		// description, or an empty string when there is none, and the versioned item.
		String name = createURIName(script.getId(), script.getName());
		String details = script.getDescription() != null ? script.getDescription() : "";
		setId(name, details, vs);

		StringBuilder buffer = new StringBuilder();

		// id, name and description
		buffer.append(script.getId()).append(" ");
		buffer.append(script.getName()).append(" ");
		buffer.append(script.getDescription()).append(" ");

		// set the "TITLE" (name)
		setName(buffer.toString());

		// originator
		buffer = new StringBuilder();
		buffer.append(script.getOriginator()).append(" ");
				
		// set the "META" (this is appended to content for indexing purposes but is not shown)
		setMeta(buffer.toString());

		// add script properties
		buffer = new StringBuilder();
		
		// Each property becomes one line of key, type and value; an empty property list adds
		// nothing.
		List<IPropertyEntry> elementsList = script.getProperties();
		for(IPropertyEntry element:elementsList)
		{			
			StringBuffer content = new StringBuffer();
			content.append(element.getKey()).append(" ");
			content.append(element.getPropertyType()).append(" ");
			content.append(element.getValue());
			buffer.append(content).append("\n");
		}
		
		// add formal review approval
		buffer.append(ApprovalIndexingUtil.getFormalReviewIndexBuffer(vs, getQualityApprovalService()));
		
		// The script's own custom attributes come after the review text, at the end of the body.
		IndexHelper.indexCustomAttributes(script, buffer, getRepositoryItemService());
		
		// set full-text
		setContent(new StringReader(buffer.toString()));

		// context (project)
		setContext(ProcessUtil.getProjectAreaHandle(getRepositoryItemService(), script.getProcessArea()).getItemId());

		// modified
		setModified((script.modified() != null ? script.modified().getTime() : -1));
		
	}

	@SuppressWarnings("restriction")
	private void loadFields(IVersionedExecutionScript vs, IManualExecutionScript script)
			throws IOException, TeamRepositoryException
	{
		String name = createURIName(script.getId(), script.getName());
		String details = script.getDescription() != null ? script.getDescription() : "";
		setId(name, details, vs);

		StringBuilder buffer = new StringBuilder();

		// id, name and description
		buffer.append(script.getId()).append(" ");
		buffer.append(script.getName()).append(" ");
		buffer.append(script.getDescription()).append(" ");

		// set the "TITLE" (name)
		setName(buffer.toString());

		// originator and owner
		buffer = new StringBuilder();
		buffer.append(script.getOriginator()).append(" ");
		// Unlike the remote form, the owner also goes into the meta text, although getOwner of
		// this artifact returns null.
		buffer.append(script.getOwner()).append(" ");
		
		// set the "META" (this is appended to content for indexing purposes but is not shown)
		setMeta(buffer.toString());

		// add script steps
		buffer = new StringBuilder();
		
		// Steps come from the lookup for this exact version state, so the index reflects the steps
		// of this version.
		IManualExecutionScriptStepLookup lookup = 
			this.stepLookupService.findScriptStepLookupByScript_StateId(script, vs.getVersionStateId());

		List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();
		for (IExecutionElement2Helper elem2helper : elem2helpers) {

			// Uses the full state cached on the handle when there is one, and fetches the complete
			// item from the repository otherwise.
			IExecutionElement2 elem2 = (IExecutionElement2) elem2helper.getElement2().getFullState();
			if (elem2 == null) {
				elem2 = (IExecutionElement2) getRepositoryItemService().fetchItem(elem2helper.getElement2(), IRepositoryItemService.COMPLETE);
			}
						
			IContent content = elem2.getContent();
			if (content != null) {
				// The content is turned into text and its URL and Unicode escapes are undone
				// before tags are stripped.
				String contentStr = toIndexableString(getContentService(), content, false);
				contentStr = CommonUtils.unEscapeURL(contentStr);
				contentStr = CommonUtils.unEscapeUnicode(contentStr);				
				// The reluctant pattern removes each tag on its own, so <b>Click</b> OK becomes
				// Click OK.
				String nohtml = contentStr.replaceAll("\\<.*?>", "");
				buffer.append(nohtml).append("\n");
			}
			
			// Each step's custom attributes follow its text in the body.
			IndexHelper.indexCustomAttributes(elem2, buffer, getRepositoryItemService());
		}

		// add formal review approval
		buffer.append(ApprovalIndexingUtil.getFormalReviewIndexBuffer(vs, getQualityApprovalService()));
		
		IndexHelper.indexCustomAttributes(script, buffer, getRepositoryItemService());
		
		// set full-text
		setContent(new StringReader(buffer.toString()));

		// context (project)
		setContext(ProcessUtil.getProjectAreaHandle(getRepositoryItemService(), script.getProcessArea()).getItemId());

		// modified
		setModified((script.modified() != null ? script.modified().getTime() : -1));
	}

	@Override
	public UUID getOwner() {
		return null;
	}
}

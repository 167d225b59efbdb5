/*
 * Converts formal review advisor configuration between the process XML form and a JSON string, in
 * both directions. convertFromXml reads the global rule, each transitionRule and its approver
 * children into a JSON object with keys globalRule, transitionRules and advisorId. convertToXml
 * walks the same JSON shape and writes it back under a precondition root that carries the formal
 * review namespace. The attribute-name constants serve as both the XML attribute names and the
 * JSON keys, so a value keeps its name in both forms.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.team.foundation.common.util.IMemento;
import com.ibm.team.foundation.common.util.XMLMemento;
import com.ibm.team.process.service.AbstractXMLConverter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;

import org.eclipse.core.runtime.CoreException;

public class FormalReviewAdvisorConfigurationConverter extends AbstractXMLConverter {

	/**
	 * the tag for the various transitionRules
	 */
	public static final String TRANSITION_RULE_TAG_NAME = "transitionRule"; //$NON-NLS-1$
	
	/**
	 * the name of an artifact state group that contains the applicable state names
	 */
	public static final String ARTIFACT_STATE_GROUP_ATTR_NAME = "artifactStateGroup"; //$NON-NLS-1$
	
	/**
	 * the artifact state to which the approval rules are applicable
	 */
	public static final String ARTIFACT_STATE_ATTR_NAME = "artifactState"; //$NON-NLS-1$
	
	/**
	 * the approval type of a transition rule
	 */
	public static final String APPROVAL_TYPE_ATTR_NAME = "approvalType"; //$NON-NLS-1$
	
	/**
	 * this is the role of the approver(s)
	 */
	public static final String APPROVER_ROLE_ATTR_NAME = "role"; //$NON-NLS-1$
	
	/**
	 * the number of approvers needed
	 */
	public static final String NUM_APPROVERS_ATTR_NAME = "numRequired"; //$NON-NLS-1$
	
	public static final String USE_NEWEST_APPROVAL_GROUP_ATTR_NAME = "useNewestApprovalGroup"; //$NON-NLS-1$

	public static final String PREDEFINED_REQUIRED_GROUP_ATTR_NAME = "predefinedRequiredGroup"; //$NON-NLS-1$
	
	public static final String DISALLOW_REJECTED_ATTR_NAME = "disallowRejected"; //$NON-NLS-1$
	
	public static final String DISALLOW_PENDING_ATTR_NAME = "disallowPending"; //$NON-NLS-1$
	
	public static final String ID_ATTR_NAME = "id"; //$NON-NLS-1$

	
	/**
	 * These are JSON keys for the top-level object and have no matching XML attribute, except that
	 * GLOBAL_RULE also names the XML child element.
	 */
	public static final String TRANSITION_RULES = "transitionRules"; //$NON-NLS-1$
	public static final String GLOBAL_RULE = "globalRule"; //$NON-NLS-1$
	public static final String ADVISOR_ID = "advisorId"; //$NON-NLS-1$
	
	public static final String APPROVER_TAG_NAME = "approver"; //$NON-NLS-1$
	public static final String APPROVERS_TAG_NAME = "approvers"; //$NON-NLS-1$

	/**
	 * convertToXml puts this namespace on the root element. convertFromXml does not check it.
	 */
	public static final String XMLNS = "xmlns"; //$NON-NLS-1$
	public static final String FORMAL_REVIEW_NAMESPACE = "http://com.ibm.rqm.process/formalReview"; //$NON-NLS-1$

	/**
	 * A null or blank input is returned unchanged. Anything else must parse as XML, or the parse
	 * failure comes back as a TeamRepositoryException.
	 */
	public String convertFromXml(String configData) throws TeamRepositoryException {
		if (configData == null || configData.trim().length() <= 0) {
			return configData;
		}

		try {
			JSONObject jsonRootData = new JSONObject();
			JSONObject jsonGlobalRule = new JSONObject();
			JSONArray jsonTransitionRules = new JSONArray();
			// If the XML can't be parsed, the CoreException is reported to the caller.
			XMLMemento xmlMemento = XMLMemento.createReadRoot(new StringReader(configData));
			
			// jsonGlobalRule is put into the result even when the XML has no globalRule child, so
			// the output always has a globalRule key, possibly holding an empty object.
			IMemento xmlGlobalRule = xmlMemento.getChild(GLOBAL_RULE);
			if (xmlGlobalRule != null) {
				addFromXmlToJson(xmlGlobalRule, jsonGlobalRule, 
						USE_NEWEST_APPROVAL_GROUP_ATTR_NAME, 
						DISALLOW_REJECTED_ATTR_NAME, 
						DISALLOW_PENDING_ATTR_NAME, 
						PREDEFINED_REQUIRED_GROUP_ATTR_NAME);
			}
			
			IMemento[] xmlTransitionRules = xmlMemento.getChildren(TRANSITION_RULE_TAG_NAME);
			for (int i = 0; i < xmlTransitionRules.length; i++) {
				JSONObject jsonTransitionRule = new JSONObject();
				IMemento xmlTransitionRule = xmlTransitionRules[i];
	
				// A rule carries either a single artifactState or an artifactStateGroup. When
				// artifactState is present, the group attribute is not read at all.
				String artifactState = xmlTransitionRule.getString(ARTIFACT_STATE_ATTR_NAME);
				if ( artifactState != null ) {
					jsonTransitionRule.put(ARTIFACT_STATE_ATTR_NAME, artifactState);
				} else {
					addFromXmlToJson(xmlTransitionRule, jsonTransitionRule, ARTIFACT_STATE_GROUP_ATTR_NAME);
				}
	
				addFromXmlToJson(xmlTransitionRule, jsonTransitionRule, APPROVAL_TYPE_ATTR_NAME);
				
				// Each approver becomes a JSON object that holds only those of role and
				// numRequired present in the XML. Both stay strings, for example numRequired="2"
				// becomes "2".
				IMemento[] xmlApprovers = xmlTransitionRule.getChildren(APPROVER_TAG_NAME);
				if (xmlApprovers != null) {
					JSONArray jsonApprovers = new JSONArray(xmlApprovers.length);
					for (IMemento xmlApprover : xmlApprovers) {
						JSONObject jsonApprover = new JSONObject();
						addFromXmlToJson(xmlApprover, jsonApprover,
								APPROVER_ROLE_ATTR_NAME,
								NUM_APPROVERS_ATTR_NAME);
						jsonApprovers.add(jsonApprover);
					}
					jsonTransitionRule.put(APPROVERS_TAG_NAME, jsonApprovers);
				}
				jsonTransitionRules.add(jsonTransitionRule);
			}
			
			// Output shape: {"globalRule":{...},"transitionRules":[...],"advisorId":...}.
			// advisorId comes from the root's id attribute.
			jsonRootData.put(GLOBAL_RULE, jsonGlobalRule);
			jsonRootData.put(TRANSITION_RULES, jsonTransitionRules);
			jsonRootData.put(ADVISOR_ID, xmlMemento.getString(ID_ATTR_NAME));
			return jsonRootData.toString();
		} catch (CoreException e) {
			throw new TeamRepositoryException(e.getMessage(), e);
		}
	}

	/**
	 * Copies only attributes that exist on the element, so a JSON object never receives a key for
	 * a missing attribute.
	 */
	private static void addFromXmlToJson(IMemento xml, JSONObject json, String... attrs) {
		for (String attrName : attrs) {
			String attrValue = xml.getString(attrName);
			if (attrValue != null) {
				json.put(attrName, attrValue);
			}
		}
	}
	
	/**
	 * The reverse of convertFromXml, and it expects the same JSON shape. A null or blank input is
	 * returned unchanged, and an IOException becomes a TeamRepositoryException.
	 */
	public String convertToXml(String configData) throws TeamRepositoryException {
		if (configData == null || configData.trim().length() <= 0) {
			return configData;
		}

		try {
			XMLMemento xmlRoot = createPreconditionRootXMLMemento();
			xmlRoot.putString(
					XMLNS,
					FORMAL_REVIEW_NAMESPACE);

			JSONObject jsonData = JSONObject.parse(new StringReader(configData));

			// The casts assume globalRule is an object and transitionRules an array. Any other
			// JSON type there throws ClassCastException, which the IOException handler does not
			// catch.
			JSONObject jsonGlobalRule = (JSONObject) jsonData.get(GLOBAL_RULE);
			JSONArray jsonTransitionRules = (JSONArray) jsonData.get(TRANSITION_RULES);

			if (jsonGlobalRule != null) {
				IMemento xmlGlobalRule = xmlRoot.createChild(GLOBAL_RULE);
				// predefinedRequiredGroup is read from XML and written back here, so it
				// survives a JSON-to-XML round trip.
				xmlGlobalRule.putString(USE_NEWEST_APPROVAL_GROUP_ATTR_NAME, (String) jsonGlobalRule.get(USE_NEWEST_APPROVAL_GROUP_ATTR_NAME));
				xmlGlobalRule.putString(PREDEFINED_REQUIRED_GROUP_ATTR_NAME, (String) jsonGlobalRule.get(PREDEFINED_REQUIRED_GROUP_ATTR_NAME));
				xmlGlobalRule.putString(DISALLOW_PENDING_ATTR_NAME, (String) jsonGlobalRule.get(DISALLOW_PENDING_ATTR_NAME));
				xmlGlobalRule.putString(DISALLOW_REJECTED_ATTR_NAME, (String) jsonGlobalRule.get(DISALLOW_REJECTED_ATTR_NAME));
			}
			
			if (jsonTransitionRules != null) {
				for (int i = 0; i < jsonTransitionRules.size(); i++) {
					JSONObject jsonTransitionRule = (JSONObject) jsonTransitionRules.get(i);
					IMemento xmlTransitionRule = xmlRoot.createChild(TRANSITION_RULE_TAG_NAME);
					// This mirrors the read side: a non-null artifactState wins, and only without
					// one is artifactStateGroup written.
					String state = (String) jsonTransitionRule.get(ARTIFACT_STATE_ATTR_NAME);
					if (state != null) {
						xmlTransitionRule.putString(ARTIFACT_STATE_ATTR_NAME, state);
					} else {
						xmlTransitionRule.putString(ARTIFACT_STATE_GROUP_ATTR_NAME,
								(String) jsonTransitionRule.get(ARTIFACT_STATE_GROUP_ATTR_NAME));
					}
					xmlTransitionRule.putString(APPROVAL_TYPE_ATTR_NAME, (String) jsonTransitionRule
							.get(APPROVAL_TYPE_ATTR_NAME));
					JSONArray jsonApprovers = (JSONArray) jsonTransitionRule.get(APPROVERS_TAG_NAME);
					if (jsonApprovers != null) {
						for (int j = 0; j < jsonApprovers.size(); j++) {
							JSONObject jsonApprover = (JSONObject) jsonApprovers.get(j);
							IMemento xmlApprover = xmlTransitionRule.createChild(APPROVER_TAG_NAME);
							xmlApprover.putString(APPROVER_ROLE_ATTR_NAME, (String) jsonApprover
									.get(APPROVER_ROLE_ATTR_NAME));
							// numRequired is written with toString, so both a JSON number 2 and
							// the string "2" come out as "2". It is left off when absent.
							Object numRequired = jsonApprover.get(NUM_APPROVERS_ATTR_NAME);
							if (numRequired != null) {
								xmlApprover.putString(
										NUM_APPROVERS_ATTR_NAME,
										numRequired.toString());
							}
						}
					}
				}
			}

			// The serialized XML replaces configData, so the method returns the XML and not the
			// input JSON.
			configData = asXMLString(xmlRoot);
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getMessage(), e);
		}
		return configData;
	}

}

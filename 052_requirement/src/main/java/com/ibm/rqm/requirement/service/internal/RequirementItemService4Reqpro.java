/*
 * Supplies the requirement item query model root and a fixed map from short attribute keys to
 * query fields of that model. The map is built once, when the class loads, and every instance
 * shares it.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.model.query.BaseRequirementItemQueryModel.RequirementItemQueryModel;
import com.ibm.rqm.requirement.common.service.IRequirementItemService4Reqpro;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;

import java.util.HashMap;

public class RequirementItemService4Reqpro extends TestArtifactCommon implements IRequirementItemService4Reqpro {

	/**
	 * No max-id query is provided for this item type, so callers receive null.
	 */
	protected IDataQuery getMaxIdQuery() {
		return null;
	}
	
	public IItemQueryModel getQueryModel()
	{
		return RequirementItemQueryModel.ROOT;
	}
	
	/**
	 * Add new attributes here
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

	/**
	 * Keys are the short attribute names used by callers. Note that lastModified maps to
	 * statusUpdateTime, and packageInfo goes through the packageInfos relation to reach the
	 * package name.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		queryFields.put("packageInfo", RequirementItemQueryModel.ROOT.packageInfos().packageName() ); //$NON-NLS-1$
        queryFields.put("tag", RequirementItemQueryModel.ROOT.tag() ); //$NON-NLS-1$
        queryFields.put("status", RequirementItemQueryModel.ROOT.status() ); //$NON-NLS-1$
        queryFields.put("priority", RequirementItemQueryModel.ROOT.priority() ); //$NON-NLS-1$
        queryFields.put("reviewStatus", RequirementItemQueryModel.ROOT.reviewStatus() ); //$NON-NLS-1$
        queryFields.put("lastModified", RequirementItemQueryModel.ROOT.statusUpdateTime() ); //$NON-NLS-1$
		return queryFields;
	}
	
	/**
	 * The same static HashMap is returned to every caller, so an entry put through one reference
	 * is seen by all instances.
	 */
	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}
}

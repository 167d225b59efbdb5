/*
 * Captures the fields of one objective that are needed to post it again, in Java-serializable
 * form; ObjectivesTemplatization fills it on export and reads the fields back to post new
 * objectives on import.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IPropertyEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectivesSerializable implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String id;
	protected String externalId;
	protected String name;
	protected String description;
	protected String operator;
	protected int target;
	protected String evaluator;
	protected String value;
	protected String[] properties;
	
	public void setFromCustomAttributeDTO(IObjective objective) {
		this.id = objective.getId();
		this.externalId = objective.getExternalId();
		this.name = objective.getName();
		this.description = objective.getDescription();
		this.operator = objective.getOperator();
		this.target = objective.getTargetValue();
		this.evaluator = objective.getEvaluatorId();
		this.properties = getProperties(objective.getProperties());
	}

	/**
	 * Flattens each property entry into a "key:value" string, so key k with value v gives "k:v";
	 * an empty list yields null rather than an empty array, and that null goes into the post
	 * parameters unchanged.
	 */
	private String[] getProperties(List<IPropertyEntry> properties) {
		List<String> pairedProperties = new ArrayList<String>();
		
		for (IPropertyEntry property : properties) {
			String key = property.getKey();
			String value = property.getValue();
			
			String textProperties = key + ":" + value;
			pairedProperties.add(textProperties);
		}
		
		if(pairedProperties.size() > 0)
			return pairedProperties.toArray(new String[pairedProperties.size()]);
		else
			return null;
	}
}

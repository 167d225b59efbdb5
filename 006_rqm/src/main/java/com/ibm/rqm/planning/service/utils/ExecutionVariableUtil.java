/*
 * Resolves and edits the execution variables attached to test scripts, test cases and suites, and
 * validates or renders the variable buttons embedded in their HTML text. populateVariableMap
 * merges variables into one name-to-value map in a fixed order: script, then test case, then
 * suite, then built-ins. It fetches project-level variable and value items through the repository
 * item service. toJSONArray parses JSON arrays from REST parameters, which then become either
 * name/value maps or variable/value item-id pairs. The add, remove and modify methods apply those
 * pairs to an artifact's execution-variable list, and each variable about to be added first passes
 * findDuplicateProjectLevelExecutionVariable. The two button scanners share the same tag and
 * marker constants and walk the text one button at a time.
 */
package com.ibm.rqm.planning.service.utils;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionVariableInArtifact;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.service.internal.rest.RestUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless: every method is static and the only fields are constant strings, so calls share no
 * state.
 */
public class ExecutionVariableUtil {
	
	/**
	 * Keys read from each object of the parsed JSON arrays: name and value for
	 * fromJsonToVariableMap, variable and value item ids for fromJsonToProjectVariable.
	 */
	private static final String JSON_NAME = "name";
	private static final String JSON_VALUE = "value";
	private static final String JSON_VARIABLEITEMID = "variableitemid";
	private static final String JSON_VALUEITEMID = "valueitemid";
	/**
	 * Only one spelling pair is used per scan: lower case when "<button" occurs anywhere in the
	 * text, otherwise upper case.
	 */
	private static final String OPENINGBUTTONTAGINSMALL = "<button";
	private static final String CLOSINGBUTTONTAGINSMALL = "</button>";
	private static final String OPENINGBUTTONTAGINCAPS = "<BUTTON";
	private static final String CLOSINGBUTTONTAGINCAPS = "</BUTTON>";
	/**
	 * Markers looked for inside a button. A variable's item id sits between the id start and end
	 * markers, and a value's item id sits between the value start and end markers.
	 */
	private static final String EXE_VARIABLE = "name=\"ExecVariable\"";
	private static final String EXE_VARIABLEVALUE = "name=\"ExecVariableValue\"";
	private static final String EXE_VARIABLE_START = "id=\"StartProjectExecutionVariable_";
	private static final String EXE_VARIABLE_END = "_EndProjectExecutionVariable";
	private static final String EXE_VARIABLEVALUE_START = "StartProjectExecutionVariableValue_";
	private static final String EXE_VARIABLEVALUE_END = "_EndProjectExecutionVariableValue";

	/**
	 * 
	 * <p>    
	 * <b>Description:</b> This method will give you final variable map by populating
	 *                     it with following items:
	 *                     
	 *                     1. project level variable from script/testcase/Suite. Item Id in Script/testcase/suite is actually pointing
	 *                        to variable item Id and variable value item id is specified (or it can be null).
	 *                        
	 *                     2. Variable which are set in map structure.
	 *                     
	 *                     3. Built-in variable.
	 * </p>
	 * @param variableMap 
	 * @param script 
	 * @param testcase
	 * @param suite
	 * @param builtInVarMap
	 * @param rSvc
	 * @throws TeamRepositoryException
	 */
	public static void populateVariableMap(
			Map<String,IVariableValue> variableMap,
			IExecutionScript script,
			ITestCase testcase,
			ITestSuite suite,
			Map<String,IVariableValue> builtInVarMap,
			IRepositoryItemService rSvc) throws TeamRepositoryException {

	
		// first always go for project scope variable defined at script/testcase/suite level.
		if (script != null){
			// Project-level links go in before the script's own map, so a non-null value in the
			// own map replaces a project variable of the same name.
			List<IArtifactExecutionVariable> projectArtifactVars = script.getExecutionVariables();
			updateVariableMap(projectArtifactVars,variableMap,rSvc);
			Map<String,IVariableValue> scriptVarMap = script.getVariableMap();
		    // When nothing has been collected yet, the script's entries are put in directly, so
		    // the map holds the script's own value objects. Otherwise they are merged by the
		    // non-null-wins rule.
		    if (scriptVarMap.size() > 0 ){
				if (variableMap.size() == 0){
					variableMap.putAll(scriptVarMap);
				} else {
					updateVariableMap(scriptVarMap, variableMap);
				}
			}
		}
		// The test case comes after the script. Where both define a name, a non-null test case
		// value wins, and a null one leaves the script's value in place.
		if (testcase != null){
			List<IArtifactExecutionVariable> projectArtifactVars = testcase.getExecutionVariables();
			updateVariableMap(projectArtifactVars,variableMap,rSvc);
			Map<String,IVariableValue> testcaseVarMap = testcase.getVariableMap();
			if (testcaseVarMap.size() > 0 ){
				if (variableMap.size() == 0){
					variableMap.putAll(testcaseVarMap);
				} else {
					updateVariableMap(testcaseVarMap, variableMap);
				}
			}
		}
		
		if (suite != null){
			List<IArtifactExecutionVariable> projectArtifactVars = suite.getExecutionVariables();
			updateVariableMap(projectArtifactVars,variableMap,rSvc);
			Map<String,IVariableValue> suiteVarMap = suite.getVariableMap();
			// Unlike the script and test case, a non-empty suite map is always merged by the rule
			// and never put in directly.
			if (suiteVarMap.size() > 0 ){
				updateVariableMap(suiteVarMap, variableMap);
			} else {
				variableMap.putAll(suiteVarMap);
			}
		}
		
		// Built-in variables are applied after all artifacts, and a null or empty map is skipped.
		// Example: the script sets BUILD=a and the built-in map has BUILD=b, so the result holds
		// b.
		if( !(builtInVarMap == null || builtInVarMap.size() <= 0) ){
			if (variableMap.size() == 0){
				variableMap.putAll(builtInVarMap);
			} else {
				updateVariableMap(builtInVarMap, variableMap);
			}
		}
}
		
		
		/**
		 * Turns project-level variable links into name/value entries. The fetched variable item
		 * supplies the name, and the name of the linked value item supplies the value, or null
		 * when no value is linked. Does nothing when the list is null or empty or no item service
		 * is given.
		 */
		private static void updateVariableMap(
		List<IArtifactExecutionVariable> src,
		Map<String,IVariableValue> dest,
		IRepositoryItemService rSvc)throws TeamRepositoryException {
	
			if (src == null || src.size() == 0 || rSvc == null)
				return;
		    for(IArtifactExecutionVariable projectVar : src){
		    	
		    	IExecutionVariableHandle varH = projectVar.getExecutionVariable();
		    	// Each link holds only handles, so this makes one repository fetch per variable
		    	// and one more per linked value.
		    	IExecutionVariable projVar =  (IExecutionVariable)rSvc.fetchItem(varH, null);
		    	String varName = projVar.getName();
		    	
		    	IExecutionVariableValueHandle varValueH =  projectVar.getExecutionVariableValue();
		    	IExecutionVariableValue projVarValue = varValueH == null ? null : (IExecutionVariableValue)rSvc.fetchItem(varValueH, null);
				
				IVariableValue newValue = (IVariableValue) IVariableValue.HELPER_TYPE.createHelper();
				newValue.setValue(projVarValue == null ? null : projVarValue.getName());
				// Merge rule shared with the map overload: an existing non-null entry is replaced
				// only by a non-null value, while a missing name is added even with a null value.
				// Example: dest has HOST=a; a HOST link without a value leaves a, a PORT link
				// without a value adds PORT=null, and a later PORT=80 replaces it.
				if (dest.get(varName) != null){
					 if (newValue.getValue()!=null){
						 dest.put(varName,newValue);
					 }
				} else {
					dest.put(varName,newValue);
				}
			
			}
		}

	/**
	 * Updates dest with varibales from src.
	 * @param src
	 * @param dest
	 */
	private static void updateVariableMap(Map<String,IVariableValue> src,Map<String,IVariableValue> dest) {
		// Each source value is put into a newly created helper, so the entries this path adds are
		// helper objects made here rather than the source's own value objects.
		Set<Map.Entry<String, IVariableValue>> srcVariableEntries = src.entrySet();
		
		for(Map.Entry<String,IVariableValue> srcEntry : srcVariableEntries){
			String varName = srcEntry.getKey();
			IVariableValue newValue = (IVariableValue) IVariableValue.HELPER_TYPE.createHelper();
			newValue.setValue(srcEntry.getValue().getValue());
			if (dest.get(varName) != null){
				 if (newValue.getValue()!=null){
					 dest.put(varName,newValue);
				 }
			} else {
				dest.put(varName,newValue);
			}
			
		}
	}





	/**
	 * Fills varMap from a JSON array of objects with name and value keys, optionally clearing it
	 * first. Clearing happens before the null or empty check, so clearMap with no JSON leaves an
	 * empty map. Objects without a name are skipped, a missing value is stored as null, and a
	 * repeated name keeps the last object's value. Example: [{"name":"A","value":1},{"name":"A"}]
	 * ends with A=null.
	 */
	public static void fromJsonToVariableMap(boolean clearMap, 
			Map<String,IVariableValue> varMap, 
			String variableJson)throws TeamRepositoryException{
	
		if (clearMap)
			varMap.clear();
		
		if(variableJson == null || variableJson.length() == 0){
		   return;	
		}
		
		 JSONArray variableJsonArray = toJSONArray(variableJson);
		 JSONObject[] variableObjects = variableJsonArray.toArray(new JSONObject[variableJsonArray.size()]);
		 for(JSONObject variableObject : variableObjects ){
			 
			 Object nameObj = variableObject.get(JSON_NAME);
			 if (nameObj != null){
				 String varName = nameObj.toString();
				 Object valueObj = variableObject.get(JSON_VALUE);
				 String value = valueObj != null ? valueObj.toString(): null; 
				 IVariableValue varValue = (IVariableValue) IVariableValue.HELPER_TYPE.createHelper();
				 varValue.setValue(value);
				 varMap.put(varName,varValue);
			 }
		 }
		 

}
	
	/**
	 * Reads a JSON array of objects holding variableitemid and an optional valueitemid into
	 * ExecutionVariableForArtifact entries, keeping input order. Objects without a variable id are
	 * dropped. A value id that is null or the string "-1" leaves the entry without a value id: the
	 * add method then links no value, and the modify method clears the value.
	 */
	public static List<ExecutionVariableForArtifact> fromJsonToProjectVariable(String projectVariableJson)
			  throws TeamRepositoryException{
		
		 JSONArray variableJsonArray = toJSONArray(projectVariableJson);
		 List<ExecutionVariableForArtifact> varList = new ArrayList<ExecutionVariableForArtifact>();
		 JSONObject[] variableObjects = variableJsonArray.toArray(new JSONObject[variableJsonArray.size()]);
		 for(JSONObject variableObject : variableObjects ){
			 
			 Object varObj = variableObject.get(JSON_VARIABLEITEMID);
			 if (varObj != null){
				 String varItemId = varObj.toString();
				 ExecutionVariableForArtifact var = new ExecutionVariableForArtifact(varItemId);
				 Object valueObj = variableObject.get(JSON_VALUEITEMID);
				 String value = valueObj != null ? valueObj.toString(): null; 
			     if (value != null && !value.equals("-1"))
					var.setValueItemId(value);
				varList.add(var);
			 }
		 }
		return varList;
	}

	/**
	 * For each requested variable item id, copies the parent's link to that variable, with the
	 * parent's chosen value, onto the artifact unless the artifact already links to it. Ids
	 * missing from the parent list are ignored.
	 */
	public static void addProjectVariableToArtifactfromParent(
			IExecutionVariableInArtifact artifact,
			String[] addedProjectVariable,
			List<IArtifactExecutionVariable>  parentVarList,
			IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		
		List<IArtifactExecutionVariable> selfVariables = artifact.getExecutionVariables();
		for (String variableItemId : addedProjectVariable){
			
			for(IArtifactExecutionVariable parentVar : parentVarList){
				
				if (parentVar.getExecutionVariable().getItemId().getUuidValue().equals(variableItemId)){
					boolean found = false;
					for (IArtifactExecutionVariable selfVar : selfVariables){
						
						if (selfVar.getExecutionVariable().getItemId().getUuidValue().equals(variableItemId)){
							found = true;
							break;
						}
					}
					if (!found){
						IExecutionVariableHandle varH = parentVar.getExecutionVariable();
						IExecutionVariable ev = (IExecutionVariable) rSvc.fetchItem(varH, null);
						// Throws before appending if the variable's name clashes with the
						// artifact's own variable map. The loop stops there, and links appended
						// for earlier ids stay in the list.
						findDuplicateProjectLevelExecutionVariable(ev, artifact, rSvc);
						IArtifactExecutionVariable aev = (IArtifactExecutionVariable) IArtifactExecutionVariable.HELPER_TYPE.createHelper();
						aev.setExecutionVariable(varH);
						aev.setExecutionVariableValue(parentVar.getExecutionVariableValue());
						artifact.getExecutionVariables().add(aev);
					}
					// Stops at the first parent link with a matching id, whether or not a copy was
					// made.
					break;
				}
				
			}
		}
		
	}	
	/**
	 * Applies a JSON add request. Each listed variable the artifact does not yet link to is
	 * fetched, checked for clashes, and appended, with a value handle only when the request gave a
	 * value id. Variables already linked are left unchanged, including their value.
	 */
	public static void addProjectVariableToArtifact(
			IExecutionVariableInArtifact artifact,
			String addedProjectVariableJson,
			IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		
		if (RestUtils.isParameterSet(addedProjectVariableJson)) {
			
			List<ExecutionVariableForArtifact>  varList = ExecutionVariableUtil
					.fromJsonToProjectVariable(addedProjectVariableJson);
			
			for (ExecutionVariableForArtifact var : varList){
				boolean found = false;
				List<IArtifactExecutionVariable> aevList = artifact.getExecutionVariables();
				for (IArtifactExecutionVariable aevVar : aevList){
					if (aevVar.getExecutionVariable().getItemId().getUuidValue().equals(var.getVariableItemId())){
						found = true;
						break;
					}
				}
				
				if (!found) {
					// The id text becomes a handle and is fetched so the duplicate check can
					// compare the variable's name.
					UUID variableItemId = UUID.valueOf(var.getVariableItemId());
					IExecutionVariableHandle varH = (IExecutionVariableHandle) IExecutionVariable.ITEM_TYPE
							.createItemHandle(variableItemId, null);
					IExecutionVariable ev = (IExecutionVariable) rSvc.fetchItem(varH, null);
					findDuplicateProjectLevelExecutionVariable(ev, artifact, rSvc);
					IArtifactExecutionVariable aev = (IArtifactExecutionVariable) IArtifactExecutionVariable.HELPER_TYPE.createHelper();
					aev.setExecutionVariable(varH);
					
					if(var.getValueItemId() != null){
						IExecutionVariableValueHandle valh = (IExecutionVariableValueHandle) IExecutionVariableValue.ITEM_TYPE
								.createItemHandle(UUID.valueOf(var.getValueItemId()), null);
						aev.setExecutionVariableValue(valh);
					}
					artifact.getExecutionVariables().add(aev);
				}
			}
		}
	}

	/**
	 * For each variable item id in the JSON, removes the first link on the artifact to that
	 * variable. Ids with no link are ignored, and value ids in the request play no part.
	 */
	public static void removeProjectVariableFromArtifact(
			IExecutionVariableInArtifact artifact,
			String removedProjectVariableJson,
			IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		
		if (RestUtils.isParameterSet(removedProjectVariableJson)) {
			
			 List<ExecutionVariableForArtifact>  varList =  ExecutionVariableUtil.fromJsonToProjectVariable(removedProjectVariableJson);
			 for (ExecutionVariableForArtifact var : varList){
				 
				String variableItemId = var.getVariableItemId(); 
				List<IArtifactExecutionVariable> aevList = artifact.getExecutionVariables();

				for (int index=0;index<aevList.size();index++){
					 IArtifactExecutionVariable aev = aevList.get(index);
					 if (aev.getExecutionVariable().getItemId()
							 .getUuidValue().equals(variableItemId)){
						 // Breaking right after the removal avoids reading list positions that
						 // have shifted left.
						 aevList.remove(index);
						 break;
					 }
				}
			 }
		}
	}
	
	/**
	 * Sets or clears the linked value of each variable named in the JSON. A value id makes a new
	 * value handle, while an absent or "-1" value id sets the link's value to null. Only the first
	 * link to each variable changes, and variables the artifact does not link are ignored.
	 */
	public static void modifyProjectVariableInArtifact(
			IExecutionVariableInArtifact artifact,
			String modifiededProjectVariableJson,
			IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		
		if (RestUtils.isParameterSet(modifiededProjectVariableJson)) {
			
			 List<ExecutionVariableForArtifact>  varList =  ExecutionVariableUtil.fromJsonToProjectVariable(modifiededProjectVariableJson);
			 for (ExecutionVariableForArtifact var : varList){
				 
				String variableItemId = var.getVariableItemId(); 
				List<IArtifactExecutionVariable> aevList = artifact.getExecutionVariables();
				for (int i=0;i<aevList.size();i++){	
					IArtifactExecutionVariable aevVar = aevList.get(i);
					
					 if (aevVar.getExecutionVariable().getItemId()
							 .getUuidValue().equals(variableItemId)){
						 
						 if(var.getValueItemId() != null){
								IExecutionVariableValueHandle valh = (IExecutionVariableValueHandle) IExecutionVariableValue.ITEM_TYPE
										.createItemHandle(UUID.valueOf(var.getValueItemId()), null);
								aevVar.setExecutionVariableValue(valh);
								break;
						 }
						 else {
							 aevVar.setExecutionVariableValue((IExecutionVariableValueHandle)null);
							 break;
						 }
					 }
				}
			 }
		}
	}	public static void findDuplicateProjectLevelExecutionVariable(
			IExecutionVariable variable,
			IExecutionVariableInArtifact artifact,
			IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		
		// Rejects a variable before it is linked in two cases: the artifact's own variable map
		// already uses its name, or an existing link points at the same item. Both cases raise the
		// same message, filled with the variable's name.
		Map<String,IVariableValue> varMap = artifact.getVariableMap();
		//Validate that variable name is derived variable or not.
		if (varMap.get(variable.getName()) != null) {
			throw new TeamRepositoryException(Messages.getClientString(
					"Planning_ExecutionVariableWithSameNameFound", variable.getName()));
		}
		
		List<IArtifactExecutionVariable> varList = artifact.getExecutionVariables();
		for (IArtifactExecutionVariable var : varList){
			if (var.getExecutionVariable().sameItemId(variable)){
				throw new TeamRepositoryException(Messages.getClientString(
						"Planning_ExecutionVariableWithSameNameFound", variable.getName()));
			}
		}	
	}

	
	
	public static void findDuplicateForExecutionVariable(
			IExecutionVariableInArtifact artifact,
			IRepositoryItemService rSvc)
					throws TeamRepositoryException {
	
		// Checks every linked project variable against the artifact's own variable map and throws
		// on the first name found in both. Each link costs one repository fetch to learn its name.
		Map<String,IVariableValue> varMap = artifact.getVariableMap();
		List<IArtifactExecutionVariable> varList = artifact.getExecutionVariables();
		for (IArtifactExecutionVariable aVar : varList){
			IExecutionVariableHandle varHandle = aVar.getExecutionVariable();
			IExecutionVariable variable =  (IExecutionVariable)rSvc.fetchItem(varHandle, null);
			
			 //Validate that variable name is derived variable or not.
            if (varMap.get(variable.getName()) != null){
            	throw new TeamRepositoryException(Messages.getClientString(
        				"Planning_ExecutionVariableWithSameNameFound", variable.getName()));
            }
		}	
	}
	

	
	/**
	 * Collects the item ids of project variables referenced from variable buttons in the HTML,
	 * checking each against the repository and the artifact's links. A bad id, missing item,
	 * unlinked variable or value that differs from the link's chosen value raises a
	 * TeamRepositoryException. So a normal return means every checked button passed, and null or
	 * blank content gives an empty set.
	 */
	public static Set<String> findAndValidateProjectExecutionVariables(String content, 
			List<IArtifactExecutionVariable> artifactVariables,
			IRepositoryItemService rSvc)throws TeamRepositoryException{
		
		Set<String> variables = new HashSet<String>();
		
		if(content == null){
			return variables;
		}
		
		// The URL and Unicode unescaping runs before the blank check and the search, so markers
		// are matched in the unescaped text.
		String description = new String(content);
		description = CommonUtils.unEscapeURL(description);
		description = CommonUtils.unEscapeUnicode(description);
		
		if(description.trim().length() == 0){
			return variables;
		}
		
		String openingButtonTag = OPENINGBUTTONTAGINSMALL ;
		String closingButtonTag = CLOSINGBUTTONTAGINSMALL;
		
		
		// The tag spelling is chosen once for the whole text: if any lower-case button exists,
		// upper-case buttons are never scanned.
		int startIndex = description.indexOf(openingButtonTag);
		if (startIndex == -1){
			startIndex = description.indexOf(OPENINGBUTTONTAGINCAPS);
			if (startIndex != -1){
				openingButtonTag = OPENINGBUTTONTAGINCAPS;
				closingButtonTag =  CLOSINGBUTTONTAGINCAPS;
			}
		}
		
		if (startIndex == -1){
			return variables;
		}
		
		
		
		while ( startIndex > -1 )
		{
			int endIndex;
			// A button ends at its closing tag or, failing that, at the next "/>", and endIndex
			// points just past whichever was found. Example: a "/>" at index 40 gives endIndex 42.
			// With no ending at all, the scan stops and returns the ids gathered so far.
			int endButtonIndex = description.indexOf(closingButtonTag, startIndex);
			
			endIndex = endButtonIndex + closingButtonTag.length();
			if( endButtonIndex == -1 ){
				//there is no button ending , look for slash bracket if so it will still be a button
				endButtonIndex = description.indexOf("/>", startIndex);
				if( endButtonIndex == -1 ){
					//the button is not terminated properly
					return variables;
				}
				endIndex = endButtonIndex + "/>".length();
			}
			// A button counts only if an ExecVariable or ExecVariableValue name attribute starts
			// before its end; other buttons are skipped.
			int exeVarIndex = description.indexOf(EXE_VARIABLE, startIndex);
			int exeValueIndex = description.indexOf(EXE_VARIABLEVALUE, startIndex);
			//We should have only execution variables
			if ((exeVarIndex != -1 && exeVarIndex < endButtonIndex) 
					|| (exeValueIndex != -1 && exeValueIndex < endButtonIndex)
					){
				
				
		         int startProjectVarIndex = description.indexOf(EXE_VARIABLE_START,startIndex );
		         if (startProjectVarIndex > -1 && startProjectVarIndex < endButtonIndex ){
		        	 
		        	 // The end marker is searched from the button start, and it must also lie
		        	 // before the button end for the text between the markers to be taken as the
		        	 // id.
		        	 int endProjectVarIndex = description.indexOf(EXE_VARIABLE_END, startIndex);
		        	 if (endProjectVarIndex > -1 && endProjectVarIndex < endButtonIndex) {
		        		 
		        		String exeVariable = description.substring(startProjectVarIndex + EXE_VARIABLE_START.length(),
  			                      endProjectVarIndex);
		        		exeVariable = Util.unescapeHTML(exeVariable.trim());
		        		
		        		 IExecutionVariable variable = null;
		        		 IArtifactExecutionVariable artifactVariable = null;
			        	 try {
		        			 // A parse failure or missing item becomes a message naming the id,
		        			 // and the variable must also be one of the artifact's links before
		        			 // its id is kept.
		        			 UUID exevar = UUID.valueOf(exeVariable);
			        		 variable =  (IExecutionVariable)rSvc.fetchItem(
			        				 IExecutionVariable.ITEM_TYPE.createItemHandle(exevar, null), null);
			        		 artifactVariable = ExecutionVariableUtil.findExecutionVariable(artifactVariables, exeVariable);
							if (artifactVariable == null)
								throw new TeamRepositoryException( Messages.getClientString(
										"ExecutionVariableNotAssociatedWithScript", variable.getName()));
								variables.add(exeVariable);
							} catch (IllegalArgumentException e) {
								throw new TeamRepositoryException( Messages.getClientString(
										"InvalidExecutionVariableItemIdForStep", exeVariable));
							}
			        		 catch (ItemNotFoundException e) {
								throw new TeamRepositoryException( Messages.getClientString(
										"ExecutionVariableNotExist", exeVariable));
							}
		        		 
		        		 // The value check runs only after the variable has passed, and it
		        		 // compares against artifactVariable. So the value item in the button must
		        		 // be the one the artifact's link has chosen, and an empty text between
		        		 // the value markers is not checked.
		        		 int startProjectValueIndex = description.indexOf(EXE_VARIABLEVALUE_START, startIndex );
		        		 if (startProjectValueIndex > -1 && startProjectValueIndex < endButtonIndex ){
		        			
		        			int endProjectValueIndex = description.indexOf(EXE_VARIABLEVALUE_END, startIndex);
		   		        	 if (endProjectValueIndex > -1 && endProjectValueIndex < endButtonIndex) {
		   		        		 
		   		        		String variableValue = description.substring(
		   		        				startProjectValueIndex + EXE_VARIABLEVALUE_START.length(),
		   		        				endProjectValueIndex);
		   		        		
		   		        		
		   		        		if (variableValue != null && variableValue.length()>0){

			   		        		 variableValue = Util.unescapeHTML(variableValue.trim());
			   		        		 
				     		        	 try {
				   		        			 UUID exevarval = UUID.valueOf(variableValue);
				   		        			 IExecutionVariableValue variableVal = (IExecutionVariableValue)rSvc.fetchItem(
				   			        				 IExecutionVariableValue.ITEM_TYPE.createItemHandle(exevarval, null), null);
				   							if (!variableVal.sameItemId(artifactVariable.getExecutionVariableValue()))
				   									throw new TeamRepositoryException( Messages.getClientString(
				   									"ExecutionVariableValueNotAssociatedWithScript", 
				   									variable.getName(), variableVal.getName()));
				   								
			   		        			 } catch (IllegalArgumentException e) {
												throw new TeamRepositoryException( Messages.getClientString(
														"InvalidExecutionVariableValueItemIdForStep", exeVariable));
		   		        			 }
		   		        			 catch (ItemNotFoundException e) {
											throw new TeamRepositoryException( Messages.getClientString(
													"ExecutionVariableValueNotExist", exeVariable));
		   		        			 }
			   		        	 }
		   			
			        		 }
		        		 }
		             }
		        	 
		         }
			}
			
			// Scanning resumes after this button, so each button is examined once.
			startIndex = description.indexOf(openingButtonTag, endIndex);
			
		}
		return variables;
		
	}
	
	
	/**
	 * Rewrites the text shown inside each project-variable button with the current name of the
	 * linked value or of the variable, and returns the new description. Null, blank or button-free
	 * text comes back unchanged, and archived items give empty text. When replaceOnlyName is true,
	 * buttons carrying a value marker are left as they are.
	 */
	public static String replaceProjectExecutionVariables(String description,
		List<IArtifactExecutionVariable> artifactVariables,
		boolean replaceOnlyName,
		IRepositoryItemService rSvc)throws TeamRepositoryException{
		
		if(description == null)
			return description;
		
		if(description.trim().length() == 0){
			return description;
		}
		
		String openingButtonTag = OPENINGBUTTONTAGINSMALL ;
		String closingButtonTag = CLOSINGBUTTONTAGINSMALL;
		
		
		int startIndex = description.indexOf(openingButtonTag);
		if (startIndex == -1){
			startIndex = description.indexOf(OPENINGBUTTONTAGINCAPS);
			if (startIndex != -1){
				openingButtonTag = OPENINGBUTTONTAGINCAPS;
				closingButtonTag =  CLOSINGBUTTONTAGINCAPS;
			}
		}
		
		if (startIndex == -1)
			return description;
		
		
		while ( startIndex > -1){
			
			// Unlike the finder, a button qualifies here when the id start marker itself, or the
			// ExecVariableValue name, lies before the button end.
			int endButtonIndex = description.indexOf(closingButtonTag, startIndex);
			int endIndex = endButtonIndex + closingButtonTag.length();
			if( endButtonIndex == -1 ){
				endButtonIndex = description.indexOf("/>", startIndex);
				if( endButtonIndex == -1 ){
					//the button is malformed or not terminated
					return description;
				}else{		
					endIndex = endButtonIndex + "/>".length();
				}
			}
			
			// Example: replacing "old" (3 chars) with "Alpha" (5 chars) grows the text by 2, so
			// the next search starts 2 characters later than the old endIndex.
			int lengthBeforeReplace = description.length();
			int exeVarIndex = description.indexOf(EXE_VARIABLE_START, startIndex);
			int exeValueIndex = description.indexOf(EXE_VARIABLEVALUE, startIndex);
			//We should have only execution variables
			if ((exeVarIndex != -1 && exeVarIndex < endButtonIndex) 
					|| (exeValueIndex != -1 && exeValueIndex < endButtonIndex)
					){
				
				
		         int startProjectVarIndex = description.indexOf(EXE_VARIABLE_START,startIndex );
		         if (startProjectVarIndex > -1 && startProjectVarIndex < endButtonIndex ){
		        	 
		        	 int endProjectVarIndex = description.indexOf(EXE_VARIABLE_END, startIndex);
		        	 if (endProjectVarIndex > -1 && endProjectVarIndex < endButtonIndex) {
		        		 
		        		String exeVariable = description.substring(startProjectVarIndex + EXE_VARIABLE_START.length(),
		        				endProjectVarIndex);
		        		
		        		 
		        		 int startProjectValueIndex = description.indexOf(EXE_VARIABLEVALUE_START, startIndex );
		        		 if (startProjectValueIndex > -1 && startProjectValueIndex < endButtonIndex ){
		        			
		        			 if (!replaceOnlyName){
		        				 int endProjectValueIndex = description.indexOf(EXE_VARIABLEVALUE_END, startIndex);
				        		 
			   		        	 if (endProjectValueIndex > -1 && endProjectValueIndex < endButtonIndex) {

			 	        		 String value = "";
				        		 exeVariable = Util.unescapeHTML(exeVariable.trim());
				        		 
				        		// The button's variable id is looked up among the artifact's
				        		// links, and the link's chosen value is what gets shown, not the
				        		// value id written in the button.
				        		IArtifactExecutionVariable artifactVariable = ExecutionVariableUtil.findExecutionVariable(artifactVariables, exeVariable);
				        		 
   					        	// With no linked value, or an archived one, the button text
   					        	// becomes empty.
   					        	if (artifactVariable.getExecutionVariableValue() != null){

			 						    IExecutionVariableValue val = (IExecutionVariableValue)rSvc.fetchItem(
			 						    	artifactVariable.getExecutionVariableValue(), null);
			 				
			 						    if (!val.isArchived())
			 				                  value = val.getName();
			 					        }
			 					 
			 					        	if (exeVarIndex != -1 && exeVarIndex < endButtonIndex ) {
			 					        		// For a self-closing button, "/>" becomes ">" plus
			 					        		// the value plus the closing tag. Otherwise
			 					        		// everything between the first ">" after the marker
			 					        		// and the closing tag is replaced. Example:
			 					        		// ...EndProjectExecutionVariable">old</button> with
			 					        		// value Alpha becomes
			 					        		// ...EndProjectExecutionVariable">Alpha</button>.
			 					        		description = description.startsWith("/>", endButtonIndex) ? description.substring(0, endButtonIndex) + ">" + value + closingButtonTag + description.substring(endIndex) :
			 					        				description.substring(0, description.indexOf(">",exeVarIndex)+1) + value + description.substring(endButtonIndex);
			 					        	}
			 					        	else if (exeValueIndex != -1 && exeValueIndex < endButtonIndex ) {
			 					        		description = description.startsWith("/>", endButtonIndex) ? description.substring(0, endButtonIndex) + ">" + value + closingButtonTag + description.substring(endIndex) :
			 					        				description.substring(0, description.indexOf(">",exeValueIndex)+1) + value + description.substring(endButtonIndex);
			 					        	}
			 					        	
			 					    }
			 					
		        		   }
		   			
		        		 }
		        		 else{
		        			 
		        			 // Buttons without a value marker show the variable's own name. The id
		        			 // is parsed and fetched directly, so the variable is named here even
		        			 // if the artifact does not link to it.
		        			 exeVariable = Util.unescapeHTML(exeVariable.trim());
		        			 
		        			 if (!replaceOnlyName) {
		        				 
				        	     findExecutionVariable(artifactVariables, exeVariable);
				        	 }
				        		 
				        	 IExecutionVariableHandle varh = (IExecutionVariableHandle)
				        			 IExecutionVariable.ITEM_TYPE.createItemHandle(UUID.valueOf(exeVariable), null);
				        	 IExecutionVariable variable = (IExecutionVariable)rSvc.fetchItem(varh, null);
				        	 String value = "";
				        	 if (!variable.isArchived())
				                  value = variable.getName();
				        	 if (exeVarIndex != -1 && exeVarIndex < endButtonIndex ){
				        		  description = description.startsWith("/>", endButtonIndex) ? description.substring(0, endButtonIndex) + ">" + value + closingButtonTag + description.substring(endIndex) :
				        				  description.substring(0, description.indexOf(">",exeVarIndex)+1) + value + description.substring(endButtonIndex);
				        	 }
				        	 else if (exeValueIndex != -1 && exeValueIndex < endButtonIndex ){
				        		    description = description.startsWith("/>", endButtonIndex) ? description.substring(0, endButtonIndex) + ">" + value + closingButtonTag + description.substring(endIndex) :
				        				    description.substring(0, description.indexOf(">",exeValueIndex)+1) + value + description.substring(endButtonIndex);
				        	 }
		        			 }
				        	 
		   		         }
		        	   }
		        	}
		
		 // Searching again from endIndex, moved by the change in length from the replacement, means
		 // only text after the rewritten button is scanned again.
		 startIndex = description.indexOf(openingButtonTag, endIndex + description.length() - lengthBeforeReplace);
		}
		
		return description;
		
	}
	
	
	/**
	 * Linear search that returns the first link whose variable item id string exactly equals the
	 * given one, or null when none matches.
	 */
	public static IArtifactExecutionVariable findExecutionVariable(
			List<IArtifactExecutionVariable> artifactVariables,
			String variableItemId){
		
		for (IArtifactExecutionVariable artifactVariable : artifactVariables){
			if(artifactVariable.getExecutionVariable().getItemId().getUuidValue().equals(variableItemId)){
				return artifactVariable;
			}
		}
		return null;
	}
	

	/**
	 * Same filling as the JSON overload, but from property entries: each key maps to a new helper
	 * holding the entry's value, and a repeated key overwrites the earlier one. Clearing happens
	 * before the null or empty check.
	 */
	public static void fromJsonToVariableMap(boolean clearMap,
			Map<String, IVariableValue> varMap, 
			IPropertyEntry[] variableProperty) throws TeamRepositoryException {

		
		if (clearMap)
			varMap.clear();
		
		if(variableProperty == null || variableProperty.length == 0){
		   return;	
		}
		
		for (IPropertyEntry varProperty : variableProperty){
			IVariableValue varValue = (IVariableValue) IVariableValue.HELPER_TYPE.createHelper();
		    varValue.setValue(varProperty.getValue());
		    varMap.put(varProperty.getKey(), varValue);
		}
		
		
	}

	
	/**
	 * Parses the whole string as one JSON array, and an IOException from the parser is rethrown
	 * wrapped in a TeamRepositoryException so callers handle one exception type.
	 */
	protected static JSONArray toJSONArray(String jsonString) throws TeamRepositoryException {

		try {
		return JSONArray.parse(new StringReader(jsonString));
		}
		catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}
	

	/** The older form: no built-in variables, the repository item service of the running server. */
	public static void populateVariableMap(Map<String,IVariableValue> variableMap, IExecutionScript script,
			ITestCase testcase, ITestSuite suite) throws TeamRepositoryException {
		// The empty built-in map makes the built-in step add nothing, and the item service comes
		// from the registry of the current server.
		populateVariableMap(variableMap, script, testcase, suite, new java.util.HashMap<String,IVariableValue>(),
				(IRepositoryItemService) com.ibm.team.repository.service.ServiceRegistry.getCurrent().getService(IRepositoryItemService.class.getName()));
	}
}

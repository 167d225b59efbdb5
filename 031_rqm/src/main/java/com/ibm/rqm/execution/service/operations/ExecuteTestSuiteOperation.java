/*
 * Posts adapter execution requests for the elements of a test suite's result group and records
 * each request back on that group. run walks the group's elements. When the group is not
 * sequential it posts a request for every element; otherwise it posts one only for the element
 * whose index equals suiteElementIndex, then stops. createRequest fetches the element's versioned
 * script and script, fills the post parameters (adapter, remote resource paths, properties as a
 * JSON array), and posts them. It then saves a working copy of the group with the request set on
 * the matching element, and the executionGroup field is replaced by the saved group, so each later
 * call starts from the previous save.
 */
package com.ibm.rqm.execution.service.operations;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ExecuteTestSuiteOperation extends AdvisableOperation {
	
	public static final String OPERATION_ID = "com.ibm.rqm.execution.testsuite.execute"; //$NON-NLS-1$
	
	private ITestSuiteExecutionRecord tser;
	private IExecutionResultGroup executionGroup;
	private IRepositoryItemService itemService;
	private IAdapterRequestRestService adapterRequestService;
	private ITestcaseExecutionRecordRestService ewiRestService;
	private IToolAdapterRegistrationRestService adapterService;
	private IProjectArea projectArea;
	/**
	 * Read only for sequential groups, where it is compared with each element's getIndex() to pick
	 * the single element to run.
	 */
	private int suiteElementIndex;
	
	
	public ExecuteTestSuiteOperation(String operationId, 
			ITestSuiteExecutionRecord tser, 
			IExecutionResultGroup executionGroup, 
			int suiteElementIndex, 
			IProjectArea projectArea,
			IRepositoryItemService itemService, 
			IAdapterRequestRestService adapterRequestService, 
			ITestcaseExecutionRecordRestService ewiRestService,
			IToolAdapterRegistrationRestService adapterService) {
		
		// The operationId argument is ignored; the advisable operation is always registered under
		// OPERATION_ID, with the suite execution record as its data.
		super(OPERATION_ID, tser,projectArea,null);
		this.tser = tser;
		this.executionGroup = executionGroup;
		this.itemService = itemService;
		this.adapterRequestService = adapterRequestService;
		this.ewiRestService = ewiRestService;
		this.adapterService = adapterService;
		this.suiteElementIndex = suiteElementIndex;
		this.projectArea = projectArea;
	}
    
    @Override
    public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
    	for(ITestExecutionSuiteElement element : executionGroup.getElements()){
    		// The sequential flag is read on every pass, but the element list was taken once from
    		// the group held when the loop began.
    		if(!executionGroup.isSequentialExecution()){
    			createRequest(executionGroup.getProjectArea(), element);
    		}else{
    			int index = element.getIndex();
    			if(index == suiteElementIndex){
    				 createRequest(executionGroup.getProjectArea(), element);
    				 break;
    			}
    		}
    	}
    	// No operation report is produced, whatever requests were posted.
    	return null;
    }
    
    /**
     * Returns the posted request, or null when the element has no versioned script handle; in that
     * case nothing is posted and the group is not saved.
     */
    private IExecutionRequest createRequest(IProjectAreaHandle projectArea, ITestExecutionSuiteElement element) throws TeamRepositoryException {

		IAdapterRequestRestService.ParamsPostRequest postParams = new IAdapterRequestRestService.ParamsPostRequest();
		IVersionedExecutionScriptHandle scriptHandle = element.getVScript();
		IVersionedExecutionScript vScript = null;
		postParams.isNew = true;
		postParams.progress = 0;
		IExecutionRecordHandle eRecordH = element.getExecutionRecord();
		int adapterId = element.getAdapterId();
		// An adapter id of zero or less skips the registry lookup, leaving selectedAdapterId
		// unset. When several adapters match, the first one returned is used, and only if the
		// element also has a script.
		if (adapterId > 0) {
			IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsGetAdapter = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
			paramsGetAdapter.projectAreaItemId = projectArea.getItemId().getUuidValue();
			paramsGetAdapter.id = adapterId;
			IToolAdapter[] adapter =  adapterService.getAdapters(paramsGetAdapter);
			if (adapter != null && adapter.length > 0) {
				if (scriptHandle != null)
					postParams.selectedAdapterId = adapter[0].getItemId();
			}
		}
		if (scriptHandle != null)
			vScript =(IVersionedExecutionScript) itemService.fetchItem(scriptHandle, null);
		else
			return null;

		// The versioned script only points at the script item, so a second fetch is needed to
		// reach the share prefix, paths and properties.
		IExecutionScript script = (IExecutionScript) itemService.fetchItem(vScript.getExecutionScript(), null);

		postParams.requestType = "EXECUTE";
		postParams.isTaken = false;
		// Only remote scripts contribute resource paths, the managed flag and properties; other
		// scripts post without them.
		if (script instanceof IRemoteExecutionScript) {
			List<HashMap<String, Object>> jsonPropertiesMap = new ArrayList<HashMap<String, Object>>();

			postParams.resourceSharePrefix = ((IRemoteExecutionScript) script).getSharePrefix();
			postParams.resourceFullPath = ((IRemoteExecutionScript) script).getFullPath();
			postParams.resourceRelativePath = ((IRemoteExecutionScript) script).getRelativePath();
			
			postParams.managedByAdapter = ((IRemoteExecutionScript) vScript).isManagedByAdapter();
			// add the properties
			for (IPropertyEntry property : ((IRemoteExecutionScript) script).getProperties()) {
				jsonPropertiesMap.add(this.createPropertyMap(property.getKey(), property.getValue(), property.getPropertyType()));
			}
			// convert properties to a JSON string
			HashMap<String, Object>[] jsonPropertiesArray = new HashMap[jsonPropertiesMap.size()];

			// With no properties the array is empty and propsJsonString becomes "[]".
			String properties = this.createJSONArray(jsonPropertiesMap.toArray(jsonPropertiesArray));
			postParams.propsJsonString = properties;
		}
		// The post ties the request to the execution record, versioned script, suite execution
		// record and result group by their UUID strings, plus the element's index.
		postParams.ewiItemId = eRecordH.getItemId().getUuidValue();
		postParams.scriptItemId = vScript.getItemId().getUuidValue();
		postParams.tserItemId = tser.getItemId().getUuidValue();
		postParams.resultGroupItemId = executionGroup.getItemId().getUuidValue();
		postParams.index = element.getIndex();
		IExecutionRequest request =  adapterRequestService.postCreateRequest(postParams);
		// The group must be turned into a working copy before elements can be changed. Matching is
		// by index, so every element sharing the posted element's index receives the same request.
		executionGroup = (IExecutionResultGroup) executionGroup.getWorkingCopy();
		for (ITestExecutionSuiteElement wcElement : executionGroup.getElements()) {
			if (wcElement.getIndex() == element.getIndex()) {
				wcElement.setRequest(request);
			}
		}
		// Keeping the returned saved item means the next createRequest call in run's loop builds
		// its working copy from this save.
		executionGroup =(IExecutionResultGroup) itemService.saveItem(executionGroup);

		return request;
	}
    
    /**
     * Builds one property as a map with the keys propertyName, propertyValue and propertyType, in
     * the shape createJSONObject serialises.
     */
    private HashMap<String,Object> createPropertyMap(String name, String value, String type) {
		HashMap<String,Object> jsonProperty = new HashMap<String,Object>();
		jsonProperty.put("propertyName", name);
		jsonProperty.put("propertyValue", value);
		jsonProperty.put("propertyType", type);
		return jsonProperty;
	}
    
    
    /**
     * Joins the serialised objects with ", " inside brackets: two maps give "[{...}, {...}]", and
     * an empty array gives "[]".
     */
    protected String createJSONArray(HashMap<String,Object>[] objects) {
        StringBuffer asJSON = new StringBuffer();

        asJSON.append("["); //$NON-NLS-1$
        for(int i=0; i < objects.length; i++) {
            asJSON.append(createJSONObject(objects[i]));
            if(i < objects.length-1) {
                asJSON.append(", "); //$NON-NLS-1$
            }
        }
        asJSON.append("]"); //$NON-NLS-1$

        return asJSON.toString();
    }
   
    /**
     * Keys are written in the HashMap's iteration order, which is not fixed, and are quoted
     * without escaping. Every value is cast to String, so a non-String value would throw
     * ClassCastException.
     */
    protected String createJSONObject(HashMap<String,Object> objAsMap) {
        StringBuffer asJSON = new StringBuffer();
        asJSON.append("{"); //$NON-NLS-1$
        Iterator<String> keyIt = objAsMap.keySet().iterator();
        while(keyIt.hasNext()) {
            String key = keyIt.next();
 
            asJSON.append("\"" + key + "\""); //$NON-NLS-1$ //$NON-NLS-2$
            asJSON.append(":"); //$NON-NLS-1$
            String value = (String) objAsMap.get(key);

            // A null value is written as an empty quoted string.
            value =  (value != null) ? value.toString() : ""; //$NON-NLS-1$
            // values that already hold JSON are appended as they are
            //check if value is enclosed in [ ] or { } as we want to treat this as json, otherwise enclosed by quotes  
            if ((value.trim().startsWith("[") && value.trim().endsWith("]")) || //$NON-NLS-1$//$NON-NLS-2$
            		(value.trim().startsWith("{") && value.trim().endsWith("}"))) { //$NON-NLS-1$
            	// A value such as "[1,2]" or "{...}" after trimming is written raw, without
            	// quotes, so it must already be valid JSON.
            	asJSON.append(value);
            } else {
                //if we are not passing json, need to escape the backslash and quote characters.
                value = value.replaceAll("\\\\", "\\\\\\\\"); //$NON-NLS-1$ //$NON-NLS-2$
                value = value.replace("\"", "\\\""); //$NON-NLS-1$ //$NON-NLS-2$
              
            	asJSON.append("\"" + value + "\""); //$NON-NLS-1$ //$NON-NLS-2$
            }
           
            // Checking hasNext after writing a pair keeps a trailing separator from being written
            // after the last pair.
            if(keyIt.hasNext()) {
                asJSON.append(", "); //$NON-NLS-1$
            }
        }
        asJSON.append("}"); //$NON-NLS-1$
 
        return asJSON.toString();
    }

	/**
	 * The older form: the suite as a versioned test execution suite (older record model) with the execution
	 * framework's request and adapter services and the work item REST service (TestExecutionSuiteRestService,
	 * unused there). The operation's data is then the versioned suite; it names no suite execution record nor
	 * this model's request services, which the requests this operation posts for an adapter need.
	 */
	public ExecuteTestSuiteOperation(String operationId,
			com.ibm.rqm.execution.common.IVersionedExecutionRecord vTestSuite,
			IExecutionResultGroup executionGroup,
			int suiteElementIndex,
			IProjectArea projectArea,
			IRepositoryItemService itemService,
			com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService adapterRequestService,
			com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService ewiRestService,
			com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService adapterService) {
		// The versioned suite record becomes the operation's data. Only the group, item service,
		// index and project area are stored; the other fields keep their default null.
		super(OPERATION_ID, vTestSuite, projectArea, null);
		this.executionGroup = executionGroup;
		this.itemService = itemService;
		this.suiteElementIndex = suiteElementIndex;
		this.projectArea = projectArea;
	}
}

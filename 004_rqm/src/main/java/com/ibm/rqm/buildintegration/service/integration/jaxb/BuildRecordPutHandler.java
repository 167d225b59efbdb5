/*
 * Creates or updates a build record from an uploaded Buildrecord. The record is first looked up in
 * the URI's project area by internal or external id, and the result decides between a create with
 * status 201 and an update with status 200. Fields are then copied into REST post parameters:
 * start and end times become epoch milliseconds, and a missing provider type falls back to a
 * manual-provider default. The save is delegated to the build integration REST service.
 */
package com.ibm.rqm.buildintegration.service.integration.jaxb;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.service.IBuildRecordService;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.integrationprovider.service.internal.util.LogMessages;
import com.ibm.rqm.xml.bind.Buildrecord;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import javax.servlet.http.HttpServletResponse;

public class BuildRecordPutHandler extends AbstractPostHandler<Buildrecord>{

    /**
     * Used as the provider type whenever the uploaded resource leaves it null.
     */
    private static final String DEFAULT_PROVIDER_TYPE_ID = "com.ibm.rqm.buildintegration.common.manualProvider"; 
    
    @Override
    protected void unmarshal(
            Buildrecord resource,
            IIntegrationServiceURI uri,
            UUID stateID,
            HttpServletResponse response) throws TeamRepositoryException {
        
        // The lookup only decides whether the post creates or updates; the record itself is not
        // changed here.
        IBuildRecord buildRecord = null;
        if (uri.hasInternalId()) {
            String id = uri.getInternalId();
            buildRecord = getService(IBuildRecordService.class).findBuildRecordWithId(Integer.parseInt(id), false, uri.getProjectArea());
        } else {
            String externalId = uri.getId();
            buildRecord = getService(IBuildRecordService.class).findBuildRecordWithExternalId(externalId, false, uri.getProjectArea());
        }
        
        IBuildIntegrationRestService.ParametersPostBuildRecord postParam = new IBuildIntegrationRestService.ParametersPostBuildRecord();
        // With no existing record the post creates one; otherwise it updates, pinned to the
        // client's state id or, when none was sent, to the stored record's current state id.
        if(buildRecord == null){
            postParam.newBuildRecord = true;
            response.setStatus(HttpServletResponse.SC_CREATED);
        } else {
            postParam.newBuildRecord = false;
            response.setStatus(HttpServletResponse.SC_OK);
            if( stateID != null){
                postParam.stateId = stateID.getUuidValue();
            } else {
                postParam.stateId = buildRecord.getStateId().getUuidValue();
            }
        }
        
        // The identifying id is set for both create and update, and the numeric internal id wins
        // over the external id.
        if (uri.hasInternalId()) {
            postParam.id = Integer.valueOf(uri.getInternalId());
        } else if (uri.getId() != null) {
            postParam.externalId = uri.getId();
        }
          postParam.name = resource.getTitle();
          postParam.description = resource.getDescription();
          
          // Both time conversions share one try, so if the start time fails to parse, the end time
          // is never attempted. The failure is only logged, and the save goes ahead without the
          // unparsed times.
          try {
              // Convert startTime from xsd:datetime to millisec
              if(resource.getStarttime() != null){

                  String xmlStartDate = resource.getStarttime().toXMLFormat();
                  LogUtils.fine("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_BR_STARTTIME_INFO, new Object[] {postParam.name, xmlStartDate});
                  if(xmlStartDate != null){
                      // parseDate turns the xsd:dateTime text into a Date, and getTime gives the
                      // epoch milliseconds the REST parameters expect.
                      postParam.startTime = parseDate(xmlStartDate).getTime();
                  }
              } else {
                  LogUtils.fine("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_BR_STARTTIME_EMPTY_INFO, new Object[0]);
              }
          
              // Convert endTime from xsd:datetime to millisec
              if(resource.getEndtime() != null){
                  String xmlEndDate = resource.getEndtime().toXMLFormat();
                  LogUtils.fine("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_BR_ENDTIME_INFO, new Object[] {postParam.name, xmlEndDate});
                  if(xmlEndDate != null){
                      postParam.endTime = parseDate(xmlEndDate).getTime();
                  }
              } else {
                  LogUtils.fine("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_BR_ENDTIME_EMPTY_INFO, new Object[0]);
              }
          } catch(Exception e) {
              // Log error
              LogUtils.error("com.ibm.rqm.buildintegration.service", e, LogMessages.BUILD_INTEGRATION_FAILED_GET_TIME_ERROR, new Object[] {postParam.name});
          }
          postParam.projectArea = uri.getProjectArea().getItemId().getUuidValue();
          postParam.state =  resource.getState();
          postParam.status = resource.getStatus();
          // For example, a resource without providerTypeId is saved as a manual-provider build
          // record.
          if( resource.getProviderTypeId() == null ){
              postParam.providerTypeId = DEFAULT_PROVIDER_TYPE_ID;
          } else {
              postParam.providerTypeId = resource.getProviderTypeId();
          }
          
          // This log shows the provider type as uploaded, which is null when the default was
          // applied.
          LogUtils.fine("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_SAVE_BR_INFO,
              new Object[] {
                  resource.getTitle(), uri.getProjectArea().getName(),
                  resource.getState(), resource.getStatus(), resource.getProviderTypeId(), resource.getStarttime(), resource.getEndtime(),
                  postParam.newBuildRecord, postParam.stateId
                  });
          
          // The success message below is logged only after this post returns.
          buildRecord = getService(IBuildIntegrationRestService.class).postBuildRecord(postParam);             

          LogUtils.info("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_SAVED_BR_INFO, new Object[] {postParam.name});
    }

    /**
     * Reports the archived flag of the build record the item is cast to.
     */
    @Override
    protected boolean isArchived(IItem item) {
        IBuildRecord br = (IBuildRecord)item;
        return br.isArchived();
    }
}

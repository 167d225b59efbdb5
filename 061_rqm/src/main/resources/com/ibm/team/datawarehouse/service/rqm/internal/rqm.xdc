<?xml version="1.0" encoding="UTF-8"?>
<!-- The plainest data configuration of the QM jobs: the test plans of each project area's resource API feed
     (its group below is the template the snapshot service names, points and numbers per project area). -->
<model:XMLDataConfiguration xmi:version="2.0" xmlns:xmi="http://www.omg.org/XMI"
    xmlns:model="http:///com/ibm/rational/etl/data/model.ecore" name="Quality Management">
  <resourceGroupCategory name="RQM">
    <resourceGroup name="QM" guid="QM" url="$public/secure/service/com.ibm.rqm.integration.service.IIntegrationService/resources/QM"/>
    <table name="RQMTestPlan" path="testplan?abbreviate=false&amp;etlmode=true" row="/feed/entry">
      <column name="updated" type="TIMESTAMP" xpath="content/testplan/updated"/>
      <column name="title" xpath="title"/>
      <column name="owner" xpath="content/testplan/owner"/>
      <column name="uuid" xpath="id"/>
      <column name="owner_uuid" xpath="content/testplan/owner/@resource"/>
      <column name="testplan_state" xpath="content/testplan/state"/>
      <column name="creationDate" type="TIMESTAMP" xpath="content/testplan/creationDate"/>
      <column name="DATASOURCE_ID"/>
      <column name="webId" type="INT" xpath="content/testplan/webId"/>
      <column name="url" xpath="content/testplan/identifier"/>
      <column name="itemId" xpath="id"/>
      <column name="isSoftDeleted" type="INT"/>
      <column name="projectId" xpath="content/testplan/projectArea/@id"/>
      <column name="modifiedsince" parameter="true"/>
    </table>
  </resourceGroupCategory>
</model:XMLDataConfiguration>
